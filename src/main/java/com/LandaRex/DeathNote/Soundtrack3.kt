/*
 * Plays four audio tracks on one screen, each with a play/pause button and a reset button, under
 * an ad banner and three navigation buttons. The four MediaPlayers are created in sonidoButton,
 * wrapped in AtomicReferences and shared by every click handler and by a lifecycle observer that
 * releases them when the activity is destroyed. Starting a track first pauses any other track that
 * is playing and resets its icon, so only one plays at a time. Each navigation handler disables
 * all three navigation buttons, opens the next screen, finishes this one, then releases and nulls
 * every player.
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

class Soundtrack3 : AppCompatActivity() {
  
  /**
   * Assigned in onCreate right after the layout is set, so it is not read before then.
   */
  lateinit var mAdView : AdView
  
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soundtrack3)
  
      // The completion callback is empty and the ad request below is sent at once, without waiting
      // for initialization to finish.
      MobileAds.initialize(this) {}
    
      mAdView = findViewById(R.id.adView27)
    
      val adRequest = AdRequest.Builder().build()
    
      mAdView.loadAd(adRequest)
      
      // Runs after setContentView because every handler it installs looks up views from this
      // layout.
      sonidoButton()
    }
  
  fun sonidoButton() {
        
    // The reset handlers swap in a new player, and handlers read it through get(), so they always
    // see the current one. If MediaPlayer.create returns null, the later !! calls throw.
    val sound1 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.sound11))
    val sound2 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.sound12))
    val sound3 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.sound13))
    val sound4 = AtomicReference<MediaPlayer?>(MediaPlayer.create(this, R.raw.sound14))
    // getAndSet(null) takes each player out exactly once, so a player that a navigation handler
    // already released and nulled is skipped by the safe call instead of being released twice.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) listOf(sound1, sound2, sound3, sound4).forEach { it.getAndSet(null)?.release() }
    })
        
        // Built once and reused: musicabasura opens opening, musicabasura2 opens Soundtrack4 and
        // musicabasura3 opens MainActivity.
        val musicabasura = Intent(this, opening::class.java)
        
        val musicabasura2 = Intent(this, Soundtrack4::class.java)
        
        val musicabasura3 = Intent(this, MainActivity::class.java)
        
        findViewById<ImageView>(R.id.btnmenu3).setOnClickListener {
            
            // All three navigation buttons are disabled first, because a second tap would reach
            // get()!! on a player that is already null and throw.
            findViewById<ImageView>(R.id.btnmenu3).setEnabled(false)
            findViewById<ImageView>(R.id.btnAdelante3).setEnabled(false)
            findViewById<ImageView>(R.id.btnAtras3).setEnabled(false)
            
            startActivity(musicabasura3)
            finish()
            
            // Each player is released and then set to null, which leaves nothing for the
            // ON_DESTROY observer to release again.
            sound1.get()!!.release()
            sound1.set(null)
            
            sound2.get()!!.release()
            sound2.set(null)
            
            sound3.get()!!.release()
            sound3.set(null)
          
            sound4.get()!!.release()
            sound4.set(null)
          
        }
        // Same sequence as the menu button, but it opens Soundtrack4.
        findViewById<ImageView>(R.id.btnAdelante3).setOnClickListener {
          
          findViewById<ImageView>(R.id.btnAdelante3).setEnabled(false)
          findViewById<ImageView>(R.id.btnmenu3).setEnabled(false)
          findViewById<ImageView>(R.id.btnAtras3).setEnabled(false)
          
          startActivity(musicabasura2)
          finish()
          
          sound1.get()!!.release()
            sound1.set(null)
          
          sound2.get()!!.release()
            sound2.set(null)
          
          sound3.get()!!.release()
            sound3.set(null)
          
          sound4.get()!!.release()
            sound4.set(null)
          
        }
        
        // Same sequence again, opening the opening screen.
        findViewById<ImageView>(R.id.btnAtras3).setOnClickListener {
          
          findViewById<ImageView>(R.id.btnAtras3).setEnabled(false)
          findViewById<ImageView>(R.id.btnAdelante3).setEnabled(false)
          findViewById<ImageView>(R.id.btnmenu3).setEnabled(false)
          
          startActivity(musicabasura)
          finish()
          
          sound1.get()!!.release()
            sound1.set(null)
           
           sound2.get()!!.release()
            sound2.set(null)
            
            sound3.get()!!.release()
            sound3.set(null)
            
            sound4.get()!!.release()
            sound4.set(null)
          
        }
      
      // Toggle for track 1. If it is playing it pauses and gets the iconoo image. Otherwise every
      // other playing track is paused and its button reset, then track 1 starts and shows icons2.
      // For example, with track 2 playing, a tap pauses sound2, sets btn12 to iconoo, starts
      // sound1 and sets btn11 to icons2.
      findViewById<ImageView>(R.id.btn11).setOnClickListener {
            
            if (sound1.get()!!.isPlaying) {
                sound1.get()!!.pause()
                findViewById<ImageView>(R.id.btn11).setImageResource(R.drawable.iconoo)
            } else {
                if (sound1.get()!!.isPlaying) {
                    findViewById<ImageView>(R.id.btn11).setImageResource(R.drawable.iconoo)
                    sound1.get()!!.pause()
                }
                if (sound2.get()!!.isPlaying) {
                    sound2.get()!!.pause()
                    findViewById<ImageView>(R.id.btn12).setImageResource(R.drawable.iconoo)
                }
                if (sound3.get()!!.isPlaying) {
                    sound3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn13).setImageResource(R.drawable.iconoo)
                }
              if (sound4.get()!!.isPlaying) {
                    sound4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn14).setImageResource(R.drawable.iconoo)
                }
                sound1.get()!!.start()
                findViewById<ImageView>(R.id.btn11).setImageResource(R.drawable.icons2)
            }
            
        }
      
      
        // Reset for track 1. The old player is stopped and released, and a fresh one is created
        // from the same raw resource, so playback returns to the beginning. Starting and then
        // pausing it leaves it paused at the start with the iconoo image. The other tracks are not
        // touched.
        findViewById<ImageView>(R.id.btnB11).setOnClickListener {
            sound1.get()?.stop()
            sound1.get()?.release()
            sound1.set(MediaPlayer.create(this, R.raw.sound11))
            sound1.get()!!.start()
            sound1.get()!!.pause()
            findViewById<ImageView>(R.id.btn11).setImageResource(R.drawable.iconoo)
        }
        
        // Same toggle as btn11, applied to track 2: every other playing track is paused and its
        // icon reset before sound2 starts.
        findViewById<ImageView>(R.id.btn12).setOnClickListener {
            if (sound2.get()!!.isPlaying) {
                sound2.get()!!.pause()
                findViewById<ImageView>(R.id.btn12).setImageResource(R.drawable.iconoo)
            } else {
                if (sound1.get()!!.isPlaying) {
                    findViewById<ImageView>(R.id.btn11).setImageResource(R.drawable.iconoo)
                    sound1.get()!!.pause()
                }
                if (sound2.get()!!.isPlaying) {
                    sound2.get()!!.pause()
                    findViewById<ImageView>(R.id.btn12).setImageResource(R.drawable.iconoo)
                }
                if (sound3.get()!!.isPlaying) {
                    sound3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn13).setImageResource(R.drawable.iconoo)
                }
                if (sound4.get()!!.isPlaying) {
                    sound4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn14).setImageResource(R.drawable.iconoo)
                }
                sound2.get()!!.start()
                findViewById<ImageView>(R.id.btn12).setImageResource(R.drawable.icons2)
            }
        }
        // Replaces sound2 with a new player from sound12, leaving it paused at the start.
        findViewById<ImageView>(R.id.btnB12).setOnClickListener {
            sound2.get()?.stop()
            sound2.get()?.release()
            sound2.set(MediaPlayer.create(this, R.raw.sound12))
            sound2.get()!!.start()
            sound2.get()!!.pause()
            findViewById<ImageView>(R.id.btn12).setImageResource(R.drawable.iconoo)
        }
        
        // Track 3's handlers are separate listener objects. The play listener gets its own
        // reference first, followed by the other three, and the stop listener gets only sound3.
        findViewById<ImageView>(R.id.btn13).setOnClickListener(Soundtrack3Track3PlayListener(this, sound3, sound1, sound2, sound4))
        findViewById<ImageView>(R.id.btnB13).setOnClickListener(Soundtrack3Track3StopListener(this, sound3))
      
      // Toggle for track 4, following the same rules as the other play buttons.
      findViewById<ImageView>(R.id.btn14).setOnClickListener {
            if (sound4.get()!!.isPlaying) {
                sound4.get()!!.pause()
                findViewById<ImageView>(R.id.btn14).setImageResource(R.drawable.iconoo)
            } else {
                if (sound1.get()!!.isPlaying) {
                    findViewById<ImageView>(R.id.btn11).setImageResource(R.drawable.iconoo)
                    sound1.get()!!.pause()
                }
                if (sound2.get()!!.isPlaying) {
                    sound2.get()!!.pause()
                    findViewById<ImageView>(R.id.btn12).setImageResource(R.drawable.iconoo)
                }
                if (sound3.get()!!.isPlaying) {
                    sound3.get()!!.pause()
                    findViewById<ImageView>(R.id.btn13).setImageResource(R.drawable.iconoo)
                }
                if (sound4.get()!!.isPlaying) {
                    sound4.get()!!.pause()
                    findViewById<ImageView>(R.id.btn14).setImageResource(R.drawable.iconoo)
                }
                sound4.get()!!.start()
                findViewById<ImageView>(R.id.btn14).setImageResource(R.drawable.icons2)
            }
        }
        // Reset for track 4, rebuilding sound4 from sound14 and leaving it paused with the iconoo
        // image.
        findViewById<ImageView>(R.id.btnB14).setOnClickListener {
            sound4.get()?.stop()
            sound4.get()?.release()
            sound4.set(MediaPlayer.create(this, R.raw.sound14))
            sound4.get()!!.start()
            sound4.get()!!.pause()
            findViewById<ImageView>(R.id.btn14).setImageResource(R.drawable.iconoo)
        }
      
    }
  
  // Back navigation is disabled on this screen
  override fun onBackPressed(){
      
    }
}
