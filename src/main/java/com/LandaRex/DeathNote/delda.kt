/*
 * Shows the activity_delda layout, calls the ads initializer with an empty listener, then passes a
 * default AdRequest to the adViewDelda banner.
 */
package com.LandaRex.DeathNote

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class delda : AppCompatActivity() {

    /**
     * This is set in onCreate, and reading it before then throws.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delda)

        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adViewDelda)

        val req = AdRequest.Builder().build()

        mAdView.loadAd(req)
    }
}
