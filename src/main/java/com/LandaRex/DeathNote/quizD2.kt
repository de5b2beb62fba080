/*
 * Runs the second timed question of the chain. onCreate loads a banner ad, then Botones starts a
 * 25-second countdown and attaches handlers to four answer views and a menu button. D2textWin
 * plays its own clip and opens quizD3. D2text1, D2text2 and D2text3 play the fail clip and open
 * Fail, as does the countdown reaching zero, which plays no clip. Each answer disables all answers
 * and cancels the timer before navigating, so one result is chosen.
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

import kotlinx.android.synthetic.main.activity_quiz_d2.*

class quizD2 : AppCompatActivity() {

    // Filled from adViewD2 during onCreate. Since it is lateinit, using it before then throws.
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_d2)

        //publi
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewD2)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        //botones
        Botones()
    }
    fun Botones() {

        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizD3::class.java)
        val intentmenu = Intent(this,MainActivity::class.java)

        // Counts down from 25000 ms with a tick each second. D2t gets the remaining time in whole
        // seconds, so 15300 ms left shows "15".
        val timer = object : CountDownTimer(25000, 1000) {
            override fun onTick(millisUnilFinished: Long) {
                D2t.setText("" + millisUnilFinished / 1000)
            }
            override fun onFinish() {
                startActivity(intentF)
            }
        }
        timer.start()
        // Ties the timer to this activity's lifecycle, cancelling it on destroy so onFinish cannot
        // start Fail late.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })

        D2textWin.setOnClickListener{
            // Disables every answer before anything else so a repeated tap cannot queue a second
            // clip or activity.
            D2textWin.isEnabled = false
            D2text1.isEnabled = false
            D2text2.isEnabled = false
            D2text3.isEnabled = false
            // Stopping the timer keeps a later timeout from overriding the answer with Fail.
            timer.cancel()
            val sonido = MediaPlayer.create(this, R.raw.s2)
            // Releases the player after playback finishes; the clip outlives the switch to the
            // next screen.
            sonido.setOnCompletionListener { it.release() }
            sonido.start()
            startActivity(intentC)
        }
        D2text1.setOnClickListener{
            D2textWin.isEnabled = false
            D2text1.isEnabled = false
            D2text2.isEnabled = false
            D2text3.isEnabled = false
            timer.cancel()
            val sonido = MediaPlayer.create(this, R.raw.sfail)
            sonido.setOnCompletionListener { it.release() }
            sonido.start()
            startActivity(intentF)
        }
        D2text2.setOnClickListener{
            D2textWin.isEnabled = false
            D2text1.isEnabled = false
            D2text2.isEnabled = false
            D2text3.isEnabled = false
            timer.cancel()
            val sonido = MediaPlayer.create(this, R.raw.sfail)
            sonido.setOnCompletionListener { it.release() }
            sonido.start()
            startActivity(intentF)
        }
        D2text3.setOnClickListener{
            D2textWin.isEnabled = false
            D2text1.isEnabled = false
            D2text2.isEnabled = false
            D2text3.isEnabled = false
            timer.cancel()
            val sonido = MediaPlayer.create(this, R.raw.sfail)
            sonido.setOnCompletionListener { it.release() }
            sonido.start()
            startActivity(intentF)
        }
        // Starts MainActivity and cancels the countdown so it cannot open Fail once the player has
        // left.
        btnmenuD2.setOnClickListener(){
            startActivity(intentmenu)
            timer.cancel()
        }
    }

    // Empty and without super, so the back button has no effect on this question.
    override fun onBackPressed() {
        //prevent
    }


}
