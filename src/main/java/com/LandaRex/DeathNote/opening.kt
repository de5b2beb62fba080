/*
 * Builds a screen with five audio tracks, each with a play/pause button and a stop button, plus an
 * ad banner and two buttons that leave the screen. The five MediaPlayer instances sit in
 * AtomicReference holders that every click handler shares, so a handler can swap in a new player
 * or clear one and the others see the change. Pressing play on one track pauses whichever other
 * tracks are playing and resets their icons before starting its own. The players are released
 * either by a navigation button or by a lifecycle observer on ON_DESTROY, whichever runs first.
 */
package com.LandaRex.DeathNote

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import java.util.concurrent.atomic.AtomicReference

class opening : AppCompatActivity() {
    /**
     * Assigned in onCreate right before loadAd; reading it before that throws because it is
     * lateinit.
     */
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_opening)

        // Inicializar AdMob
        MobileAds.initialize(this) {}

        // Cargar el anuncio
        mAdView = findViewById(R.id.adView24)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Must run after setContentView, since it looks up every button by id in the inflated
        // layout.
        sonidoButton()

    }
    /**
     * The empty override with no super call makes the system back action do nothing, so this
     * screen is left only through the two navigation buttons; the annotation silences the
     * missing-super lint warning.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() { }
    fun sonidoButton() {
        // Holders are used instead of plain vals so the stop handlers can replace a player and the
        // navigation handlers can null it, while every lambda captured here keeps reading the
        // current instance.
        val mp1 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.opening1))
        val mp2 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.opening2))
        val mp3 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.opening3))
        val mp4 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.opening4))
        val mp5 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.opening5))
        // getAndSet(null) takes the player and clears the holder in one step, so holders already
        // emptied by a navigation button return null and the safe call skips a second release.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) listOf(mp1, mp2, mp3, mp4, mp5).forEach { it.getAndSet(null)?.release() }
        })

        // menub leads to Soundtrack3 through the forward button, and menuc leads to MainActivity
        // through the menu button.
        val menub = Intent(this, Soundtrack3::class.java)
        val menuc = Intent(this, MainActivity::class.java)


        val btnmenu2 = findViewById<ImageView>(R.id.btnmenu30)
        btnmenu2.setOnClickListener {
            // Both navigation buttons are disabled first so a second tap on either cannot launch
            // another screen or reach players that have already been set to null.
            btnmenu2.isEnabled = false
            val playButton = findViewById<ImageView>(R.id.btnAdelante30)
            playButton.isEnabled = false

            // finish only schedules destruction, so the players are released here and their
            // holders cleared, which leaves nothing for the ON_DESTROY observer to release.
            startActivity(menuc)
            finish()
            mp1.get()!!.release()
            mp1.set(null)
            mp2.get()!!.release()
            mp2.set(null)
            mp3.get()!!.release()
            mp3.set(null)
            mp4.get()!!.release()
            mp4.set(null)
            mp5.get()!!.release()
            mp5.set(null)
        }

        val btnAdelante2 = findViewById<ImageView>(R.id.btnAdelante30)
        btnAdelante2.setOnClickListener {
            btnAdelante2.isEnabled = false
            val playButton = findViewById<ImageView>(R.id.btnmenu30)
            playButton.isEnabled = false

            // Same sequence as the menu button, but it opens Soundtrack3.
            startActivity(menub)
            finish()
            mp1.get()!!.release()
            mp1.set(null)
            mp2.get()!!.release()
            mp2.set(null)
            mp3.get()!!.release()
            mp3.set(null)
            mp4.get()!!.release()
            mp4.set(null)
            mp5.get()!!.release()
            mp5.set(null)
        }

        val btnPlay = findViewById<ImageView>(R.id.btn30)
        btnPlay.setOnClickListener {
            // Toggles track 1. If it is playing, it is paused and shows the play icon. Otherwise
            // any other playing track is paused and its button reset. For example, with track 3
            // playing, a tap pauses mp3, sets btn32 to iconoo, starts mp1 and sets btn30 to
            // icons2.
            if (mp1.get()!!.isPlaying) { // en caso de que se este reproduciendo
                mp1.get()!!.pause()       // pausamos la reproduccion
                // cambiar imagen de play
                btnPlay.setImageResource(R.drawable.iconoo)
            }else{ // en caso de que no se este reproduciendo
                if (mp2.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp2.get()!!.pause()
                    findViewById<ImageView>(R.id.btn31).setImageResource(R.drawable.iconoo)
                }
                if (mp3.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn32).setImageResource(R.drawable.iconoo)
                }
                if (mp4.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn33).setImageResource(R.drawable.iconoo)
                }
                if (mp5.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp5.get()!!.pause()
                    findViewById<ImageView>(R.id.btn34).setImageResource(R.drawable.iconoo)
                }
                mp1.get()!!.start() //inicializamos el reproductor
                //cambiar imagen de pausa
                btnPlay.setImageResource(R.drawable.icons2)
            }
        }
        val btnStop = findViewById<ImageView>(R.id.btnB30)
        btnStop.setOnClickListener {
            // The null check skips stop and release when the holder was cleared, but a new player
            // is created either way.
            if (mp1.get() != null) {
                mp1.get()!!.stop() // paramos el reproductor
                mp1.get()!!.release()
            }
            // A fresh player from the same resource replaces the released one. Calling start then
            // pause leaves it paused at its beginning, so the next play tap resumes from the
            // start.
            mp1.set(MediaPlayer.create(this, R.raw.opening1)) //volvemos a crear el objetoss
            mp1.get()!!.start()
            mp1.get()!!.pause()
            //cambiar imagen del boton del reproductor de pausa a play
            btnPlay.setImageResource(R.drawable.iconoo)
        }

        val btnPlay2 = findViewById<ImageView>(R.id.btn31)
        btnPlay2.setOnClickListener {
            // Same toggle as track 1, but for track 2; it checks tracks 1, 3, 4 and 5 before
            // starting mp2.
            if (mp2.get()!!.isPlaying) { // verificamos si se esta reproduciendo
                mp2.get()!!.pause() // pausamos el reproductor
                btnPlay2.setImageResource(R.drawable.iconoo)
            }else{
                if (mp1.get()!!.isPlaying) {        // pausamos la reproduccion
                    btnPlay.setImageResource(R.drawable.iconoo)
                    mp1.get()!!.pause()                }

                if (mp3.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn32).setImageResource(R.drawable.iconoo)
                }
                if (mp4.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn33).setImageResource(R.drawable.iconoo)
                }
                if (mp5.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp5.get()!!.pause()
                    findViewById<ImageView>(R.id.btn34).setImageResource(R.drawable.iconoo)
                }
                mp2.get()!!.start()
                btnPlay2.setImageResource(R.drawable.icons2)
            }

        }
        val btnStop2 = findViewById<ImageView>(R.id.btnB31)
        btnStop2.setOnClickListener {
            // Same stop-and-recreate sequence as track 1, using the opening2 resource.
            if (mp2.get() != null) {
                mp2.get()!!.stop() // paramos el reproductor
                mp2.get()!!.release()
            }
            mp2.set(MediaPlayer.create(this, R.raw.opening2)) //volvemos a crear el objetoss
            mp2.get()!!.start()
            mp2.get()!!.pause()

            //cambiar imagen del boton del reproductor de pausa a play
            btnPlay2.setImageResource(R.drawable.iconoo)
        }

        //siguiente boton
        val btnPlay3 = findViewById<ImageView>(R.id.btn32)
        // Track 3 uses listener objects. Its own holder is passed first, then the other four, and
        // they are the same shared references, so a player swapped by another handler is seen
        // there too.
        btnPlay3.setOnClickListener(OpeningTrack3PlayListener(this, mp3, mp1, mp2, mp4, mp5))
        val btnStop3 = findViewById<ImageView>(R.id.btnB32)
        btnStop3.setOnClickListener(OpeningTrack3StopListener(this, mp3))
        //siguiente btn
        //btn4
        val btnPlay4 = findViewById<ImageView>(R.id.btn33)
        // Track 4 play gets the same treatment: its own holder first, then tracks 1, 2, 3 and 5.
        // Its stop handler below is written inline like the others.
        btnPlay4.setOnClickListener(OpeningTrack4PlayListener(this, mp4, mp1, mp2, mp3, mp5))
        val btnStop4 = findViewById<ImageView>(R.id.btnB33)
        btnStop4.setOnClickListener {
            // Recreates track 4 from opening4 and leaves it paused at its beginning.
            if (mp4.get() != null) {
                mp4.get()!!.stop() // paramos el reproductor
                mp4.get()!!.release()
            }
            mp4.set(MediaPlayer.create(this, R.raw.opening4)) //volvemos a crear el objetoss
            mp4.get()!!.start()
            mp4.get()!!.pause()
            //cambiar imagen del boton del reproductor de pausa a play
            btnPlay4.setImageResource(R.drawable.iconoo)
        }
//btn4
        //btn5
        val btnPlay5 = findViewById<ImageView>(R.id.btn34)
        btnPlay5.setOnClickListener()
        {
            // Toggle for track 5. When it is not playing, tracks 1 to 4 are paused and their icons
            // reset before mp5 starts.
            if(mp5.get()!!.isPlaying){
                mp5.get()!!.pause()
                btnPlay5.setImageResource(R.drawable.iconoo)
            }else{
                if (mp1.get()!!.isPlaying) {        // pausamos la reproduccion
                    btnPlay.setImageResource(R.drawable.iconoo)
                    mp1.get()!!.pause()                }

                if (mp2.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp2.get()!!.pause()
                    findViewById<ImageView>(R.id.btn31).setImageResource(R.drawable.iconoo)
                }
                if (mp3.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn32).setImageResource(R.drawable.iconoo)
                }
                if (mp4.get()!!.isPlaying) {        // pausamos la reproduccion
                    mp4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn33).setImageResource(R.drawable.iconoo)
                }
                mp5.get()!!.start() // si no se está reproduciendo, reproducimos
                btnPlay5.setImageResource(R.drawable.icons2)
            }
        }
        val btnStop5 = findViewById<ImageView>(R.id.btnB34)
        btnStop5.setOnClickListener {
            // Same stop-and-recreate sequence as the other tracks, using opening5, with the play
            // icon restored afterwards.
            if (mp5.get() != null) {
                mp5.get()!!.stop() // paramos el reproductor
                mp5.get()!!.release()
            }
            mp5.set(MediaPlayer.create(this, R.raw.opening5)) //volvemos a crear el objetoss
            mp5.get()!!.start()
            mp5.get()!!.pause()
            //cambiar imagen del boton del reproductor de pausa a play
            btnPlay5.setImageResource(R.drawable.iconoo)
        }
//btn5
    }
}
