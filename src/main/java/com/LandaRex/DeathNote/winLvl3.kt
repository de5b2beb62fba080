/*
 * Shows the activity_win_lvl3 layout, loads an interstitial ad and, after three seconds, reveals
 * btnSig3, which opens quiz with "mensaje" set to "4". mInterstitialAd is assigned before Botones
 * runs because the click handler reads it.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import kotlinx.android.synthetic.main.activity_win_lvl3.*

class winLvl3 : AppCompatActivity() {
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_win_lvl3)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)

        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        mInterstitialAd.loadAd(AdRequest.Builder().build())

        Botones()

    }

    fun Botones(){

        // onFinish fires about 3000 ms after start, and the 1000 ms ticks do nothing, so only the
        // end of the delay matters.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {


            }

            override fun onFinish() {

                btnSig3.setEnabled(true)
                btnSig3.visibility = View.VISIBLE
            }
        }.start()

        // One Intent is built per Botones call and reused by every click; putExtras merges, so
        // repeated clicks keep "mensaje" as "4".
        val intent = Intent(this, quiz::class.java)
        btnSig3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val b = Bundle()
                b.putString("mensaje", "4")
                intent.putExtras(b)
                // If the ad has not finished loading, quiz opens at once rather than waiting for
                // it.
                if (mInterstitialAd.isLoaded){
                    mInterstitialAd.show()
                    // The listener starts quiz only when the shown ad is closed.
                    mInterstitialAd.adListener = object: AdListener(){
                        override fun onAdClosed() {
                            startActivity(intent)
                        }
                    }
                } else {
                    startActivity(intent)
                }
            }
        })
    }

    // The override is empty and does not call super, so Back does not leave this screen.
    override fun onBackPressed() {

    }
}
