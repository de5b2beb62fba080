/*
 * Shows the last timed question of this series. Unlike quizF13 and quizF14, a correct answer leads
 * to winLvl6 instead of another quiz screen. A banner ad loads in onCreate, and Botones then
 * starts a 25-second countdown that opens Fail when it runs out. F15textWin plays s15 and opens
 * winLvl6. The other three answers play sfail and open Fail. Every tap that leaves the screen
 * cancels the shared timer first, and an ON_DESTROY observer also cancels it.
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

class quizF15 : AppCompatActivity() {
    /**
     * It is lateinit and is first set in onCreate, so it must not be read before setContentView
     * has run.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_f15)
        // Initialization is started but not awaited; loadAd follows immediately.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewF15)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Depends on the layout being set, since it looks up F15t, the answer buttons and
        // btnmenuF15.
        Botones()
    }



    // Back navigation is disabled during the quiz
    override fun onBackPressed() {

    }

    @SuppressLint("ResourceType")
    fun Botones(){
        val intentF = Intent(this, Fail::class.java)
        // This is where a correct answer on this screen goes, instead of a further quiz activity.
        val intentC = Intent(this, winLvl6::class.java)
        val intentMenu = Intent(this, MainActivity::class.java)


        // 25000 ms total and 1000 ms per tick; the remaining time drives the label below.
        val setTimesquiz = object : CountDownTimer(25000, 1000){
            override fun onTick(millisUnilFinished: Long) {
                val F15t: TextView = findViewById(R.id.F15t)
                // Whole seconds by truncating division: 15999 ms remaining shows "15".
                F15t.text = (millisUnilFinished / 1000).toString()
            }

            override fun onFinish() {
                // Opens Fail with no sound when the full 25 seconds pass without a cancel.
                startActivity(intentF)
            }

        }

        setTimesquiz.start()
        // Ties the timer to this activity's lifecycle so onFinish cannot fire once the activity is
        // destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) setTimesquiz.cancel() })

        val F15Win = findViewById<Button>(R.id.F15textWin)
        // Locks all four answers so the result is acted on once per visit.
        F15Win.setOnClickListener {
            val F15Win = findViewById<Button>(R.id.F15textWin)
            F15Win.isEnabled = false
            val F150 = findViewById<Button>(R.id.F15text1)
            F150.isEnabled = false
            val F151 = findViewById<Button>(R.id.F15text2)
            F151.isEnabled = false
            val F152= findViewById<Button>(R.id.F15text3)
            F152.isEnabled = false
            // Must come before navigating away, or the still-running timer would later open Fail.
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.s15)
            // Releasing on completion frees the player created for this tap.
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentC)
        }

        val F150= findViewById<Button>(R.id.F15text1)
        // Wrong answer: same locking and cancel as above, then sfail and Fail.
        F150.setOnClickListener {
            val F15Win = findViewById<Button>(R.id.F15textWin)
            F15Win.isEnabled = false
            val F150 = findViewById<Button>(R.id.F15text1)
            F150.isEnabled = false
            val F151 = findViewById<Button>(R.id.F15text2)
            F151.isEnabled = false
            val F152= findViewById<Button>(R.id.F15text3)
            F152.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val F151= findViewById<Button>(R.id.F15text2)
        F151.setOnClickListener {
            val F15Win = findViewById<Button>(R.id.F15textWin)
            F15Win.isEnabled = false
            val F150 = findViewById<Button>(R.id.F15text1)
            F150.isEnabled = false
            val F151 = findViewById<Button>(R.id.F15text2)
            F151.isEnabled = false
            val F152= findViewById<Button>(R.id.F15text3)
            F152.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val F152= findViewById<Button>(R.id.F15text3)
        F152.setOnClickListener {
            val F15Win = findViewById<Button>(R.id.F15textWin)
            F15Win.isEnabled = false
            val F150 = findViewById<Button>(R.id.F15text1)
            F150.isEnabled = false
            val F151 = findViewById<Button>(R.id.F15text2)
            F151.isEnabled = false
            val F152= findViewById<Button>(R.id.F15text3)
            F152.isEnabled = false
            setTimesquiz.cancel()
            val mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(intentF)
        }

        val Btnmenu= findViewById<ImageView>(R.id.btnmenuF15)
        // Returns to MainActivity; the timer is cancelled in the same callback, so onFinish cannot
        // run in between.
        Btnmenu.setOnClickListener {
            startActivity(intentMenu)
            setTimesquiz.cancel()

        }
    }

}
