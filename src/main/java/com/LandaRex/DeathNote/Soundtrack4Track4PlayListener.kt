/*
 * Toggles the fourth of four shared MediaPlayer tracks when its button is tapped. If the track is
 * playing, a tap pauses it and resets btn19 to iconoo. Otherwise any playing track among the four
 * is paused and its button (btn16 to btn19) reset to iconoo, then the fourth starts and btn19
 * shows icons2. The players arrive as AtomicReferences, so this listener reads whatever instances
 * the references hold at click time.
 */
package com.LandaRex.DeathNote

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

import java.util.concurrent.atomic.AtomicReference

class Soundtrack4Track4PlayListener(
    private val soundtrack4: Soundtrack4,
    private val sound4: AtomicReference<MediaPlayer?>,
    private val sound1: AtomicReference<MediaPlayer?>,
    private val sound2: AtomicReference<MediaPlayer?>,
    private val sound3: AtomicReference<MediaPlayer?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each get()!! throws NullPointerException if a reference holds null, so all four players
        // must be set before any click.
        if (sound4.get()!!.isPlaying) {
            sound4.get()!!.pause()
            soundtrack4.findViewById<ImageView>(R.id.btn19).setImageResource(R.drawable.iconoo)
        } else {
            // Se pausan las demás pistas antes de reproducir la cuarta
            if (sound1.get()!!.isPlaying) {
                soundtrack4.findViewById<ImageView>(R.id.btn16).setImageResource(R.drawable.iconoo)
                sound1.get()!!.pause()
            }
            if (sound2.get()!!.isPlaying) {
                sound2.get()!!.pause()
                soundtrack4.findViewById<ImageView>(R.id.btn17).setImageResource(R.drawable.iconoo)
            }
            if (sound3.get()!!.isPlaying) {
                sound3.get()!!.pause()
                soundtrack4.findViewById<ImageView>(R.id.btn18).setImageResource(R.drawable.iconoo)
            }
            if (sound4.get()!!.isPlaying) {
                sound4.get()!!.pause()
                soundtrack4.findViewById<ImageView>(R.id.btn19).setImageResource(R.drawable.iconoo)
            }

            // The pauses run before this start, so after the click only the fourth of these tracks
            // plays; a paused player resumes from where it stopped.
            sound4.get()!!.start()
            soundtrack4.findViewById<ImageView>(R.id.btn19).setImageResource(R.drawable.icons2)
        }
    }
}
