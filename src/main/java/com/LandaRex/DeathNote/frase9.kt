/*
 * Shows a screen with a banner ad and two image buttons, one opening MainActivity and the other
 * the frases screen.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class frase9 : AppCompatActivity() {
    lateinit var mAdView:AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frase9)
        // The ad load below runs right after this call, not inside the empty completion callback.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView22)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Both intents are built once and reused on every tap; this activity is never finished
        // here.
        val fallecerXSS = Intent(this, MainActivity::class.java)
        val fallecerxSS2 = Intent(this, frases::class.java)

        findViewById<ImageView>(R.id.btnmenu14).setOnClickListener {
            startActivity(fallecerXSS)
        }
        findViewById<ImageView>(R.id.btnAtras23).setOnClickListener {
            startActivity(fallecerxSS2)
        }
    }
}
