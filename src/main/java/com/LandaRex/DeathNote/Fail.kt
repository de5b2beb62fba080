/*
 * Failure screen that requests an interstitial ad on creation, then after a three-second countdown
 * reveals a button and two texts. When the button is clicked, it shows the ad if it has loaded and
 * opens MainActivity once the ad closes; otherwise it opens MainActivity at once.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_fail.*

class Fail : AppCompatActivity() {
    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fail)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        val adRequest = AdRequest.Builder().build()
        // The ad is requested once here, and each click in Botones checks isLoaded.
        mInterstitialAd.loadAd(adRequest)

        Botones()


    }
    // The empty override blocks the back button, so the user leaves this screen through btnFail.
    override fun onBackPressed() {
    }

    fun Botones(){
        // Muestra el boton y los textos despues de 3 segundos
        val timer = object: CountDownTimer(3000, 1000) {
            override fun onTick(millisUnilFinished: Long) {
            }
            override fun onFinish() {
                btnFail.setEnabled(true)
                btnFail.setVisibility(View.VISIBLE)
                textFail.setVisibility(View.VISIBLE)
                textFail2.setVisibility(View.VISIBLE)
            }
        }
        timer.start()
        // This Intent is built once and reused by both click branches.
        val btn1 = Intent(this, MainActivity::class.java)

        btnFail.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                if (mInterstitialAd.isLoaded){
                    mInterstitialAd.show()
                    // This listener is attached after show(), and startActivity waits for the ad
                    // to close.
                    mInterstitialAd.adListener = object: AdListener() {
                        override fun onAdClosed() {
                            startActivity(btn1)
                        }
                    }
                }else{
                    startActivity(btn1)
                }


            }
        })
    }

}
