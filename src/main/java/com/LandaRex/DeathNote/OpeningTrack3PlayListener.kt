/*
 * Toggles track 3 on the opening screen and pauses the other four tracks before starting it. The
 * five player holders are passed in and read on each click, so a player later swapped into a
 * holder is the one acted on. Each button icon follows its player: iconoo when paused, icons2 when
 * playing.
 */
package com.LandaRex.DeathNote

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import java.util.concurrent.atomic.AtomicReference

internal class OpeningTrack3PlayListener (
    private val activity: opening,
    private val sound3: AtomicReference<MediaPlayer?>,
    private val sound1: AtomicReference<MediaPlayer?>,
    private val sound2: AtomicReference<MediaPlayer?>,
    private val sound4: AtomicReference<MediaPlayer?>,
    private val sound5: AtomicReference<MediaPlayer?>
    ) : View.OnClickListener{
        override fun onClick(v: View?) {
            // Any holder read here must contain a player; an empty one makes !! throw
            // NullPointerException.
            if(sound3.get()!!.isPlaying){
                sound3.get()!!.pause()
                activity.findViewById<ImageView>(R.id.btn32).setImageResource(R.drawable.iconoo)
            }
            else{
                // Example: with track 1 playing, a tap pauses it, resets btn30 to iconoo, then
                // starts track 3 and shows icons2 on btn32.
                if (sound1.get()!!.isPlaying) {
                    activity.findViewById<ImageView>(R.id.btn30).setImageResource(R.drawable.iconoo)
                    sound1.get()!!.pause()
                }
                if (sound2.get()!!.isPlaying) {
                    sound2.get()!!.pause()
                    activity.findViewById<ImageView>(R.id.btn31).setImageResource(R.drawable.iconoo)
                }
                if (sound4.get()!!.isPlaying) {
                    sound4.get()!!.pause()
                    activity.findViewById<ImageView>(R.id.btn33).setImageResource(R.drawable.iconoo)
                }
                if (sound5.get()!!.isPlaying) {
                    sound5.get()!!.pause()
                    activity.findViewById<ImageView>(R.id.btn34).setImageResource(R.drawable.iconoo)
                }
                sound3.get()!!.start()
                activity.findViewById<ImageView>(R.id.btn32).setImageResource(R.drawable.icons2)
            }
        }
}
