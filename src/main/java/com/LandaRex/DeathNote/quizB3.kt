/*
 * Runs the next quiz step, a 25-second question with a banner ad, which forwards to quizB4 when
 * B3textWin is tapped and to Fail when either other choice is tapped or the time runs out.
 * onCreate loads the layout and the ad, then Botones creates the intents, the countdown and the
 * listeners. These all close over the same timer, so any button tap stops the countdown before a
 * new screen opens.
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

class quizB3 : AppCompatActivity() {
    /**
     * Lateinit field, set from adViewB3 in onCreate before loadAd uses it.
     */
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_b3)

        // The empty callback means loadAd below does not wait for initialization to complete.
        MobileAds.initialize(this) {}
        mAdView = findViewById<AdView>(R.id.adViewB3)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        Botones()
    }

/**
 * Depends on setContentView having run, since each lookup targets views in activity_quiz_b3.
 */
fun Botones() {
    val IntentF = Intent(this@quizB3, Fail::class.java)
    val IntentC = Intent(this@quizB3, quizB4::class.java)

    val Intentmenu = Intent(this@quizB3, MainActivity::class.java)

    // A 25000 ms countdown with 1000 ms ticks; reaching zero sends the player to Fail.
    val timer: CountDownTimer = object : CountDownTimer(25000, 1000) {
        override fun onTick(millisUnilFinished: Long) {
            // Shows whole seconds; for example, 7600 ms left becomes 7.
            findViewById<TextView>(R.id.B3t).setText("" + millisUnilFinished / 1000)
        }

        override fun onFinish() {
            startActivity(IntentF)
        }
    }
    timer.start()
    // Ends the countdown when the activity is destroyed, so a closed screen cannot trigger Fail.
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })



    findViewById<Button>(R.id.B3textWin).setOnClickListener {

        // Locks all choices at once so repeated taps cannot play sounds or start activities twice.
        findViewById<Button>(R.id.B3textWin).setEnabled(false)
        findViewById<Button>(R.id.B3text1).setEnabled(false)
        findViewById<Button>(R.id.B3text2).setEnabled(false)

        timer.cancel()
        // The player is released by its completion listener once the clip ends.
        val s3 = MediaPlayer.create(this, R.raw.s3)
        s3.setOnCompletionListener { it.release() }
        s3.start()

        startActivity(IntentC)
    }
    // Wrong choice: B3text1 and B3text2 both play sfail and open Fail.
    findViewById<Button>(R.id.B3text1).setOnClickListener {

        findViewById<Button>(R.id.B3textWin).setEnabled(false)
        findViewById<Button>(R.id.B3text1).setEnabled(false)
        findViewById<Button>(R.id.B3text2).setEnabled(false)

        timer.cancel()
        val sfail = MediaPlayer.create(this, R.raw.sfail)
        sfail.setOnCompletionListener { it.release() }
        sfail.start()

        startActivity(IntentF)
    }
    findViewById<Button>(R.id.B3text2).setOnClickListener {

        findViewById<Button>(R.id.B3textWin).setEnabled(false)
        findViewById<Button>(R.id.B3text1).setEnabled(false)
        findViewById<Button>(R.id.B3text2).setEnabled(false)

        timer.cancel()
        val sfail = MediaPlayer.create(this, R.raw.sfail)
        sfail.setOnCompletionListener { it.release() }
        sfail.start()

        startActivity(IntentF)
    }

    // Leaves for the main menu and cancels the timer so its onFinish does not open Fail
    // afterwards.
    findViewById<ImageView>(R.id.btnmenuB3).setOnClickListener {
        startActivity(Intentmenu)
        timer.cancel()

    }
}

    // Back navigation is disabled during the quiz
    override fun onBackPressed() {}
}
