/*
 * Presents a countdown question whose single correct answer, F7textWin, plays s7 and moves on to
 * quizF8. As on the earlier screens, onCreate sets the layout and requests a banner ad before
 * Botones starts the timer. The timer and the four click handlers share one CountDownTimer
 * instance. A choice cancels it, a lifecycle observer cancels it on destroy, and if it runs out
 * untouched it opens Fail.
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
import kotlinx.android.synthetic.main.activity_quiz_f7.*

class quizF7 : AppCompatActivity() {

    // Stays uninitialized until findViewById(R.id.adViewF7) runs in onCreate.
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_f7)

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewF7)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Botones relies on the views from activity_quiz_f7, so it is called after setContentView.
        Botones()

    }


    fun Botones(){
        val intentF = Intent (this, Fail::class.java)
        val intentC = Intent(this, quizF8::class.java)
        val intentMenu = Intent (this, MainActivity::class.java)


        // With 25000 ms and a 1000 ms interval, F7t shows the seconds left, updated once per
        // second.
        val timer = object: CountDownTimer(25000, 1000) {

            override fun onTick(millisUnilFinished: Long) {
                // The empty-string prefix turns the Long into text; 3000 ms shows "3".
                F7t.text = "" + millisUnilFinished / 1000
            }
            override fun onFinish() {
                startActivity(intentF)
            }
        }
        timer.start()
        // Ties the timer's life to this activity's destroy event.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
        F7textWin.setOnClickListener {
            // Answers are disabled before the timer is cancelled, so a quick double tap cannot
            // trigger two navigations.
            F7textWin.isEnabled = false
            F7text1.isEnabled = false
            F7text2.isEnabled = false
            F7text3.isEnabled = false
            timer.cancel()

            var s7 = MediaPlayer.create(this, R.raw.s7)
            // Releases the MediaPlayer after playback, because nothing else holds a reference to
            // it.
            s7.setOnCompletionListener { it.release() }
            s7.start()

            startActivity(intentC)
        }
        F7text1.setOnClickListener {
            F7textWin.isEnabled = false
            F7text1.isEnabled = false
            F7text2.isEnabled = false
            F7text3.isEnabled = false
            timer.cancel()

            // Wrong answers share one clip, sfail, and one destination, Fail.
            var sFail = MediaPlayer.create(this, R.raw.sfail)
            sFail.setOnCompletionListener { it.release() }
            sFail.start()

            startActivity(intentF)
        }
        F7text2.setOnClickListener {
            F7textWin.isEnabled = false
            F7text1.isEnabled = false
            F7text2.isEnabled = false
            F7text3.isEnabled = false
            timer.cancel()

            var sFail = MediaPlayer.create(this, R.raw.sfail)
            sFail.setOnCompletionListener { it.release() }
            sFail.start()

            startActivity(intentF)
        }

        F7text3.setOnClickListener {
            F7textWin.isEnabled = false
            F7text1.isEnabled = false
            F7text2.isEnabled = false
            F7text3.isEnabled = false
            timer.cancel()

            var sFail = MediaPlayer.create(this, R.raw.sfail)
            sFail.setOnCompletionListener { it.release() }
            sFail.start()

            startActivity(intentF)
        }

        btnmenuF7.setOnClickListener {
            // The menu is started before the timer is cancelled; this activity is not finished
            // here.
            startActivity(intentMenu)
            timer.cancel()

        }
    }
    // Disables back navigation by overriding the handler with an empty body.
    override fun onBackPressed() {
    }

}
