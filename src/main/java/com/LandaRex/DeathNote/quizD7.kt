/*
 * Shows a single timed question with a banner ad at the top. onCreate sets the layout, requests an
 * ad and hands over to Botones, which builds the countdown and attaches the answer and menu
 * handlers. D7textWin moves on to quizD8 with the s7 sound. D7text1, D7text2 and D7text3 play
 * sfail and open Fail, and so does the countdown when it expires. btnmenuD7 returns to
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
import kotlinx.android.synthetic.main.activity_quiz_d7.*

class quizD7 : AppCompatActivity() {

    // Set from adViewD7 in onCreate; because it is lateinit, it must not be read before that.
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_d7)

        // The listener does nothing, so loadAd runs right away rather than after initialization
        // completes.
        MobileAds.initialize(this,
            object : OnInitializationCompleteListener {
                override fun onInitializationComplete(status: InitializationStatus?) {}
            }
        )

        mAdView = findViewById(R.id.adViewD7)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Botones()
    }
    fun Botones(){
        val intentF = Intent(this,Fail::class.java)
        val intentC = Intent(this,quizD8::class.java)
        val intentmenu = Intent(this,MainActivity::class.java)

        // Each second onTick refreshes the remaining time, and after 25000 ms onFinish sends the
        // player to Fail.
        val timer = object: CountDownTimer(25000,1000){
            override fun onTick(millisUnilFinished: Long){
                // Remaining milliseconds are shown as whole seconds, truncated: 12900 ms displays
                // 12.
                D7t.text = "${millisUnilFinished/1000}"
            }
            override fun onFinish(){
                startActivity(intentF);
            }
        }
        timer.start()
        // Ties the timer to this activity's lifecycle so it cannot fire onFinish after ON_DESTROY.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        D7textWin.setOnClickListener(){
            // Disabling every answer before anything else keeps a quick second tap from launching
            // another screen.
            D7textWin.isEnabled = false
            D7text1.isEnabled=false
            D7text2.isEnabled=false
            D7text3.isEnabled=false
            // Without this cancel, the timeout would still open Fail after the player had moved on
            // to quizD8.
            timer.cancel()
            // The completion listener frees the player, since nothing else holds it.
            MediaPlayer.create(this, R.raw.s7).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC);
        }
        // Each wrong answer follows the same disable, cancel and sound steps, then opens Fail.
        D7text1.setOnClickListener(){
            D7textWin.isEnabled = false
            D7text1.isEnabled=false
            D7text2.isEnabled=false
            D7text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        D7text2.setOnClickListener(){
            D7textWin.isEnabled = false
            D7text1.isEnabled=false
            D7text2.isEnabled=false
            D7text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        D7text3.setOnClickListener(){
            D7textWin.isEnabled = false
            D7text1.isEnabled=false
            D7text2.isEnabled=false
            D7text3.isEnabled=false
            timer.cancel()
            MediaPlayer.create(this,R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF);
        }
        btnmenuD7.setOnClickListener{
            startActivity(intentmenu)
            // Stopping the timer here keeps it from opening Fail after the menu has been opened.
            timer.cancel()
        }
    }
    // Back presses are swallowed, so only the handlers in Botones or the timeout leave this
    // screen.
    override fun onBackPressed() {}
}
