/*
 * Runs the last timed question of this chain. onCreate loads a banner ad, and Botones then starts
 * a 25-second countdown and wires four answer views and a menu button. Tapping D10textWin plays
 * its own clip and opens winLvl4 rather than another question. The other three answers play the
 * fail clip and open Fail, and a timeout opens Fail silently. Every answer handler disables all
 * four answers and cancels the timer first, so a single outcome is started per visit.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_quiz_d10.*

class quizD10 : AppCompatActivity() {

    // Assigned from adViewD10 in onCreate. It is lateinit, so any earlier access throws.
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_d10)

        //publi
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewD10)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        //botones
        Botones()
    }
    fun Botones() {

        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, winLvl4::class.java)
        val intentmenu = Intent(this,MainActivity::class.java)

        // Runs for 25000 ms and ticks every 1000 ms. D10t shows the remaining milliseconds divided
        // by 1000, truncated, so 9800 ms left displays "9".
        val timer = object : CountDownTimer(25000, 1000) {
            override fun onTick(millisUnilFinished: Long) {
                D10t.setText("" + millisUnilFinished / 1000)
            }
            override fun onFinish() {
                startActivity(intentF)
            }
        }
        timer.start()
        // Stops the countdown on ON_DESTROY, so a destroyed screen never launches Fail from
        // onFinish.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        //si ganas
        D10textWin.setOnClickListener{
            // Turning off all four answers at once means a double tap cannot play two clips or
            // start two activities.
            D10textWin.isEnabled = false
            D10text1.isEnabled = false
            D10text2.isEnabled = false
            D10text3.isEnabled = false
            // Without this cancel, a timeout could still open Fail after a correct answer.
            timer.cancel()
            val sonido = MediaPlayer.create(this, R.raw.s10)
            // Releases the player when its clip completes, even though this activity has already
            // started the next one.
            sonido.setOnCompletionListener { it.release() }
            sonido.start()
            startActivity(intentC)
        }
        //fails
        D10text1.setOnClickListener{
            D10textWin.isEnabled = false
            D10text1.isEnabled = false
            D10text2.isEnabled = false
            D10text3.isEnabled = false
            timer.cancel()
            val sonido = MediaPlayer.create(this, R.raw.sfail)
            sonido.setOnCompletionListener { it.release() }
            sonido.start()
            startActivity(intentF)
        }
        D10text2.setOnClickListener{
            D10textWin.isEnabled = false
            D10text1.isEnabled = false
            D10text2.isEnabled = false
            D10text3.isEnabled = false
            timer.cancel()
            val sonido = MediaPlayer.create(this, R.raw.sfail)
            sonido.setOnCompletionListener { it.release() }
            sonido.start()
            startActivity(intentF)
        }
        D10text3.setOnClickListener{
            D10textWin.isEnabled = false
            D10text1.isEnabled = false
            D10text2.isEnabled = false
            D10text3.isEnabled = false
            timer.cancel()
            val sonido = MediaPlayer.create(this, R.raw.sfail)
            sonido.setOnCompletionListener { it.release() }
            sonido.start()
            startActivity(intentF)
        }
        // Opens the main menu and cancels the countdown, so the timer does not send the player to
        // Fail afterwards.
        btnmenuD10.setOnClickListener(){
            startActivity(intentmenu)
            timer.cancel()
        }
    }

    // Overridden with no super call, so back presses are ignored while the question is shown.
    override fun onBackPressed() {
        //prevent
    }


}
