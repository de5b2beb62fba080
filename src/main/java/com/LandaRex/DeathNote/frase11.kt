/*
 * Shows the activity_frase11 layout with a banner view and two image buttons. onCreate passes a
 * default ad request to the banner, then builds two intents and attaches each one to a button's
 * click listener.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class frase11 : AppCompatActivity() {
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frase11)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView5)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Both intents are built once and reused on every tap. They set no flags, and this
        // activity is not finished.
        val i = Intent(this, MainActivity::class.java)
        val j = Intent(this,frases::class.java)
        findViewById<ImageView>(R.id.btnmenu16).setOnClickListener {
            startActivity(i)
        }
        findViewById<ImageView>(R.id.btnAtras25).setOnClickListener {
            startActivity(j)
        }
    }
}
