/*
 * Level-one win screen that requests an interstitial ad on creation and shows it as soon as it
 * loads, while a three-second timer reveals the next button. The ad object is shared state:
 * onCreate installs a listener that shows it on load, and the button's click handler may show it
 * again and swap in a listener that opens the quiz when the ad closes. The quiz activity receives
 * "mensaje" set to "2".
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
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener

class WinNivel1 : AppCompatActivity(), RewardedVideoAdListener {

    internal lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_win_nivel1)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // Se coloca la ID del anuncio
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Cuando el anuncio sea cargado, se muestre
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdLoaded() {
                if(mInterstitialAd.isLoaded){
                    mInterstitialAd.show()
                }
            }
        }
            // Runs right after the ad request, so the timer starts whether or not the ad ever
            // loads.
            Botones()

    }

    fun Botones()
        {

            // Only onFinish matters; the one-second ticks do nothing, so the button becomes
            // enabled and visible about 3000 ms after this call.
            object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUnilFinished: Long) {
                }

                override fun onFinish() {
                    findViewById<Button>(R.id.btnSig1).isEnabled = true
                    findViewById<Button>(R.id.btnSig1).visibility = View.VISIBLE

                }
            }.start()

            // Built once and reused; each click writes the same "mensaje" key again, so repeated
            // clicks keep a single value.
            val intent1 = Intent(this, quiz::class.java)

            findViewById<Button>(R.id.btnSig1).setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    val bundle = Bundle()
                    bundle.putString("mensaje", "2")
                    intent1.putExtras(bundle)

                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                        // Replaces the show-on-load listener from onCreate, so the quiz starts
                        // only after the user closes the ad.
                        mInterstitialAd.adListener = object: AdListener(){
                            override fun onAdClosed() {
                                startActivity(intent1)
                            }
                        }
                    } else {
                        startActivity(intent1)
                    }

                }

            })

        }

    /**
     * Not calling super leaves back presses with no effect, so the button is the only way forward.
     */
    override fun onBackPressed() {
    }

    override fun onRewardedVideoAdClosed() {
        TODO("Not yet implemented")
    }

    override fun onRewardedVideoAdLeftApplication() {
        TODO("Not yet implemented")
    }

    override fun onRewardedVideoAdLoaded() {

    }

    override fun onRewardedVideoAdOpened() {
        TODO("Not yet implemented")
    }

    override fun onRewardedVideoCompleted() {
        TODO("Not yet implemented")
    }

    override fun onRewarded(reward: RewardItem?) {
        TODO("Not yet implemented")
    }

    override fun onRewardedVideoStarted() {
        TODO("Not yet implemented")
    }

    override fun onRewardedVideoAdFailedToLoad(p0: Int) {
        TODO("Not yet implemented")
    }
}
