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

class quizD4 : AppCompatActivity() {

    /**
     * Assigned in onCreate before the ad request; reading it earlier throws.
     */
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_d4)

        // The completion callback is empty, so the ad request below goes out without waiting for
        // initialization.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewD4)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Botones() //Se llama la funcion Botones::
    }


    /**
     * Sets up one question: a 25-second countdown and four answers. Only D4textWin leads on to
     * quizD5; every other outcome, timeout included, opens Fail.
     */
    fun Botones(){

        //Se crean los intentos:
        val intentF = Intent(this, Fail::class.java) //Intento a -> Fail
        val intentC = Intent(this, quizD5::class.java) //Intento a -> quizD5
        val intentMenu = Intent(this, MainActivity::class.java) //Intento a -> MainActivity

        //Crear Timer y Funciones:
        val timer = object : CountDownTimer(25000, 1000){
            // Shows whole seconds left by integer division, e.g. 24600 ms displays "24".
            override fun onTick(millisUnilFinished: Long) {
                findViewById<TextView>(R.id.D4t).text = "" + millisUnilFinished / 1000
            }

            // Reached only if no answer or menu tap cancelled the timer first.
            override fun onFinish() {
                startActivity(intentF) //--Se termino el tiempo ir a Intento a -> Fail
            }
        }

        //LLamar el timer
        timer.start()
        // Cancelling on destroy stops a pending onFinish from opening Fail after this screen is
        // gone.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })

        //Opción 1:
        findViewById<Button>(R.id.D4textWin).setOnClickListener{
            // All four answers are disabled first so a second tap cannot play another sound or
            // start a second activity.
            findViewById<Button>(R.id.D4textWin).isEnabled = false
            findViewById<Button>(R.id.D4text1).isEnabled = false
            findViewById<Button>(R.id.D4text2).isEnabled = false
            findViewById<Button>(R.id.D4text3).isEnabled = false

            //Tarea a realizar
            timer.cancel() //1. Cancelar el temporizador
            // Each tap creates its own player, released when its sound completes.
            MediaPlayer.create(this, R.raw.s4).apply { setOnCompletionListener { it.release() } }.start() //2. Sonido a Reproducir
            startActivity(intentC) //3. Ir a la siguiente tarea: Intento a -> quizD5

        }

        //Opción 2:
        findViewById<Button>(R.id.D4text1).setOnClickListener{

            findViewById<Button>(R.id.D4textWin).isEnabled = false
            findViewById<Button>(R.id.D4text1).isEnabled = false
            findViewById<Button>(R.id.D4text2).isEnabled = false
            findViewById<Button>(R.id.D4text3).isEnabled = false
            //Tarea a realizar
            timer.cancel() //1. Cancelar el temporizador
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start() //2. Sonido a Reproducir
            startActivity(intentF) //3. Ir a la siguiente tarea: Intento a -> Fail

        }

        //Opción 3:
        findViewById<Button>(R.id.D4text2).setOnClickListener{

            findViewById<Button>(R.id.D4textWin).isEnabled = false
            findViewById<Button>(R.id.D4text1).isEnabled = false
            findViewById<Button>(R.id.D4text2).isEnabled = false
            findViewById<Button>(R.id.D4text3).isEnabled = false

            //Tarea a realizar
            timer.cancel() //1. Cancelar el temporizador
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start() //2. Sonido a Reproducir
            startActivity(intentF) //3. Ir a la siguiente tarea: Intento a -> Fail

        }

        //Opción 4:
        findViewById<Button>(R.id.D4text3).setOnClickListener{

            findViewById<Button>(R.id.D4textWin).isEnabled = false
            findViewById<Button>(R.id.D4text1).isEnabled = false
            findViewById<Button>(R.id.D4text2).isEnabled = false
            findViewById<Button>(R.id.D4text3).isEnabled = false
            //Tarea a realizar
            timer.cancel() //1. Cancelar el temporizador
            MediaPlayer.create(this, R.raw.sfail).apply { setOnCompletionListener { it.release() } }.start() //2. Sonido a Reproducir
            startActivity(intentF) //3. Ir a la siguiente tarea: Intento a -> Fail

        }

        //BTN MENU:
        findViewById<ImageView>(R.id.btnmenuD4).setOnClickListener {

            // Unlike the answers, this leaves the buttons enabled.
            startActivity(intentMenu) //Ir a Menu
            timer.cancel() //Cancelar tiempo
        }

    }

    //Funcion Back Press: desactivada durante el quiz
    override fun onBackPressed() {
    }

}
