/*
 * Toggles track 3 from a set of four player holders that other code can also fill or replace. A
 * click pauses track 3 if it is playing. Otherwise it pauses whichever of tracks 1 to 4 are
 * playing, then starts track 3. Each paused track's button gets iconoo, and btn13 gets icons2 once
 * track 3 runs. Every holder must contain a player before a click, since each get()!! throws
 * NullPointerException on null.
 */
package com.LandaRex.DeathNote

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import java.util.concurrent.atomic.AtomicReference

class Soundtrack3Track3PlayListener(
    private val soundtrack3: Soundtrack3,
    private val sound3: AtomicReference<MediaPlayer?>,
    private val sound1: AtomicReference<MediaPlayer?>,
    private val sound2: AtomicReference<MediaPlayer?>,
    private val sound4: AtomicReference<MediaPlayer?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (sound3.get()!!.isPlaying) {
            sound3.get()!!.pause()
            soundtrack3.findViewById<ImageView>(R.id.btn13).setImageResource(R.drawable.iconoo)
        } else {
            // This pause-all pass keeps only one track sounding at a time.
            if (sound1.get()!!.isPlaying) {
                soundtrack3.findViewById<ImageView>(R.id.btn11).setImageResource(R.drawable.iconoo)
                sound1.get()!!.pause()
            }
            if (sound2.get()!!.isPlaying) {
                sound2.get()!!.pause()
                soundtrack3.findViewById<ImageView>(R.id.btn12).setImageResource(R.drawable.iconoo)
            }
            if (sound3.get()!!.isPlaying) {
                sound3.get()!!.pause()
                soundtrack3.findViewById<ImageView>(R.id.btn13).setImageResource(R.drawable.iconoo)
            }
            if (sound4.get()!!.isPlaying) {
                sound4.get()!!.pause()
                soundtrack3.findViewById<ImageView>(R.id.btn14).setImageResource(R.drawable.iconoo)
            }
            // start() resumes from the paused position rather than from the beginning.
            sound3.get()!!.start()
            soundtrack3.findViewById<ImageView>(R.id.btn13).setImageResource(R.drawable.icons2)
        }
    }
}
