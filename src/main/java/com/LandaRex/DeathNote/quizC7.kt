/*
 * Runs one timed quiz question. onCreate loads the layout and a banner ad, then Botones starts a
 * 25-second TimerC7 and wires four answer buttons and a menu image. Only C7textWin leads on to
 * quizC8. The other three answers, and the timer running out, lead to Fail. Each answer path
 * disables the buttons and cancels the shared timer before playing a sound and starting the next
 * screen, so the timer's onFinish cannot open Fail afterwards.
 */
package com.LandaRex.DeathNote

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class quizC7 : AppCompatActivity() {

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_c7)
        // The callback is empty, and the ad request is built and loaded right after without
        // waiting for it.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewC7)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Botones()
    }

    @SuppressLint("SetTextI18n")
    fun Botones () {
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizC8::class.java)
        val intentmenu = Intent(this, MainActivity::class.java)
        // The timer runs 25000 ms in 1000 ms steps. TimerC7 writes millisUntilFinished / 1000 into
        // C7t, so 25000 shows 25 and 1500 shows 1. When it reaches zero, it starts intentF.
        val timer = TimerC7(this, intentF, 25000, 1000)
        timer.start()
        // Cancels the countdown when this activity is destroyed, so a timer still running cannot
        // start Fail from a finished screen.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        findViewById<Button>(R.id.C7textWin).setOnClickListener {
            // All four buttons are disabled first, so a second tap cannot play another sound or
            // start a second activity.
            findViewById<Button>(R.id.C7textWin).isEnabled = false
            findViewById<Button>(R.id.C7text1).isEnabled = false
            findViewById<Button>(R.id.C7text2).isEnabled = false
            findViewById<Button>(R.id.C7text3).isEnabled = false
            timer.cancel()
            // The player releases itself once the clip completes, and no reference to it is kept
            // here.
            MediaPlayer.create(this, R.raw.s7).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC)
        }
        findViewById<Button>(R.id.C7text1).setOnClickListener {
            findViewById<Button>(R.id.C7textWin).isEnabled = false
            findViewById<Button>(R.id.C7text1).isEnabled = false
            findViewById<Button>(R.id.C7text2).isEnabled = false
            findViewById<Button>(R.id.C7text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.C7text2).setOnClickListener {
            findViewById<Button>(R.id.C7textWin).isEnabled = false
            findViewById<Button>(R.id.C7text1).isEnabled = false
            findViewById<Button>(R.id.C7text2).isEnabled = false
            findViewById<Button>(R.id.C7text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.C7text3).setOnClickListener {
            findViewById<Button>(R.id.C7textWin).isEnabled = false
            findViewById<Button>(R.id.C7text1).isEnabled = false
            findViewById<Button>(R.id.C7text2).isEnabled = false
            findViewById<Button>(R.id.C7text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        // The menu path cancels the timer but leaves the answer buttons enabled.
        findViewById<ImageView>(R.id.btnmenuC7).setOnClickListener {
            startActivity(intentmenu)
            timer.cancel()
        }
    }
    // Back navigation is disabled while the quiz runs
    override fun onBackPressed() {

    }
}
