/*
 * Screen shown after level 2. It loads an interstitial ad and, after a three-second delay, lets
 * the player go on to quiz with "mensaje" set to "3". onCreate starts the ad load before Botones
 * sets up the delayed button, and a click either waits for the ad to close or opens quiz at once.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class winLvl2 : AppCompatActivity() {

    /**
     * Created and loaded in onCreate, which must run before any click because the click reads
     * isLoaded.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_win_lvl2)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd= InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)



        Botones()
    }



    fun Botones (){
        //esto es para que el boton se pueda activar despues de 3 segundos
        val cuenta = object : CountDownTimer(3000, 1000) {
            // Ticks are ignored; only onFinish, about 3000 ms after start, matters.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                findViewById<Button>(R.id.btnSig2).isEnabled = true
                findViewById<Button>(R.id.btnSig2).visibility = View.VISIBLE
            }
        }
        cuenta.start()
        //fin de seccion
        val maslvl = Intent(this, quiz::class.java)
        findViewById<Button>(R.id.btnSig2).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("mensaje", "3")
            maslvl.putExtras(bundle)

            // If the ad has not finished loading, the player moves on at once instead of waiting.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
                // The listener is set just after show(), so quiz opens only when the ad is
                // dismissed.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        startActivity(maslvl)
                    }
                }
            } else{
                startActivity(maslvl)
            }
        }
    }
    /**
     * Not calling super keeps the default finish-on-back from running.
     */
    override fun onBackPressed() {
        //Para que no se pueda salir del nivel con el back button
    }

}
