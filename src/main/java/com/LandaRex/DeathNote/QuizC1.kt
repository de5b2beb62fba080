/*
 * Runs one timed quiz question. It loads a banner ad, then starts a 25-second countdown shown in a
 * text view while four answer options wait for a tap. One option opens the next question with a
 * success sound; the other three, and the countdown running out, open the fail screen. Each answer
 * disables all options and cancels the timer before navigating, so only one outcome fires.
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

import android.view.View

import kotlinx.android.synthetic.main.activity_quiz_c1.*

class QuizC1 : AppCompatActivity() {

    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_c1)
        // The completion callback is empty, so the ad request below is made without waiting for
        // initialization to finish.
        MobileAds.initialize(this) {}



        mAdView = findViewById(R.id.adViewC1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Botones()
    }
    override fun onBackPressed() {
    }
    fun Botones(){
        val btnF = Intent(this, Fail::class.java)
        val btnC = Intent(this, quizC2::class.java)
        val btnmenu = Intent(this, MainActivity::class.java)

        // The timer runs 25000 ms and ticks every 1000 ms. Every listener below captures it so it
        // can be cancelled.
        val timer = object: CountDownTimer(25000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 24999 ms remaining shows as 24.
                val seconds = millisUntilFinished / 1000
                // Mostrando los segundos correspondientes
                C1t.text = "" + seconds
            }
            override fun onFinish() {
                // Reached only if no answer, menu tap or destroy event cancelled the timer first.
                startActivity(btnF)
            }
        }
        timer.start()
        // Without this, a timer outliving the destroyed activity would still reach onFinish and
        // open the fail screen.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })

        C1textWin.setOnClickListener(object: View.OnClickListener {

            override fun onClick(p0: View?) {
                // Disabling all four options stops a second tap from starting another sound and
                // another screen.
                C1textWin.setEnabled(false)
                C1text1.setEnabled(false)
                C1text2.setEnabled(false)
                C1text3.setEnabled(false)
                timer.cancel()

                MediaPlayer.create(this@QuizC1,R.raw.s1).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btnC)
            }
        })
        C1text1.setOnClickListener(object: View.OnClickListener {

            override fun onClick(p0: View?) {
                C1textWin.setEnabled(false)
                C1text1.setEnabled(false)
                C1text2.setEnabled(false)
                C1text3.setEnabled(false)
                timer.cancel()
                MediaPlayer.create(this@QuizC1,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btnF)
            }
        })
        C1text2.setOnClickListener(object: View.OnClickListener {

            override fun onClick(p0: View?) {
                C1textWin.setEnabled(false)
                C1text1.setEnabled(false)
                C1text2.setEnabled(false)
                C1text3.setEnabled(false)
                timer.cancel()
                MediaPlayer.create(this@QuizC1,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btnF)
            }
        })
        C1text3.setOnClickListener(object: View.OnClickListener {

            override fun onClick(p0: View?) {
                C1textWin.setEnabled(false)
                C1text1.setEnabled(false)
                C1text2.setEnabled(false)
                C1text3.setEnabled(false)
                timer.cancel()
                MediaPlayer.create(this@QuizC1,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btnF)
            }
        })

        // Leaves for the menu without disabling the options. Cancelling the timer keeps onFinish
        // from opening the fail screen later.
        btnmenuC1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(btnmenu)
                timer.cancel()
            }

        })

    }

}
