/*
 * Runs one timed quiz question. onCreate sets the layout and loads a banner ad, then Botones
 * starts a 25-second TimerC9 and sets click handlers on four answer buttons and a menu image.
 * Choosing C9textWin continues to quizC10. Choosing C9text1, C9text2 or C9text3, or letting the
 * timer expire, opens Fail. Each answer first disables all four buttons and cancels the single
 * timer, then plays a sound and starts the next screen, so onFinish cannot open Fail later.
 */
package com.LandaRex.DeathNote

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class quizC9 : AppCompatActivity() {

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_c9)
        // The initialization callback does nothing, and the ad is requested immediately after the
        // call rather than from it.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewC9)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Botones()
    }

    @SuppressLint("SetTextI18n")
    fun Botones () {
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizC10::class.java)
        val intentmenu = Intent(this, MainActivity::class.java)
        // The timer counts down 25000 ms at 1000 ms intervals. TimerC9 puts millisUntilFinished /
        // 1000 in C9t, so 25000 shows 25 and 2500 shows 2. On reaching zero, it starts intentF.
        val timer = TimerC9(this, intentF, 25000, 1000)
        timer.start()
        // The observer cancels the timer on ON_DESTROY, so a destroyed screen cannot still start
        // Fail when time runs out.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        findViewById<Button>(R.id.C9textWin).setOnClickListener {
            // Turning off all four buttons before the rest blocks a repeated tap from starting a
            // second sound or activity.
            findViewById<Button>(R.id.C9textWin).isEnabled = false
            findViewById<Button>(R.id.C9text1).isEnabled = false
            findViewById<Button>(R.id.C9text2).isEnabled = false
            findViewById<Button>(R.id.C9text3).isEnabled = false
            timer.cancel()
            // The completion listener releases the player after the clip ends, and this code keeps
            // no reference to it.
            MediaPlayer.create(this, R.raw.s9).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC)
        }
        findViewById<Button>(R.id.C9text1).setOnClickListener {
            findViewById<Button>(R.id.C9textWin).isEnabled = false
            findViewById<Button>(R.id.C9text1).isEnabled = false
            findViewById<Button>(R.id.C9text2).isEnabled = false
            findViewById<Button>(R.id.C9text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.C9text2).setOnClickListener {
            findViewById<Button>(R.id.C9textWin).isEnabled = false
            findViewById<Button>(R.id.C9text1).isEnabled = false
            findViewById<Button>(R.id.C9text2).isEnabled = false
            findViewById<Button>(R.id.C9text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        findViewById<Button>(R.id.C9text3).setOnClickListener {
            findViewById<Button>(R.id.C9textWin).isEnabled = false
            findViewById<Button>(R.id.C9text1).isEnabled = false
            findViewById<Button>(R.id.C9text2).isEnabled = false
            findViewById<Button>(R.id.C9text3).isEnabled = false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        // The menu exit cancels the countdown without disabling the answer buttons.
        findViewById<ImageView>(R.id.btnmenuC9).setOnClickListener {
            startActivity(intentmenu)
            timer.cancel()
        }
    }
    // Back navigation is disabled while the quiz runs
    override fun onBackPressed() {

    }
}
