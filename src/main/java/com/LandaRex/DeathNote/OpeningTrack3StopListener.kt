/*
 * Resets track 3 in the shared holder: any existing player is stopped and released, then a fresh
 * one is created from opening3, left paused, and btn32 shows iconoo.
 */
package com.LandaRex.DeathNote

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import java.util.concurrent.atomic.AtomicReference

internal class OpeningTrack3StopListener (
    private val activity: opening,
    private val sound3: AtomicReference<MediaPlayer?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (sound3.get()!=null) {
            sound3.get()!!.stop()
            sound3.get()!!.release()
        }
        sound3.set(MediaPlayer.create(activity, R.raw.opening3))
        // Starting and then pausing at once leaves the new player paused near the beginning, so a
        // later start() plays from the top.
        sound3.get()!!.start()
        sound3.get()!!.pause()
        activity.findViewById<ImageView>(R.id.btn32).setImageResource(R.drawable.iconoo)
    }
}
