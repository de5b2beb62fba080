/*
 * Shows the next timed question, which quizF13 opens after a correct answer. It follows the same
 * flow: a banner ad loads in onCreate, then Botones starts a 25-second countdown and wires the
 * answers and the menu image. F14textWin plays s14 and moves on to quizF15. F14text1 to F14text3,
 * or the countdown running out, lead to Fail. Every path that leaves the screen by tap cancels the
 * shared timer, and a lifecycle observer cancels it on destroy.
 */
package com.LandaRex.DeathNote

import android.annotation.SuppressLint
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

class quizF14 : AppCompatActivity() {
    /**
     * Set in onCreate before loadAd is called on it.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_f14)
        // The ad request below is built and loaded without waiting for this initialization
        // callback, which does nothing.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewF14)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Must run after setContentView so that the ids of activity_quiz_f14 resolve.
        Botones()
    }


    // Back navigation is disabled during the quiz
    override fun onBackPressed() {

    }

    @SuppressLint("ResourceType")
    fun Botones(){
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizF15::class.java)
        val intentMenu = Intent(this, MainActivity::class.java)

        // The remaining time counts down from 25000 ms in steps of about 1000 ms.
        val setTimesquiz = object : CountDownTimer(25000, 1000){
            override fun onTick(millisUnilFinished: Long) {
                val F14t: TextView = findViewById(R.id.F14t)
                // A value such as 7300 ms is shown as "7"; the TextView is looked up again on
                // every tick.
                F14t.text = (millisUnilFinished / 1000).toString()
            }

            override fun onFinish() {
                // Runs only when none of the answer or menu listeners cancelled the timer in time.
                startActivity(intentF)
            }

        }

        setTimesquiz.start()
        // The observer holds the timer, so a destroyed activity stops the countdown rather than
        // later starting Fail.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) setTimesquiz.cancel() })

        val F14Win = findViewById<Button>(R.id.F14textWin)
        // Disabling the four answers first stops repeated taps from queuing more sounds or
        // activities.
        F14Win.setOnClickListener {
            val F14Win = findViewById<Button>(R.id.F14textWin)
            F14Win.isEnabled = false
            val F140 = findViewById<Button>(R.id.F14text1)
            F140.isEnabled = false
            val F141 = findViewById<Button>(R.id.F14text2)
            F141.isEnabled = false
            val F142= findViewById<Button>(R.id.F14text3)
            F142.isEnabled = false
            // Without this cancel, the countdown would still reach onFinish and open Fail after
            // quizF15 was started.
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.s14)
            // Each player instance releases itself once its sound finishes.
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentC)
        }

        val F140= findViewById<Button>(R.id.F14text1)
        // Same steps as the correct answer, but it plays sfail and goes to Fail.
        F140.setOnClickListener {
            val F14Win = findViewById<Button>(R.id.F14textWin)
            F14Win.isEnabled = false
            val F140 = findViewById<Button>(R.id.F14text1)
            F140.isEnabled = false
            val F141 = findViewById<Button>(R.id.F14text2)
            F141.isEnabled = false
            val F142= findViewById<Button>(R.id.F14text3)
            F142.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val F141= findViewById<Button>(R.id.F14text2)
        F141.setOnClickListener {
            val F14Win = findViewById<Button>(R.id.F14textWin)
            F14Win.isEnabled = false
            val F140 = findViewById<Button>(R.id.F14text1)
            F140.isEnabled = false
            val F141 = findViewById<Button>(R.id.F14text2)
            F141.isEnabled = false
            val F142= findViewById<Button>(R.id.F14text3)
            F142.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val F142= findViewById<Button>(R.id.F14text3)
        F142.setOnClickListener {
            val F14Win = findViewById<Button>(R.id.F14textWin)
            F14Win.isEnabled = false
            val F140 = findViewById<Button>(R.id.F14text1)
            F140.isEnabled = false
            val F141 = findViewById<Button>(R.id.F14text2)
            F141.isEnabled = false
            val F142= findViewById<Button>(R.id.F14text3)
            F142.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val Btnmenu= findViewById<ImageView>(R.id.btnmenuF14)
        // The menu path skips the sound and does not disable the answers; it only stops the
        // countdown.
        Btnmenu.setOnClickListener {
            startActivity(intentMenu)
            setTimesquiz.cancel()
        }
    }

}
