/*
 * Start screen of the quiz. It shows a banner ad and opens quizA1 when btnSig is pressed.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class quizInicio : AppCompatActivity() {

    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_inicio)

        // The SDK is initialized before the banner request, and the empty lambda ignores the
        // initialization result.
        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adViewinicio)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Each press starts a new quizA1 on top of this screen without finishing it, so pressing
        // back there returns here.
        findViewById<Button>(R.id.btnSig).setOnClickListener {
            val siguiente = Intent(this, quizA1::class.java)
            startActivity(siguiente)
        }
    }

}
