/*
 * Stops track 3 by releasing its player and putting a new one for sound13 into the holder, then
 * resets btn13 to iconoo.
 */
package com.LandaRex.DeathNote

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import java.util.concurrent.atomic.AtomicReference

class Soundtrack3Track3StopListener(
    private val soundtrack3: Soundtrack3,
    private val sound3: AtomicReference<MediaPlayer?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        sound3.get()?.stop()
        sound3.get()?.release()
        sound3.set(MediaPlayer.create(soundtrack3, R.raw.sound13))
        // create returns null on failure, which makes !! throw; start then pause leaves the new
        // player paused at the beginning.
        sound3.get()!!.start()
        sound3.get()!!.pause()
        val btn13 = soundtrack3.findViewById<ImageView>(R.id.btn13)
        btn13.setImageResource(R.drawable.iconoo)
    }
}
