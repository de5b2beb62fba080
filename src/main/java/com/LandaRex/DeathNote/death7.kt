/*
 * Shows the activity_death7 layout, calls the ads initializer, then passes a default AdRequest to
 * the banner view in that layout.
 */
package com.LandaRex.DeathNote

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class death7 : AppCompatActivity() {

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_death7)

        MobileAds.initialize(this) {}

        // This must follow setContentView, because the id is looked up in that layout.
        mAdView = findViewById(R.id.adViewD6)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
