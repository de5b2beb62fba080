/*
 * Runs the question that precedes quizB6: a banner ad plus a 25-second countdown, with three
 * choices of which only B5textWin advances. onCreate sets the layout, loads the ad and hands off
 * to Botones, which creates the intents, the timer and the listeners in that order. Every outcome
 * ends by starting another activity, either Fail, quizB6 or MainActivity. The shared timer is
 * cancelled on each button tap and on ON_DESTROY, so a stale countdown cannot send the player to
 * Fail later.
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

class quizB5 : AppCompatActivity() {
    /**
     * Lateinit ad view, bound to adViewB5 in onCreate just before the request is loaded.
     */
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_b5)

        // Nothing runs in the initialization callback, so loading proceeds without waiting for it.
        MobileAds.initialize(this) {}
        mAdView = findViewById<AdView>(R.id.adViewB5)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Botones()
    }

    /**
     * setContentView must already have run, since every view looked up here is in
     * activity_quiz_b5.
     */
    fun Botones() {
        val IntentF = Intent(this@quizB5, Fail::class.java)
        val IntentC = Intent(this@quizB5, quizB6::class.java)

        val Intentmenu = Intent(this@quizB5, MainActivity::class.java)

        // The countdown lasts 25000 ms and ticks at 1000 ms; at zero, onFinish treats the question
        // as failed.
        val timer: CountDownTimer = object : CountDownTimer(25000, 1000) {
            override fun onTick(millisUnilFinished: Long) {
                // Only whole seconds are shown; 3999 ms remaining displays as 3.
                findViewById<TextView>(R.id.B5t).setText("" + millisUnilFinished / 1000)
            }

            override fun onFinish() {
                startActivity(IntentF)
            }
        }
        timer.start()
        // Tied to the activity lifecycle so that destroying the screen also stops the countdown
        // and its Fail launch.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })





        findViewById<Button>(R.id.B5textWin).setOnClickListener {

            // Disabling the three choices together keeps a second tap from repeating the sound and
            // navigation.
            findViewById<Button>(R.id.B5textWin).setEnabled(false)
            findViewById<Button>(R.id.B5text1).setEnabled(false)
            findViewById<Button>(R.id.B5text2).setEnabled(false)

            timer.cancel()
            // This player has no other owner; its completion listener releases it.
            val s5 = MediaPlayer.create(this, R.raw.s5)
            s5.setOnCompletionListener { it.release() }
            s5.start()

            startActivity(IntentC)
        }
        // Both wrong choices, B5text1 and B5text2, run this same sequence ending in Fail.
        findViewById<Button>(R.id.B5text1).setOnClickListener {

            findViewById<Button>(R.id.B5textWin).setEnabled(false)
            findViewById<Button>(R.id.B5text1).setEnabled(false)
            findViewById<Button>(R.id.B5text2).setEnabled(false)

            timer.cancel()
            val sfail = MediaPlayer.create(this, R.raw.sfail)
            sfail.setOnCompletionListener { it.release() }
            sfail.start()

            startActivity(IntentF)
        }
        findViewById<Button>(R.id.B5text2).setOnClickListener {

            findViewById<Button>(R.id.B5textWin).setEnabled(false)
            findViewById<Button>(R.id.B5text1).setEnabled(false)
            findViewById<Button>(R.id.B5text2).setEnabled(false)

            timer.cancel()
            val sfail = MediaPlayer.create(this, R.raw.sfail)
            sfail.setOnCompletionListener { it.release() }
            sfail.start()

            startActivity(IntentF)
        }

        // Going back to the menu also cancels the countdown, otherwise Fail would open once it
        // reached zero.
        findViewById<ImageView>(R.id.btnmenuB5).setOnClickListener {
            startActivity(Intentmenu)
            timer.cancel()

        }
    }

    // Back navigation is disabled during the quiz
    override fun onBackPressed() {}

}
