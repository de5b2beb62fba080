/*
 * Runs one timed question with three answer buttons and a menu image. onCreate sets the layout,
 * requests a banner ad and calls Botones. Botones starts a 25000 ms countdown that opens Fail on
 * expiry. Each click handler cancels that shared timer before navigating. B1textWin plays s1 and
 * opens quizB2; B1text1 and B1text2 play sfail and open Fail; btnmenuB1 opens MainActivity.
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

class quizB1 : AppCompatActivity() {

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_b1)

        // The ad request follows the initialize call at once; the empty callback means nothing
        // waits for initialization to finish.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewB1)
        val MyAdRequest = AdRequest.Builder().build()
        mAdView.loadAd(MyAdRequest)

        Botones()
    }

    // Back navigation is disabled while the quiz is running.
    override fun onBackPressed() {
    }

    fun Botones() {
        val intentF = Intent(this, Fail::class.java)
        val intentC = Intent(this, quizB2::class.java)
        val intentMenu = Intent(this, MainActivity::class.java)
        // Ticks every 1000 ms for 25000 ms; the timer is a local captured by every listener below,
        // so only they and the lifecycle observer can cancel it.
        var miTiempo = object : CountDownTimer(25000, 1000) {
            override fun onTick(tiempoHastaTerminar: Long) {
                // Dividing by 1000 drops the remainder, so 15800 ms left reads "15".
                findViewById<TextView>(R.id.B1t).text = "${tiempoHastaTerminar / 1000}"
            }

            // Runs only if the full 25 seconds pass with the timer never cancelled.
            override fun onFinish() {
                startActivity(intentF)
            }
        }
        miTiempo.start()
        // On ON_DESTROY the pending countdown is cancelled, so it cannot open Fail once the
        // activity is gone.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) miTiempo.cancel() })

        findViewById<Button>(R.id.B1textWin).setOnClickListener {
            // Disabling every answer after the first tap blocks repeated taps from launching extra
            // sounds or screens.
            findViewById<Button>(R.id.B1textWin).isEnabled = false
            findViewById<Button>(R.id.B1text1).isEnabled = false
            findViewById<Button>(R.id.B1text2).isEnabled = false
            miTiempo.cancel()
            // The player is released in its own completion listener.
            MediaPlayer.create(this, R.raw.s1).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC)
        }

        findViewById<Button>(R.id.B1text1).setOnClickListener {
            findViewById<Button>(R.id.B1textWin).isEnabled = false
            findViewById<Button>(R.id.B1text1).isEnabled = false
            findViewById<Button>(R.id.B1text2).isEnabled = false
            miTiempo.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }

        findViewById<Button>(R.id.B1text2).setOnClickListener {
            findViewById<Button>(R.id.B1textWin).isEnabled = false
            findViewById<Button>(R.id.B1text1).isEnabled = false
            findViewById<Button>(R.id.B1text2).isEnabled = false
            miTiempo.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }

        findViewById<ImageView>(R.id.btnmenuB1).setOnClickListener {
            startActivity(intentMenu)
            // The cancel stops the hidden timer from later sending the user to Fail.
            miTiempo.cancel()
        }

    }

}
