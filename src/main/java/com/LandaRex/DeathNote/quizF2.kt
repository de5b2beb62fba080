/*
 * Runs one timed multiple-choice question. The screen first loads a banner ad, then Botones starts
 * a 25-second countdown and wires four answer buttons and a menu image. Only F2textWin plays s2
 * and opens quizF3. The other three answers play sfail and open Fail, and so does the countdown
 * reaching zero. Every handler shares one local timer and cancels it before or while leaving, so
 * the timeout cannot launch a second screen.
 */
package com.LandaRex.DeathNote

import android.content.Context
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

class quizF2 : AppCompatActivity() {

    /**
     * Must be assigned in onCreate before loadAd, since reading a lateinit field earlier throws.
     */
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_f2)

        // The empty callback ignores the initialization result, and the ad request is built right
        // after without waiting for it.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewF2)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Runs after setContentView because every handler looks up views in this layout.
        Botones()
    }


    override fun onBackPressed() {
        // Back navigation is disabled during the quiz
    }
    fun Botones(){
        val context: Context = this
        val intentF = Intent(context, Fail::class.java)
        val intentC = Intent(context, quizF3::class.java)
        val intentmenu = Intent(context, MainActivity::class.java)

        // Fires onTick every 1000 ms for 25000 ms, and the click handlers below all share this one
        // instance so any of them can stop it.
        val timer = object : CountDownTimer(25000, 1000) {

            override fun onTick(millisUnilFinished: Long) {

                // Integer division floors to whole seconds, so 24600 ms left shows 24.
                findViewById<TextView>(R.id.F2t).setText("" + millisUnilFinished / 1000)
            }
            override fun onFinish() {
                // Running out of time is treated the same as a wrong answer.
                startActivity(intentF)

            }
        }
        timer.start()
        // Cancelling on ON_DESTROY keeps onFinish from opening Fail after this screen is gone.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        findViewById<Button>(R.id.F2textWin).setOnClickListener {
            // All four answers are disabled first, so a second tap cannot start another sound and
            // another activity.
            findViewById<Button>(R.id.F2textWin).isEnabled= false
            findViewById<Button>(R.id.F2text1).isEnabled=false
            findViewById<Button>(R.id.F2text2).isEnabled=false
            findViewById<Button>(R.id.F2text3).isEnabled=false
            // Cancelled before navigating so the countdown does not also open Fail later.
            timer.cancel()
            var mpWin: MediaPlayer = MediaPlayer.create(this, R.raw.s2)
            // Each tap creates its own player, which releases itself when playback ends.
            mpWin.setOnCompletionListener { it.release() }
            mpWin.start()
            startActivity(intentC)
        }
        findViewById<Button>(R.id.F2text1).setOnClickListener {
            // A wrong answer locks the question the same way as the right one, then plays sfail
            // and opens Fail.
            findViewById<Button>(R.id.F2textWin).isEnabled=false
            findViewById<Button>(R.id.F2text1).isEnabled=false
            findViewById<Button>(R.id.F2text2).isEnabled=false
            findViewById<Button>(R.id.F2text3).isEnabled=false
            timer.cancel()

            var mpFail: MediaPlayer = MediaPlayer.create(this, R.raw.sfail)
            mpFail.setOnCompletionListener { it.release() }
            mpFail.start()

            startActivity(intentF)
        }
        findViewById<Button>(R.id.F2text2).setOnClickListener {
            findViewById<Button>(R.id.F2textWin).isEnabled=false
            findViewById<Button>(R.id.F2text1).isEnabled=false
            findViewById<Button>(R.id.F2text2).isEnabled=false
            findViewById<Button>(R.id.F2text3).isEnabled=false
            timer.cancel()
            var mpFail: MediaPlayer = MediaPlayer.create(this, R.raw.sfail)
            mpFail.setOnCompletionListener { it.release() }
            mpFail.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.F2text3).setOnClickListener {
            findViewById<Button>(R.id.F2textWin).isEnabled=false
            findViewById<Button>(R.id.F2text1).isEnabled=false
            findViewById<Button>(R.id.F2text2).isEnabled=false
            findViewById<Button>(R.id.F2text3).isEnabled=false
            timer.cancel()
            var mpFail: MediaPlayer = MediaPlayer.create(this, R.raw.sfail)
            mpFail.setOnCompletionListener { it.release() }
            mpFail.start()
            startActivity(intentF)
        }
        // Leaving for MainActivity also stops the countdown, so the timeout cannot open Fail
        // afterwards.
        findViewById<ImageView>(R.id.btnmenuF2).setOnClickListener {
            startActivity(intentmenu)
            timer.cancel()
        }
    }
}
