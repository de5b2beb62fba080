/*
 * Presents one timed question and routes the player by the answer chosen. onCreate loads the
 * layout and a banner ad before calling Botones, which owns all the behaviour. A 25-second timer
 * counts down on screen. The correct answer plays s9 and opens quizB10, the two wrong answers and
 * an expired timer open Fail, and the menu icon opens MainActivity. Every route cancels the one
 * timer, and a lifecycle observer cancels it on destroy.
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

class quizB9: AppCompatActivity() {

    /**
     * Found and assigned in onCreate; as a lateinit property it fails if read before then.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_b9)
        //AdMob
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewB9)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Must follow setContentView, because each view lookup in Botones needs the layout to
        // exist.
        Botones()
    }

    fun Botones() {
        val cuenta = findViewById<TextView>(R.id.B9t)
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizB10::class.java)
        val intentmenu = Intent(this, MainActivity::class.java)
        // Shows the remaining time in whole seconds; at 1,700 ms the integer division yields "1".
        val cnt = object : CountDownTimer(25000, 1000) {
            override fun onTick(millisUnilFinished: Long) {
                cuenta.text = "" + millisUnilFinished / 1000
            }

            // Only reached if the player has not answered or left through the menu within 25
            // seconds.
            override fun onFinish() {
                startActivity(intentF)
            }
        }
        cnt.start()
        // Stopping the timer on ON_DESTROY keeps onFinish from starting Fail after the activity
        // ends.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cnt.cancel() })
        val btnW = findViewById<Button>(R.id.B9textWin)
        val btn1 = findViewById<Button>(R.id.B9text1)
        val btn2 = findViewById<Button>(R.id.B9text2)
        val btnmenu = findViewById<ImageView>(R.id.btnmenuB9)

        btnW.setOnClickListener {
            // All answers are locked at once, so only the first tap takes effect.
            btnW.setEnabled(false)
            btn1.setEnabled(false)
            btn2.setEnabled(false)
            // Prevents the countdown from opening Fail on top of quizB10.
            cnt.cancel()
            val winsonido = MediaPlayer.create(this, R.raw.s9)
            // The player releases itself when the clip completes.
            winsonido.setOnCompletionListener { it.release() }
            winsonido.start()
            startActivity(intentC)
        }
        btn1.setOnClickListener {
            btnW.setEnabled(false)
            btn1.setEnabled(false)
            btn2.setEnabled(false)
            cnt.cancel()
            val failsonido = MediaPlayer.create(this, R.raw.sfail)
            failsonido.setOnCompletionListener { it.release() }
            failsonido.start()
            startActivity(intentF)
        }
        btn2.setOnClickListener {
            btnW.setEnabled(false)
            btn1.setEnabled(false)
            btn2.setEnabled(false)
            cnt.cancel()
            val failsonido = MediaPlayer.create(this, R.raw.sfail)
            failsonido.setOnCompletionListener { it.release() }
            failsonido.start()
            startActivity(intentF)
        }
        // This route does not disable the answers, and it cancels the timer after starting
        // MainActivity.
        btnmenu.setOnClickListener {
            startActivity(intentmenu)
            cnt.cancel()
        }
    }
    /**
     * Ignores the back key, so the question can be left only by answering, timing out or using the
     * menu.
     */
    override fun onBackPressed() {}
}
