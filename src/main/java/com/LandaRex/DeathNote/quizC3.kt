/*
 * Handles one timed quiz question and routes the player by their answer. onCreate sets the layout,
 * loads a banner ad and calls Botones, which creates one countdown timer that all the handlers
 * share. Choosing C3textWin plays s3 and opens quizC4, while C3text1, C3text2, C3text3 or the
 * countdown reaching zero open Fail. Each answer first disables every answer button and cancels
 * the timer.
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
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class quizC3: AppCompatActivity()  {
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_c3)


        //BANNER
        MobileAds.initialize(this, OnInitializationCompleteListener {})

        mAdView = findViewById(R.id.adViewC3)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)



        // Called only after setContentView, since its findViewById lookups need the inflated
        // views.
        Botones()



    }
    fun Botones(){
        // Built once here and reused by each handler.
        val Fail = Intent(this, Fail::class.java)
        val winLvlIntent = Intent(this, quizC4::class.java)
        val menu = Intent(this, MainActivity::class.java)
        // The label shows whole seconds left, so 3,800 ms remaining reads 3.
        val timer = object: CountDownTimer(25000,1000){
            override fun onFinish() {
                startActivity(Fail)
            }

            override fun onTick(millisUntilFinished: Long) {
                val C3t = findViewById<TextView>(R.id.C3t)
                C3t.setText("" + millisUntilFinished/1000)
            }
        }
        timer.start()
        // Stops the countdown when the activity is destroyed, so a pending onFinish can't start
        // Fail afterwards.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })

        findViewById<Button>(R.id.C3textWin).setOnClickListener{
            // Turning off every answer at once makes the first tap the only one that counts.
            this.findViewById<Button>(R.id.C3textWin).isEnabled = false
            findViewById<Button>(R.id.C3text1).isEnabled=false
            findViewById<Button>(R.id.C3text2).isEnabled=false
            findViewById<Button>(R.id.C3text3).isEnabled=false
            // The timer must stop before leaving, or its onFinish could still open Fail on top of
            // quizC4.
            timer.cancel()
            // Released in its own completion listener, so the sound outlives this screen until the
            // clip ends.
            MediaPlayer.create(this, R.raw.s3).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(winLvlIntent)
        }
        // Wrong answers match the winning steps except for the sfail sound and the Fail target.
        findViewById<Button>(R.id.C3text1).setOnClickListener {
            this.findViewById<Button>(R.id.C3textWin).isEnabled = false
            findViewById<Button>(R.id.C3text1).isEnabled=false
            findViewById<Button>(R.id.C3text2).isEnabled=false
            findViewById<Button>(R.id.C3text3).isEnabled=false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(Fail)            }
        findViewById<Button>(R.id.C3text2).setOnClickListener {
            this.findViewById<Button>(R.id.C3textWin).isEnabled = false
            findViewById<Button>(R.id.C3text1).isEnabled=false
            findViewById<Button>(R.id.C3text2).isEnabled=false
            findViewById<Button>(R.id.C3text3).isEnabled=false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(Fail)
        }
        findViewById<Button>(R.id.C3text3).setOnClickListener {
            this.findViewById<Button>(R.id.C3textWin).isEnabled = false
            findViewById<Button>(R.id.C3text1).isEnabled=false
            findViewById<Button>(R.id.C3text2).isEnabled=false
            findViewById<Button>(R.id.C3text3).isEnabled=false
            timer.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(Fail)
        }
        // Starts MainActivity, then stops the timer, and disables no answer buttons.
        findViewById<ImageView>(R.id.btnmenuC3).setOnClickListener{
            startActivity(menu)
            timer.cancel()
        }
    }

    /**
     * Empty on purpose, so Back is ignored while the question is shown.
     */
    override fun onBackPressed() {
    }
}
