/*
 * Shows a single timed question and routes the player by the answer. onCreate sets the layout,
 * requests a banner ad and hands over to Botones. Botones starts a 25-second CountDownTimer that
 * counts down in the E9t label and attaches listeners to four answer buttons and a menu image.
 * E9textWin plays s9 and opens quizE10, while the other answers and a timeout open Fail. Every
 * answer path disables the buttons and cancels the shared timer before it starts the next
 * activity.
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

class quizE9 : AppCompatActivity() {
    /**
     * Bound to adViewE9 in onCreate; Botones never touches it.
     */
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_e9)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewE9)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        Botones()
    }

    /**
     * The empty override swallows back presses, so the countdown cannot be dodged by leaving the
     * screen that way.
     */
    override fun onBackPressed() {
        //Disable back button
    }
    fun Botones() {
        val Fail = Intent(this, Fail::class.java)
        val continuar = Intent(this, quizE10::class.java)
        val menu = Intent(this, MainActivity::class.java)
        // The 1000 ms interval drives the label; for example, 9300 ms remaining is shown as 9.
        val timer = object: CountDownTimer(25000, 1000) {
            override fun onTick(millisUnilFinished: Long){
                findViewById<TextView>(R.id.E9t).setText("" + millisUnilFinished / 1000)
            }
            // Opens Fail only if no answer or menu tap cancelled the timer first.
            override fun onFinish() {
                startActivity(Fail)
                }
            }
        //start the timer
        timer.start()
        // Stops the timer when the lifecycle reaches ON_DESTROY, so no Fail screen is launched by
        // a destroyed activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        findViewById<Button>(R.id.E9textWin).setOnClickListener(){
            // All four buttons are switched off, so the first answer is the only one that counts.
            findViewById<Button>(R.id.E9textWin).isEnabled = false
            findViewById<Button>(R.id.E9text1).isEnabled = false
            findViewById<Button>(R.id.E9text2).isEnabled = false
            findViewById<Button>(R.id.E9text3).isEnabled = false
            // Cancelling before navigation keeps the timeout from also firing after the player has
            // moved on.
            timer.cancel()
            var mp = MediaPlayer.create(this, R.raw.s9)
            // Frees the player once playback completes; no other code holds it.
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(continuar)
        }
        // A wrong choice follows the same order as the right one but plays sfail and opens Fail.
        findViewById<Button>(R.id.E9text1).setOnClickListener(){
            findViewById<Button>(R.id.E9textWin).isEnabled = false
            findViewById<Button>(R.id.E9text1).isEnabled = false
            findViewById<Button>(R.id.E9text2).isEnabled = false
            findViewById<Button>(R.id.E9text3).isEnabled = false
            timer.cancel()
            var mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(Fail)
        }
        findViewById<Button>(R.id.E9text2).setOnClickListener(){
            findViewById<Button>(R.id.E9textWin).isEnabled = false
            findViewById<Button>(R.id.E9text1).isEnabled = false
            findViewById<Button>(R.id.E9text2).isEnabled = false
            findViewById<Button>(R.id.E9text3).isEnabled = false
            timer.cancel()
            var mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(Fail)
        }
        findViewById<Button>(R.id.E9text3).setOnClickListener(){
            findViewById<Button>(R.id.E9textWin).isEnabled = false
            findViewById<Button>(R.id.E9text1).isEnabled = false
            findViewById<Button>(R.id.E9text2).isEnabled = false
            findViewById<Button>(R.id.E9text3).isEnabled = false
            timer.cancel()
            var mp = MediaPlayer.create(this, R.raw.sfail)
            mp.setOnCompletionListener { it.release() }
            mp.start()
            startActivity(Fail)
        }
        // Leaving for the menu also cancels the countdown, so it cannot later open Fail.
        findViewById<ImageView>(R.id.btnmenuE9).setOnClickListener(){
            startActivity(menu)
            timer.cancel()
        }
    }
}
