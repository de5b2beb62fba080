/*
 * Runs one timed quiz question. After loading a banner ad, Botones starts a 25-second countdown
 * and wires three answer buttons and a menu button. A1textWin plays sound s1 and opens quizA2,
 * while A1text1, A1text2 or the countdown running out open Fail. Every answer path cancels the
 * countdown before starting the next screen, and back presses are ignored.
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

class quizA1 : AppCompatActivity() {
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_a1)
        MobileAds.initialize(this){}
        mAdView = findViewById(R.id.adViewA1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Botones must run after setContentView, because it looks up the timer label and the
        // buttons in that layout.
        Botones()
    }
    fun Botones(){
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizA2::class.java)
        val intentMenu = Intent(this, MainActivity::class.java)

        // Counts down 25000 ms in 1000 ms steps; the same object is captured by the lifecycle
        // observer and by every click listener below, and each of them cancels it.
        var timer = object: CountDownTimer(25000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // The integer division truncates, so 24,600 ms left is shown as 24.
                findViewById<TextView>(R.id.A1t).setText("" + millisUntilFinished / 1000)
            }
            override fun onFinish() {
                startActivity(intentF)
            }
        }
        timer.start()
        // Without this, destroying the screen mid-countdown would leave onFinish free to open Fail
        // afterwards.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        findViewById<Button>(R.id.A1textWin).setOnClickListener {
            // Disabling all three answers first keeps a second tap from playing another sound or
            // starting a second screen.
            findViewById<Button>(R.id.A1textWin).setEnabled(false)
            findViewById<Button>(R.id.A1text1).setEnabled(false)
            findViewById<Button>(R.id.A1text2).setEnabled(false)
            timer.cancel()
            // Each player releases itself once its sound has finished playing.
            MediaPlayer.create(this,R.raw.s1).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC)
        }
        findViewById<Button>(R.id.A1text1).setOnClickListener {
            findViewById<Button>(R.id.A1textWin).setEnabled(false)
            findViewById<Button>(R.id.A1text1).setEnabled(false)
            findViewById<Button>(R.id.A1text2).setEnabled(false)
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.A1text2).setOnClickListener {
            findViewById<Button>(R.id.A1textWin).setEnabled(false)
            findViewById<Button>(R.id.A1text1).setEnabled(false)
            findViewById<Button>(R.id.A1text2).setEnabled(false)
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<ImageView>(R.id.btnmenuA1).setOnClickListener {
            startActivity(intentMenu)
            timer.cancel()
        }
    }
    override fun onBackPressed() {
        // Back navigation is disabled during the quiz
    }
}
