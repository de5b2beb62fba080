/*
 * Shows one timed question screen and sends the player to quizC6 on the correct answer or to Fail
 * otherwise. After the ad load starts, Botones builds the three target intents and a 25-second
 * CountDownTimer that updates C5t. It then attaches handlers that disable every answer, cancel the
 * timer, play a sound and start the next activity. The timer is shared by the handlers, onFinish
 * and a destroy observer.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class quizC5 : AppCompatActivity() {

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_c5)
        MobileAds.initialize(
            this
        ) { }
        mAdView = findViewById(R.id.adViewC5)
        val adRequest = AdRequest.Builder().build()
        // The ad is requested right after initialize is called, without waiting for its empty
        // callback.
        mAdView.loadAd(adRequest)
        Botones()
    }

    fun Botones() {

        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizC6::class.java)
        val intentmenu = Intent(this, MainActivity::class.java)

        val  timer = object: CountDownTimer(25000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The seconds shown are millisUntilFinished divided by 1000 with truncation; for
                // example, 9,900 ms displays 9.
                findViewById<TextView>(R.id.C5t).setText("" + millisUntilFinished / 1000)
            }


            override fun onFinish() {
                // Reached only when no answer or menu tap cancelled the countdown within 25
                // seconds.
                startActivity(intentF)
            }

        }
        timer.start()
        // Ties cancellation to ON_DESTROY so a destroyed screen cannot later launch Fail from
        // onFinish.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })

        // This is the one answer that moves forward; the others all share the failure path.
        findViewById<Button>(R.id.C5textWin).setOnClickListener {
            findViewById<Button>(R.id.C5textWin).isEnabled = false
            findViewById<Button>(R.id.C5text1).isEnabled = false
            findViewById<Button>(R.id.C5text2).isEnabled = false
            findViewById<Button>(R.id.C5text3).isEnabled = false
            // Cancelling before the activity starts keeps onFinish from also opening Fail.
            timer.cancel()
            // The completion listener releases the player once playback ends, since no field keeps
            // a reference to it.
            MediaPlayer.create(this, R.raw.s5).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC)
        }

        findViewById<Button>(R.id.C5text1).setOnClickListener {
            findViewById<Button>(R.id.C5textWin).isEnabled = false
            findViewById<Button>(R.id.C5text1).isEnabled = false
            findViewById<Button>(R.id.C5text2).isEnabled = false
            findViewById<Button>(R.id.C5text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }

        findViewById<Button>(R.id.C5text2).setOnClickListener {
            findViewById<Button>(R.id.C5textWin).isEnabled = false
            findViewById<Button>(R.id.C5text1).isEnabled = false
            findViewById<Button>(R.id.C5text2).isEnabled = false
            findViewById<Button>(R.id.C5text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }

        findViewById<Button>(R.id.C5text3).setOnClickListener {
            findViewById<Button>(R.id.C5textWin).isEnabled = false
            findViewById<Button>(R.id.C5text1).isEnabled = false
            findViewById<Button>(R.id.C5text2).isEnabled = false
            findViewById<Button>(R.id.C5text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }

        // The menu image leaves the answer buttons enabled and only cancels the countdown after
        // starting MainActivity.
        findViewById<ImageView>(R.id.btnmenuC5).setOnClickListener {
            startActivity(intentmenu)
            timer.cancel()
        }
    }

    /**
     * With no super call, back presses are swallowed and the player cannot leave except through an
     * answer, the menu or the timeout.
     */
    override fun onBackPressed() {
    }


}
