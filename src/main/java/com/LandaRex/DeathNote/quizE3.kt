/*
 * Runs the next timed question in the chain: it shows a banner ad, counts down 25 seconds on
 * screen and routes the player by answer. onCreate sets the layout, loads the ad and hands off to
 * Botones, which holds the Fail, quizE4 and menu intents together with one timer that all click
 * handlers share. E3textWin plays a sound and opens quizE4, while E3text1, E3text2, E3text3 and
 * the timer expiring open Fail. Every button handler cancels the timer before navigating, and a
 * lifecycle observer cancels it when the activity is destroyed.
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

class quizE3 : AppCompatActivity() {

    /**
     * Set in onCreate from adViewE3; it is lateinit, so it must not be read before that
     * assignment.
     */
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_e3)

        // The empty lambda ignores SDK initialization status; loading proceeds immediately after.
        MobileAds.initialize(this) {}

        mAdView = findViewById<AdView>(R.id.adViewE3)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        Botones()
    }

    /**
     * Builds intents, timer and listeners once per onCreate; calling it again would start a second
     * timer and replace the listeners.
     */
    fun Botones() {

        val fail = Intent(this, Fail::class.java)
        val next = Intent(this, quizE4::class.java)
        val menu = Intent(this, MainActivity::class.java)

        // 25 second countdown; running out counts as a wrong answer
        val countDown = object : CountDownTimer(25000, 1000) {

            override fun onTick(millisUnilFinished: Long) {
                // Writes whole seconds remaining, e.g. 9,999 ms becomes 9, using truncating Long
                // division.
                findViewById<TextView>(R.id.E3t).text = "" + millisUnilFinished / 1000
            }

            override fun onFinish() {
                // Timeout path: no answer was tapped, so the timer was never cancelled.
                startActivity(fail)
            }

        }.start()
        // Without this observer the timer could keep ticking after the screen is destroyed and
        // still start Fail.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) countDown.cancel() })

        findViewById<Button>(R.id.E3textWin).setOnClickListener {
            // Disabling every answer before navigating blocks double taps from queuing a second
            // sound or activity.
            findViewById<Button>(R.id.E3textWin).setEnabled(false)
            findViewById<Button>(R.id.E3text1).setEnabled(false)
            findViewById<Button>(R.id.E3text2).setEnabled(false)
            findViewById<Button>(R.id.E3text3).setEnabled(false)
            countDown.cancel()
            // The completion listener releases the player, so each tap's MediaPlayer frees itself
            // once the sound ends.
            MediaPlayer.create(this, R.raw.s3).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(next)
        }

        findViewById<Button>(R.id.E3text1).setOnClickListener {
            // Wrong answer: disables all options, stops the timer, plays the failure sound and
            // opens Fail, as E3text2 and E3text3 also do.
            findViewById<Button>(R.id.E3textWin).setEnabled(false)
            findViewById<Button>(R.id.E3text1).setEnabled(false)
            findViewById<Button>(R.id.E3text2).setEnabled(false)
            findViewById<Button>(R.id.E3text3).setEnabled(false)
            countDown.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(fail)
        }

        findViewById<Button>(R.id.E3text2).setOnClickListener {
            findViewById<Button>(R.id.E3textWin).setEnabled(false)
            findViewById<Button>(R.id.E3text1).setEnabled(false)
            findViewById<Button>(R.id.E3text2).setEnabled(false)
            findViewById<Button>(R.id.E3text3).setEnabled(false)
            countDown.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(fail)
        }

        findViewById<Button>(R.id.E3text3).setOnClickListener {
            findViewById<Button>(R.id.E3textWin).setEnabled(false)
            findViewById<Button>(R.id.E3text1).setEnabled(false)
            findViewById<Button>(R.id.E3text2).setEnabled(false)
            findViewById<Button>(R.id.E3text3).setEnabled(false)
            countDown.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(fail)
        }

        findViewById<ImageView>(R.id.btnmenuE3).setOnClickListener {
            // Answer buttons stay enabled here; the countdown is cancelled just after the menu is
            // started.
            startActivity(menu)
            countDown.cancel()
        }
    }
    /**
     * Overriding with an empty body disables back navigation on this question.
     */
    override fun onBackPressed() {
        //do nothing
    }
}
