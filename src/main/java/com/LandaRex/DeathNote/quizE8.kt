/*
 * Runs one timed multiple-choice question in the quiz chain. onCreate shows the layout and loads a
 * banner ad, then calls Botones, which starts a 25-second countdown and wires four answer buttons
 * and a menu image. Only E8textWin moves on to quizE9, with sound s8; the other three answers and
 * the timer running out open Fail. The countdown is a local in Botones, shared by the click
 * lambdas and a lifecycle observer, and each of them can cancel it.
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

class quizE8 : AppCompatActivity() {
    /**
     * Assigned in onCreate before loadAd is called, so this class never reads it uninitialized.
     */
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_e8)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewE8)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        Botones()
    }

    /**
     * Because super is not called, the back action does nothing, and the screen can only be left
     * through an answer, the timeout or the menu image.
     */
    override fun onBackPressed() {
        //Disable back button
    }
    fun Botones() {
        val Fail = Intent(this, Fail::class.java)
        val continuar = Intent(this, quizE9::class.java)
        val menu = Intent(this, MainActivity::class.java)
        // Lasts 25 s and ticks about once a second; the label shows whole seconds, so 24600 ms
        // left becomes 24 by integer division.
        val timer = object: CountDownTimer(25000, 1000) {
            override fun onTick(millisUnilFinished: Long){
                findViewById<TextView>(R.id.E8t).setText("" + millisUnilFinished / 1000)
            }
            // Letting the clock run out is treated the same as a wrong answer.
            override fun onFinish() {
                startActivity(Fail)
                }
            }
        //start the timer
        timer.start()
        // Cancels the countdown on destroy, so onFinish cannot open Fail after this screen is
        // gone.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        findViewById<Button>(R.id.E8textWin).setOnClickListener(){
            // Disabling all four choices first stops a second tap from starting another sound or
            // activity.
            findViewById<Button>(R.id.E8textWin).isEnabled = false
            findViewById<Button>(R.id.E8text1).isEnabled = false
            findViewById<Button>(R.id.E8text2).isEnabled = false
            findViewById<Button>(R.id.E8text3).isEnabled = false
            // Without this, onFinish would still fire later and open Fail on top of quizE9.
            timer.cancel()
            var mp = MediaPlayer.create(this, R.raw.s8)
            // Each tap creates a new player, so it is released once its clip finishes.
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(continuar)
        }
        // The three wrong choices repeat the winning steps and differ only in the sfail sound and
        // the Fail target.
        findViewById<Button>(R.id.E8text1).setOnClickListener(){
            findViewById<Button>(R.id.E8textWin).isEnabled = false
            findViewById<Button>(R.id.E8text1).isEnabled = false
            findViewById<Button>(R.id.E8text2).isEnabled = false
            findViewById<Button>(R.id.E8text3).isEnabled = false
            timer.cancel()
            var mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(Fail)
        }
        findViewById<Button>(R.id.E8text2).setOnClickListener(){
            findViewById<Button>(R.id.E8textWin).isEnabled = false
            findViewById<Button>(R.id.E8text1).isEnabled = false
            findViewById<Button>(R.id.E8text2).isEnabled = false
            findViewById<Button>(R.id.E8text3).isEnabled = false
            timer.cancel()
            var mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(Fail)
        }
        findViewById<Button>(R.id.E8text3).setOnClickListener(){
            findViewById<Button>(R.id.E8textWin).isEnabled = false
            findViewById<Button>(R.id.E8text1).isEnabled = false
            findViewById<Button>(R.id.E8text2).isEnabled = false
            findViewById<Button>(R.id.E8text3).isEnabled = false
            timer.cancel()
            var mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(Fail)
        }
        findViewById<ImageView>(R.id.btnmenuE8).setOnClickListener(){
            startActivity(menu)
            // The menu path stops the timer after launching MainActivity and leaves the answer
            // buttons enabled.
            timer.cancel()
        }
    }
}
