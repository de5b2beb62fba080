/*
 * Runs one timed question of the quiz with four answer buttons. onCreate loads a banner ad and
 * then calls Botones, which starts a 25-second countdown and attaches the click listeners. The
 * button with id F13textWin cancels the countdown, plays s13 and opens quizF14. The three other
 * answer buttons cancel it, play sfail and open Fail, and a countdown that runs out also opens
 * Fail. One timer object is captured by every listener and by a lifecycle observer, which cancels
 * it when the activity is destroyed.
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

class quizF13 : AppCompatActivity() {
    /**
     * Assigned in onCreate right after setContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_f13)

        // The completion callback is empty, and the ad request is sent straight away without
        // waiting for initialization to finish.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewF13)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Must stay after setContentView, because every findViewById inside Botones looks up views
        // in activity_quiz_f13.
        Botones()
    }


    // Back navigation is disabled during the quiz
    override fun onBackPressed() {

    }

    @SuppressLint("ResourceType")
    fun Botones(){
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizF14::class.java)
        val intentMenu = Intent(this, MainActivity::class.java)
        // Lasts 25000 ms and ticks about every 1000 ms; onTick gets the remaining milliseconds.
        val setTimesquiz = object : CountDownTimer(25000, 1000){
            override fun onTick(millisUnilFinished: Long) {
                val F13t: TextView = findViewById(R.id.F13t)
                // Long division truncates, so 24600 ms remaining shows "24".
                F13t.text = (millisUnilFinished / 1000).toString()
            }

            // Reached only if the timer was not cancelled first, so no answer or menu tap
            // happened; it opens Fail without playing a sound.
            override fun onFinish() {
                startActivity(intentF)
            }

        }


        setTimesquiz.start()
        // Cancelling on ON_DESTROY stops a pending onFinish from opening Fail after this screen is
        // gone.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) setTimesquiz.cancel() })

        val F13Win = findViewById<Button>(R.id.F13textWin)
        // All four answers are disabled before anything else, so a quick second tap cannot start
        // another sound or activity.
        F13Win.setOnClickListener {
            val F13Win = findViewById<Button>(R.id.F13textWin)
            F13Win.isEnabled = false
            val F130 = findViewById<Button>(R.id.F13text1)
            F130.isEnabled = false
            val F131 = findViewById<Button>(R.id.F13text2)
            F131.isEnabled = false
            val F132= findViewById<Button>(R.id.F13text3)
            F132.isEnabled = false
            // Cancelling before navigating stops the countdown from reaching onFinish and opening
            // Fail after a correct answer.
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.s13)
            // Each tap makes its own MediaPlayer, which frees itself when playback completes.
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentC)
        }

        val F130= findViewById<Button>(R.id.F13text1)
        // The three wrong-answer listeners differ from the winning one only in the sound (sfail)
        // and the target (Fail).
        F130.setOnClickListener {
            val F13Win = findViewById<Button>(R.id.F13textWin)
            F13Win.isEnabled = false
            val F130 = findViewById<Button>(R.id.F13text1)
            F130.isEnabled = false
            val F131 = findViewById<Button>(R.id.F13text2)
            F131.isEnabled = false
            val F132= findViewById<Button>(R.id.F13text3)
            F132.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val F131= findViewById<Button>(R.id.F13text2)
        F131.setOnClickListener {
            val F13Win = findViewById<Button>(R.id.F13textWin)
            F13Win.isEnabled = false
            val F130 = findViewById<Button>(R.id.F13text1)
            F130.isEnabled = false
            val F131 = findViewById<Button>(R.id.F13text2)
            F131.isEnabled = false
            val F132= findViewById<Button>(R.id.F13text3)
            F132.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val F132= findViewById<Button>(R.id.F13text3)
        F132.setOnClickListener {
            val F13Win = findViewById<Button>(R.id.F13textWin)
            F13Win.isEnabled = false
            val F130 = findViewById<Button>(R.id.F13text1)
            F130.isEnabled = false
            val F131 = findViewById<Button>(R.id.F13text2)
            F131.isEnabled = false
            val F132= findViewById<Button>(R.id.F13text3)
            F132.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val Btnmenu= findViewById<ImageView>(R.id.btnmenuF13)
        // Only the timer is stopped here; the answer buttons stay enabled.
        Btnmenu.setOnClickListener {
            startActivity(intentMenu)
            setTimesquiz.cancel()
        }
    }
}
