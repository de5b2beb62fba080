/*
 * Runs the ninth timed quiz level, which follows the same flow as quizF8 but with its own ids and
 * outcomes. Botones builds one 25-second timer and wires all five clickable views around it. Every
 * path away from the level cancels that timer first or alongside, so its finish callback cannot
 * open Fail later. A correct tap on F9textWin plays s9 and opens quizF10. A wrong tap or a timeout
 * opens Fail, and the menu image opens MainActivity. Back presses are ignored.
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

class quizF9 : AppCompatActivity() {

    /**
     * Set in onCreate from adViewF9; as a lateinit property, any read before that throws.
     */
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_f9)



        // Initialization is not awaited; the empty lambda ignores its result, and the ad load
        // follows immediately.
        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adViewF9)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Relies on the F9 layout already being set, since every view it wires is found by id.
        Botones()
    }
    fun Botones (){
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizF10::class.java)
        val intentMenu = Intent(this, MainActivity::class.java)
        // Counts down 25 seconds in 1-second steps. F9t shows millisUntilFinished divided by 1000,
        // so 3999 ms left shows 3.
        val cuenta = object : CountDownTimer(25000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.F9t).text = "" + millisUntilFinished / 1000

            }
            override fun onFinish() {
                // Timeout counts as a wrong answer and opens Fail.
                startActivity(intentF)
            }
        }
        cuenta.start()
        // Removes the pending countdown when the screen is destroyed, so no late tick or finish
        // runs against a dead activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cuenta.cancel() })

        val nextlvl = findViewById<Button>(R.id.F9textWin)
        nextlvl.setOnClickListener {
            // Locking every answer before anything else keeps a quick double tap from playing two
            // sounds or launching two screens.
            findViewById<Button>(R.id.F9textWin).isEnabled = false
            findViewById<Button>(R.id.F9text1).isEnabled = false
            findViewById<Button>(R.id.F9text2).isEnabled = false
            findViewById<Button>(R.id.F9text3).isEnabled = false
            cuenta.cancel()
            // Each tap makes a new player that frees itself on completion.
            MediaPlayer.create(this,R.raw.s9).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC)
        }
        // Each wrong answer has an identical handler; only F9textWin leads to quizF10.
        findViewById<Button>(R.id.F9text1).setOnClickListener {
            findViewById<Button>(R.id.F9textWin).isEnabled = false
            findViewById<Button>(R.id.F9text1).isEnabled = false
            findViewById<Button>(R.id.F9text2).isEnabled = false
            findViewById<Button>(R.id.F9text3).isEnabled = false
            cuenta.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.F9text2).setOnClickListener {
            findViewById<Button>(R.id.F9textWin).isEnabled = false
            findViewById<Button>(R.id.F9text1).isEnabled = false
            findViewById<Button>(R.id.F9text2).isEnabled = false
            findViewById<Button>(R.id.F9text3).isEnabled = false
            cuenta.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.F9text3).setOnClickListener {
            findViewById<Button>(R.id.F9textWin).isEnabled = false
            findViewById<Button>(R.id.F9text1).isEnabled = false
            findViewById<Button>(R.id.F9text2).isEnabled = false
            findViewById<Button>(R.id.F9text3).isEnabled = false
            cuenta.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<ImageView>(R.id.btnmenuF9).setOnClickListener {
            startActivity(intentMenu)
            // The timer is stopped here as well, or its finish would still open Fail after the
            // menu appears.
            cuenta.cancel()
        }
    }
    /**
     * Because super is not called, the back button is ignored on this level.
     */
    override fun onBackPressed() {
        //Para que no se pueda salir del nivel con el back button
    }
}
