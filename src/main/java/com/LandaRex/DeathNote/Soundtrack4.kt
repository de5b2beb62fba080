/*
 * An Android screen that shows a banner ad and plays four audio tracks, each with a play/pause
 * image and a reset image. onCreate sets the layout, loads the ad and then calls sonidoButton.
 * sonidoButton creates four MediaPlayer instances in AtomicReference slots that every click
 * listener and a lifecycle observer share. Starting track one, two or three pauses any other
 * playing track and resets its icon to iconoo, while the started track shows icons2. The menu and
 * back images open another activity, finish this one and release every player; ON_DESTROY releases
 * whatever is still held.
 */
package com.LandaRex.DeathNote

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

/**
 * The DEPRECATION suppression covers members such as the onBackPressed override.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class Soundtrack4 : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soundtrack4)
        // The completion callback is empty, and the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this) { }
        mAdView = findViewById(R.id.adView28)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Must run after setContentView, because it looks up every image by id in the inflated
        // layout.
        sonidoButton()
    }


    /**
     * The empty body with no super call means system back does nothing, so only btnAtras4 and
     * btnmenu4 leave this screen.
     */
    override fun onBackPressed() {

    }

    fun sonidoButton(){
        // Each slot is a mutable holder captured by the lambdas, so listeners read the current
        // player through get() after a reset has replaced it. MediaPlayer.create returns null on
        // failure, and the later !! calls would then throw.
        val mediaPlayer1 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.musica1))
        val mediaPlayer2 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.musica2))
        val mediaPlayer3 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.musica3))
        val mediaPlayer4 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.musica4))
        // getAndSet(null) hands each player to release once, and slots already cleared by a
        // navigation image are skipped by the safe call.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) listOf(mediaPlayer1, mediaPlayer2, mediaPlayer3, mediaPlayer4).forEach { it.getAndSet(null)?.release() }
        })
        // Target for the back image; intentmenu is the target for the menu image.
        val intent = Intent(this, Soundtrack3::class.java)
        val intentmenu = Intent(this, MainActivity::class.java)

        //cola menu.
        findViewById<ImageView>(R.id.btnmenu4).setOnClickListener {
            // Both images are disabled so that a second tap cannot reach get()!! on a slot already
            // set to null, which would throw NullPointerException.
            findViewById<ImageView>(R.id.btnmenu4).isEnabled = false
            findViewById<ImageView>(R.id.btnAtras4).isEnabled = false
            startActivity(intentmenu)
            finish()
            // finish() only schedules destruction, so these releases run first and ON_DESTROY
            // later finds every slot null.
            mediaPlayer1.get()!!.release()
            mediaPlayer1.set(null)
            mediaPlayer2.get()!!.release()
            mediaPlayer2.set(null)
            mediaPlayer3.get()!!.release()
            mediaPlayer3.set(null)
            mediaPlayer4.get()!!.release()
            mediaPlayer4.set(null)
        }

        //cola boton back.
        findViewById<ImageView>(R.id.btnAtras4).setOnClickListener {
            findViewById<ImageView>(R.id.btnAtras4).isEnabled = false
            findViewById<ImageView>(R.id.btnmenu4).isEnabled = false
            startActivity(intent)
            finish()
            mediaPlayer1.get()!!.release()
            mediaPlayer1.set(null)
            mediaPlayer2.get()!!.release()
            mediaPlayer2.set(null)
            mediaPlayer3.get()!!.release()
            mediaPlayer3.set(null)
            mediaPlayer4.get()!!.release()
            mediaPlayer4.set(null)
        }

        //musica16
        val buttonPlay16 = findViewById<ImageView>(R.id.btn16)
        buttonPlay16.setOnClickListener {
            // Toggle: if track one is playing, this tap pauses it and shows the iconoo image.
            if ( mediaPlayer1.get()!!.isPlaying) {
                mediaPlayer1.get()!!.pause()
                buttonPlay16.setImageResource(R.drawable.iconoo)
            } else {
                if ( mediaPlayer1.get()!!.isPlaying) {
                    buttonPlay16.setImageResource(R.drawable.iconoo)
                    mediaPlayer1.get()!!.pause()
                }

                // Pauses each other playing track and resets its icon, so only one track sounds at
                // a time.
                if (mediaPlayer2.get()!!.isPlaying){
                    mediaPlayer2.get()!!.pause()
                    findViewById<ImageView>(R.id.btn17).setImageResource(R.drawable.iconoo)
                }

                if (mediaPlayer3.get()!!.isPlaying){
                    mediaPlayer3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn18).setImageResource(R.drawable.iconoo)
                }

                if (mediaPlayer4.get()!!.isPlaying){
                    mediaPlayer4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn19).setImageResource(R.drawable.iconoo)
                }
                // After pause() this resumes from the paused position; after a reset it starts
                // from the beginning.
                mediaPlayer1.get()!!.start()
                buttonPlay16.setImageResource(R.drawable.icons2)
            }
        }

        findViewById<ImageView>(R.id.btnB16).setOnClickListener {
            // Reset: the old player is stopped and released before a fresh one is created from
            // musica1.
            if (mediaPlayer1.get() != null) {
                mediaPlayer1.get()!!.stop()
                mediaPlayer1.get()!!.release()
            }
            mediaPlayer1.set(MediaPlayer.create(this, R.raw.musica1))
            // start then pause leaves the new player paused at the beginning, matching the iconoo
            // icon set below.
            mediaPlayer1.get()!!.start()
            mediaPlayer1.get()!!.pause()
            buttonPlay16.setImageResource(R.drawable.iconoo)
        }

        //musica17
        val buttonPlay17 = findViewById<ImageView>(R.id.btn17)
        buttonPlay17.setOnClickListener {
            // Same toggle for track two: pause it if it is playing, otherwise silence the others
            // and start it.
            if ( mediaPlayer2.get()!!.isPlaying) {
                mediaPlayer2.get()!!.pause()
                buttonPlay17.setImageResource(R.drawable.iconoo)
            } else {
                if ( mediaPlayer1.get()!!.isPlaying) {
                    buttonPlay16.setImageResource(R.drawable.iconoo)
                    mediaPlayer1.get()!!.pause()
                }

                if (mediaPlayer2.get()!!.isPlaying){
                    mediaPlayer2.get()!!.pause()
                    findViewById<ImageView>(R.id.btn17).setImageResource(R.drawable.iconoo)
                }

                if (mediaPlayer3.get()!!.isPlaying){
                    mediaPlayer3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn18).setImageResource(R.drawable.iconoo)
                }

                if (mediaPlayer4.get()!!.isPlaying){
                    mediaPlayer4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn19).setImageResource(R.drawable.iconoo)
                }
                // Starts track two and marks btn17 with icons2 as the playing track.
                mediaPlayer2.get()!!.start()
                findViewById<ImageView>(R.id.btn17).setImageResource(R.drawable.icons2)
            }
        }

        findViewById<ImageView>(R.id.btnB17).setOnClickListener {
            if (mediaPlayer2.get() != null) {
                // Reset for track two follows the same stop, release and recreate order as track
                // one.
                mediaPlayer2.get()!!.stop()
                mediaPlayer2.get()!!.release()
            }
            mediaPlayer2.set(MediaPlayer.create(this, R.raw.musica2))
            mediaPlayer2.get()!!.start()
            mediaPlayer2.get()!!.pause()
            findViewById<ImageView>(R.id.btn17).setImageResource(R.drawable.iconoo)
        }

        //musica18
        val btnPlay18 = findViewById<ImageView>(R.id.btn18)
        btnPlay18.setOnClickListener {
            // Same toggle for track three, using btn18 for its icon.
            if ( mediaPlayer3.get()!!.isPlaying) {
                mediaPlayer3.get()!!.pause()
                findViewById<ImageView>(R.id.btn18).setImageResource(R.drawable.iconoo)
            } else {
                if ( mediaPlayer1.get()!!.isPlaying) {
                    buttonPlay16.setImageResource(R.drawable.iconoo)
                    mediaPlayer1.get()!!.pause()
                }

                if (mediaPlayer2.get()!!.isPlaying){
                    mediaPlayer2.get()!!.pause()
                    findViewById<ImageView>(R.id.btn17).setImageResource(R.drawable.iconoo)
                }

                if (mediaPlayer3.get()!!.isPlaying){
                    mediaPlayer3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn18).setImageResource(R.drawable.iconoo)
                }

                if (mediaPlayer4.get()!!.isPlaying){
                    mediaPlayer4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn19).setImageResource(R.drawable.iconoo)
                }
                // Starts track three after the others have been paused.
                mediaPlayer3.get()!!.start()
                findViewById<ImageView>(R.id.btn18).setImageResource(R.drawable.icons2)
            }
        }

        findViewById<ImageView>(R.id.btnB18).setOnClickListener {
            if (mediaPlayer3.get() != null) {
                // Reset for track three recreates the player from musica3 and leaves it paused.
                mediaPlayer3.get()!!.stop()
                mediaPlayer3.get()!!.release()
            }
            mediaPlayer3.set(MediaPlayer.create(this, R.raw.musica3))
            mediaPlayer3.get()!!.start()
            mediaPlayer3.get()!!.pause()
            findViewById<ImageView>(R.id.btn18).setImageResource(R.drawable.iconoo)
        }

        //musica19
        val btnPlay19 = findViewById<ImageView>(R.id.btn19)
        // Play/pause for track four is handled by a separate listener that receives this activity
        // and all four slots, with track four's slot passed first.
        btnPlay19.setOnClickListener(Soundtrack4Track4PlayListener(this, mediaPlayer4, mediaPlayer1, mediaPlayer2, mediaPlayer3))

        findViewById<ImageView>(R.id.btnB19).setOnClickListener {
            // Reset for track four stops and releases the old player only when the slot is not
            // null.
            if (mediaPlayer4.get() != null) {
                mediaPlayer4.get()!!.stop()
                mediaPlayer4.get()!!.release()
            }
            // A fresh player from musica4 replaces the old one, and the start then pause below
            // leaves it paused at the beginning.
            mediaPlayer4.set(MediaPlayer.create(this, R.raw.musica4))
            mediaPlayer4.get()!!.start()
            mediaPlayer4.get()!!.pause()
            findViewById<ImageView>(R.id.btn19).setImageResource(R.drawable.iconoo)
        }
    }
}
