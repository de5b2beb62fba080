/*
 * Runs one timed multiple-choice question screen with a banner ad. onCreate inflates the layout,
 * starts ad loading and then calls Botones, which owns a 25-second countdown and every click
 * handler. Tapping an answer or letting the countdown end opens the next screen. D6textWin leads
 * to quizD7, while D6text1, D6text2, D6text3 and the timeout lead to Fail. The menu button leads
 * to MainActivity.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.android.synthetic.main.activity_quiz_d6.*

class quizD6 : AppCompatActivity() {

    // Assigned in onCreate before loadAd; because it is lateinit, reading it before that
    // assignment throws.
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_d6)

        // The completion callback is empty, so the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this,
            object : OnInitializationCompleteListener {
                override fun onInitializationComplete(status: InitializationStatus?) {}
            }
        )

        mAdView = findViewById(R.id.adViewD6)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Botones()
    }
    fun Botones(){
        val intentF = Intent(this,Fail::class.java)
        val intentC = Intent(this,quizD7::class.java)
        val intentmenu = Intent(this,MainActivity::class.java)

        // Counts down 25000 ms with a tick every 1000 ms; onFinish opens Fail when time runs out
        // with no answer tapped.
        val timer = object: CountDownTimer(25000,1000){
            override fun onTick(millisUnilFinished: Long){
                // Integer division drops the fraction, so 7400 ms remaining shows as 7.
                D6t.text = "${millisUnilFinished/1000}"
            }
            override fun onFinish(){
                startActivity(intentF);
            }
        }
        timer.start()
        // Cancelling on ON_DESTROY stops onFinish from starting Fail after this screen is gone.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        D6textWin.setOnClickListener(){
            // All four answers are disabled first so a second tap cannot run another handler and
            // start a second screen.
            D6textWin.isEnabled = false
            D6text1.isEnabled=false
            D6text2.isEnabled=false
            D6text3.isEnabled=false
            // Stops the countdown so the timeout cannot also open Fail after the correct answer.
            timer.cancel()
            // No reference to the player is kept, so it releases itself once its clip completes.
            MediaPlayer.create(this, R.raw.s6).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC);
        }
        // The three wrong answers repeat the steps of the correct one but play sfail and open
        // Fail.
        D6text1.setOnClickListener(){
            D6textWin.isEnabled = false
            D6text1.isEnabled=false
            D6text2.isEnabled=false
            D6text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        D6text2.setOnClickListener(){
            D6textWin.isEnabled = false
            D6text1.isEnabled=false
            D6text2.isEnabled=false
            D6text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        D6text3.setOnClickListener(){
            D6textWin.isEnabled = false
            D6text1.isEnabled=false
            D6text2.isEnabled=false
            D6text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        btnmenuD6.setOnClickListener{
            startActivity(intentmenu)
            // Cancelled here too; otherwise the still-running timer would later start Fail.
            timer.cancel()
        }
    }
    // The empty body ignores the back button, so this screen is left only through an answer, the
    // timeout or the menu button.
    override fun onBackPressed() {}
}
