/*
 * Runs one timed quiz question with four answer buttons and a menu image. It loads a banner ad in
 * onCreate, then Botones starts a 25-second countdown displayed in whole seconds and sets up the
 * listeners. Only F12textWin moves on to quizF13 with the s12 sound. The remaining three answers
 * and a timeout both open Fail. Each answer handler disables all answers and cancels the shared
 * timer before leaving. Back presses are swallowed.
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

/**
 * State beyond the ad view lives in locals of Botones, captured by the timer and click closures.
 */
class quizF12 : AppCompatActivity() {

    //cubo de anuncios
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_f12)
        //cosigo de anuncios
        MobileAds.initialize(this) {}
        // The lateinit field must be set here before loadAd uses it; earlier access throws.
        mAdView = findViewById(R.id.adViewF12)
        val adRequest = AdRequest.Builder().build()
        // Loading starts immediately, independent of the empty initialize callback.
        mAdView.loadAd(adRequest)

        //botones
        Botones()
    }

    /**
     * Requires activity_quiz_f12 to be inflated first, since every lookup targets its views. The
     * intents are built once and reused across handlers.
     */
    fun Botones() {
        //tiempo de espera
        var intentF = Intent(this, Fail::class.java)
        //tiempo correcto
        var intentC = Intent(this, quizF13::class.java)
        //Btn menu
        var intentMenu = Intent(this, MainActivity::class.java)
        //Timer
        var CountDown : CountDownTimer = object : CountDownTimer(25000,1000) {
            override fun onTick (millisUnilFinished : Long){
                // The division truncates, so 14 300 ms left shows as 14.
                findViewById<TextView>(R.id.F12t).setText("" + millisUnilFinished / 1000)
            }
            // Happens only if no answer or menu tap cancelled the timer in 25 s. Fail opens while
            // this activity remains underneath.
            override fun onFinish() {
                //Tiempo de espera termino
                startActivity(intentF)
            }
        }.start()
        // Stops the countdown when the activity is destroyed, so no late tick or Fail launch
        // follows.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) CountDown.cancel() })
        //btn de aparicion
        findViewById<Button>(R.id.F12textWin).setOnClickListener {
            // Locking all four answers first prevents a repeated tap from starting another screen
            // or sound.
            findViewById<Button>(R.id.F12textWin).setEnabled(false)
            findViewById<Button>(R.id.F12text1).setEnabled(false)
            findViewById<Button>(R.id.F12text2).setEnabled(false)
            findViewById<Button>(R.id.F12text3).setEnabled(false)
            //Tiempo correcto
            CountDown.cancel()
            // The player frees itself once s12 ends, so playback can continue as quizF13 appears.
            MediaPlayer.create(this, R.raw.s12).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentC)
        }
        //Btn de no aparicion
        findViewById<Button>(R.id.F12text1).setOnClickListener {
            findViewById<Button>(R.id.F12textWin).setEnabled(false)
            findViewById<Button>(R.id.F12text1).setEnabled(false)
            findViewById<Button>(R.id.F12text2).setEnabled(false)
            findViewById<Button>(R.id.F12text3).setEnabled(false)
            //Respuesta incorrecta
            CountDown.cancel()
            // The shared sfail clip marks a wrong answer and releases its player on completion.
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        //Btn de no aparicion
        findViewById<Button>(R.id.F12text2).setOnClickListener {
            findViewById<Button>(R.id.F12textWin).setEnabled(false)
            findViewById<Button>(R.id.F12text1).setEnabled(false)
            findViewById<Button>(R.id.F12text2).setEnabled(false)
            findViewById<Button>(R.id.F12text3).setEnabled(false)
            //Respuesta incorrecta
            CountDown.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        //Btn de no aparicion
        findViewById<Button>(R.id.F12text3).setOnClickListener {
            findViewById<Button>(R.id.F12textWin).setEnabled(false)
            findViewById<Button>(R.id.F12text1).setEnabled(false)
            findViewById<Button>(R.id.F12text2).setEnabled(false)
            findViewById<Button>(R.id.F12text3).setEnabled(false)
            //Respuesta incorrecta
            CountDown.cancel()
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start()
            startActivity(intentF)
        }
        //Btn menu
        findViewById<ImageView>(R.id.btnmenuF12).setOnClickListener {
            startActivity(intentMenu)
            // Cancelled after the launch. Both happen on the main thread, so onFinish cannot fire
            // between them.
            CountDown.cancel()

        }
    }
    //Boton atras inactivo
    override fun onBackPressed() {}
}
