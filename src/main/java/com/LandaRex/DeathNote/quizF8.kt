/*
 * Runs one timed quiz level. The screen shows a banner ad, starts a 25-second countdown and waits
 * for a tap on one of four answer buttons. One timer, built in Botones, is shared by the tick
 * display, the finish callback and every click handler, and each handler cancels it so it cannot
 * open the fail screen later. Tapping F8textWin plays s8 and opens quizF9. The other three
 * answers, or the timer running out, open Fail, and the menu image opens MainActivity.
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

class quizF8 : AppCompatActivity() {

    /**
     * Assigned in onCreate before any use; because it is lateinit, reading it earlier would throw.
     */
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_f8)

        // The ad SDK starts with an empty completion callback, and the banner request below goes
        // out right away without waiting for it.
        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adViewF8)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Must run after setContentView, since every handler it builds looks up its views by id.
        Botones()
    }
    fun Botones (){
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizF9::class.java)
        val intentMenu = Intent(this, MainActivity::class.java)
        // Runs for 25000 ms and ticks every 1000 ms. Each tick writes the whole seconds left into
        // F8t, so 24600 ms left shows 24 because integer division drops the fraction.
        val cuenta = object : CountDownTimer(25000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.F8t).text = "" + millisUntilFinished / 1000

            }
            override fun onFinish() {
                // Reached only if no answer or menu tap has cancelled the timer first.
                startActivity(intentF)
            }
        }
        cuenta.start()
        // Stops the countdown when the activity is destroyed, so ticks no longer touch its views
        // and onFinish cannot fire afterwards.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cuenta.cancel() })

        val nextlvl = findViewById<Button>(R.id.F8textWin)
        nextlvl.setOnClickListener {
            // All four answers are disabled first, so a second tap cannot start another sound or a
            // second activity while this one is leaving.
            findViewById<Button>(R.id.F8textWin).isEnabled = false
            findViewById<Button>(R.id.F8text1).isEnabled = false
            findViewById<Button>(R.id.F8text2).isEnabled = false
            findViewById<Button>(R.id.F8text3).isEnabled = false
            cuenta.cancel()
            // The player releases itself when the clip ends, so no reference to it is kept here.
            MediaPlayer.create(this,R.raw.s8).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC)
        }
        // F8text1, F8text2 and F8text3 share the same wrong-answer path: lock the buttons, stop
        // the timer, play sfail and open Fail.
        findViewById<Button>(R.id.F8text1).setOnClickListener {
            findViewById<Button>(R.id.F8textWin).isEnabled = false
            findViewById<Button>(R.id.F8text1).isEnabled = false
            findViewById<Button>(R.id.F8text2).isEnabled = false
            findViewById<Button>(R.id.F8text3).isEnabled = false
            cuenta.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.F8text2).setOnClickListener {
            findViewById<Button>(R.id.F8textWin).isEnabled = false
            findViewById<Button>(R.id.F8text1).isEnabled = false
            findViewById<Button>(R.id.F8text2).isEnabled = false
            findViewById<Button>(R.id.F8text3).isEnabled = false
            cuenta.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.F8text3).setOnClickListener {
            findViewById<Button>(R.id.F8textWin).isEnabled = false
            findViewById<Button>(R.id.F8text1).isEnabled = false
            findViewById<Button>(R.id.F8text2).isEnabled = false
            findViewById<Button>(R.id.F8text3).isEnabled = false
            cuenta.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<ImageView>(R.id.btnmenuF8).setOnClickListener {
            startActivity(intentMenu)
            // Cancelling here keeps onFinish from opening Fail on top of the menu.
            cuenta.cancel()
        }
    }
    /**
     * With no super call, the back button does nothing on this level.
     */
    override fun onBackPressed() {
        //Para que no se pueda salir del nivel con el back button
    }
}
