/*
 * Presents one timed question with a banner ad. onCreate lays out the screen, loads an ad and
 * calls Botones. Botones starts a 25-second countdown and wires the four answers and the menu
 * button. The right answer, D8textWin, plays s8 and opens quizD9. Any of the other three answers,
 * or the countdown running out, plays sfail where tapped and opens Fail. btnmenuD8 opens
 * MainActivity.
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
import kotlinx.android.synthetic.main.activity_quiz_d8.*

class quizD8 : AppCompatActivity() {

    // Filled from adViewD8 in onCreate; as a lateinit property, any access before then throws.
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_d8)

        // An empty completion callback means the ad is requested without waiting for the SDK to be
        // ready.
        MobileAds.initialize(this,
            object : OnInitializationCompleteListener {
                override fun onInitializationComplete(status: InitializationStatus?) {}
            }
        )

        mAdView = findViewById(R.id.adViewD8)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Botones()
    }
    fun Botones(){
        val intentF = Intent(this,Fail::class.java)
        val intentC = Intent(this,quizD9::class.java)
        val intentmenu = Intent(this,MainActivity::class.java)

        // 25000 ms total, updating every 1000 ms; reaching zero without an answer sends the player
        // to Fail via onFinish.
        val timer = object: CountDownTimer(25000,1000){
            override fun onTick(millisUnilFinished: Long){
                // Whole seconds only: 3600 ms remaining shows 3, because the division truncates.
                D8t.text = "${millisUnilFinished/1000}"
            }
            override fun onFinish(){
                startActivity(intentF);
            }
        }
        timer.start()
        // The ON_DESTROY observer cancels the timer so a destroyed screen does not later launch
        // Fail.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        D8textWin.setOnClickListener(){
            // Turning off all answers first means a double tap cannot trigger two navigations.
            D8textWin.isEnabled = false
            D8text1.isEnabled=false
            D8text2.isEnabled=false
            D8text3.isEnabled=false
            // Cancelling keeps the pending timeout from overriding the move to quizD9.
            timer.cancel()
            // The player releases itself on completion because no field keeps it.
            MediaPlayer.create(this, R.raw.s8).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC);
        }
        // Wrong answers share the same disable and cancel sequence but play sfail and go to Fail.
        D8text1.setOnClickListener(){
            D8textWin.isEnabled = false
            D8text1.isEnabled=false
            D8text2.isEnabled=false
            D8text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        D8text2.setOnClickListener(){
            D8textWin.isEnabled = false
            D8text1.isEnabled=false
            D8text2.isEnabled=false
            D8text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        D8text3.setOnClickListener(){
            D8textWin.isEnabled = false
            D8text1.isEnabled=false
            D8text2.isEnabled=false
            D8text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        btnmenuD8.setOnClickListener{
            startActivity(intentmenu)
            // Needed so the countdown does not keep running and open Fail after leaving for the
            // menu.
            timer.cancel()
        }
    }
    // Overridden with an empty body, so back does nothing on this screen.
    override fun onBackPressed() {}
}
