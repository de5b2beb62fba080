/*
 * Shows the activity_death13 screen and fills its banner view with an ad once the layout is set.
 */
package com

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.LandaRex.DeathNote.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Death13 : AppCompatActivity() {
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_death13)
        MobileAds.initialize(this) {}

        // This must follow setContentView, because the lookup needs the inflated layout. Reading
        // the lateinit mAdView before this line throws.
        mAdView = findViewById(R.id.adViewD12)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
