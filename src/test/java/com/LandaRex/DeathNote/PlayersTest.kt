/*
 * Tests the three music screens. Each screen creates its players as it opens. Each play button
 * starts its track and pauses any other, and each stop button releases its track and puts a fresh
 * one in its place. Navigation buttons finish the screen and release its players, and destroying a
 * screen releases them too.
 */
package com.LandaRex.DeathNote

import android.app.Activity
import android.media.MediaPlayer
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The openings and soundtrack players: one track plays at a time, and its button shows play or pause. */
class PlayersTest : AppTest() {
    @Test
    fun openingsPlayer() {
        // opening has five tracks, while the two soundtrack screens below have four each.
        checkTracks(opening::class.java, listOf(R.raw.opening1, R.raw.opening2, R.raw.opening3, R.raw.opening4, R.raw.opening5),
            listOf(R.id.btn30, R.id.btn31, R.id.btn32, R.id.btn33, R.id.btn34),
            listOf(R.id.btnB30, R.id.btnB31, R.id.btnB32, R.id.btnB33, R.id.btnB34))
        checkNavigation(opening::class.java, R.id.btnAdelante30 to Soundtrack3::class.java, R.id.btnmenu30 to MainActivity::class.java)
    }

    @Test
    fun soundtrack3Player() {
        checkTracks(Soundtrack3::class.java, listOf(R.raw.sound11, R.raw.sound12, R.raw.sound13, R.raw.sound14),
            listOf(R.id.btn11, R.id.btn12, R.id.btn13, R.id.btn14), listOf(R.id.btnB11, R.id.btnB12, R.id.btnB13, R.id.btnB14))
        checkNavigation(Soundtrack3::class.java, R.id.btnAdelante3 to Soundtrack4::class.java,
            R.id.btnAtras3 to opening::class.java, R.id.btnmenu3 to MainActivity::class.java)
    }

    @Test
    fun soundtrack4Player() {
        checkTracks(Soundtrack4::class.java, listOf(R.raw.musica1, R.raw.musica2, R.raw.musica3, R.raw.musica4),
            listOf(R.id.btn16, R.id.btn17, R.id.btn18, R.id.btn19), listOf(R.id.btnB16, R.id.btnB17, R.id.btnB18, R.id.btnB19))
        checkNavigation(Soundtrack4::class.java, R.id.btnAtras4 to Soundtrack3::class.java, R.id.btnmenu4 to MainActivity::class.java)
    }

    @Test
    fun playersEndWithTheirScreen() {
        for ((screen, play) in listOf(opening::class.java to R.id.btn30, Soundtrack3::class.java to R.id.btn11,
                Soundtrack4::class.java to R.id.btn16)) {
            // The controller is kept so the test can destroy the activity after tapping play.
            val controller = Robolectric.buildActivity(screen).setup()
            // Taken right after setup, these are the players this screen just created: five for
            // opening and four for the others.
            val tracks = players.takeLast(if (screen == opening::class.java) 5 else 4)
            click(controller.get(), play)
            // Destroying the screen mid-play must still leave every track in END, the state
            // release puts a player in.
            controller.destroy()
            assertTrue("${screen.simpleName}'s players released", tracks.all { state(it) == ShadowMediaPlayer.State.END })
        }
    }

    private fun checkTracks(screen: Class<out Activity>, sounds: List<Int>, plays: List<Int>, stops: List<Int>) {
        val player = open(screen)
        // The newest players are this screen's tracks in creation order, and they must match the
        // sound list.
        val tracks = players.takeLast(sounds.size).toMutableList()
        assertEquals(sounds, tracks.map { sound(it) })
        fun button(i: Int) = player.findViewById<ImageView>(plays[i])
        // each play starts its track and pauses any other that plays, whose button shows play again;
        // tapping the playing track again pauses it
        for (i in plays.indices) for (other in plays.indices - i) {
            // Starting the other track first gives track i a playing rival to pause.
            click(player, plays[other])
            click(player, plays[i])
            assertTrue("track ${i + 1} plays", tracks[i].isPlaying)
            // icons2 marks the playing track, and iconoo marks a paused one.
            assertEquals(R.drawable.icons2, icon(button(i)))
            assertFalse("track ${other + 1} paused", tracks[other].isPlaying)
            assertEquals(R.drawable.iconoo, icon(button(other)))
            click(player, plays[i])
            assertFalse(tracks[i].isPlaying)
            assertEquals(R.drawable.iconoo, icon(button(i)))
        }
        // stop ends and releases the track and puts a new one, paused at its start, in its place
        for (i in stops.indices) {
            click(player, plays[i])
            click(player, stops[i])
            assertEquals(ShadowMediaPlayer.State.END, state(tracks[i]))
            // The replacement is the newest player, so later checks must use it rather than the
            // released one.
            tracks[i] = players.last()
            assertEquals(sounds[i], sound(tracks[i]))
            assertFalse(tracks[i].isPlaying)
            assertEquals(R.drawable.iconoo, icon(button(i)))
        }
    }

    /**
     * Opens a fresh screen for each button, because every navigation tap finishes the screen it is
     * made on.
     */
    private fun checkNavigation(screen: Class<out Activity>, vararg buttons: Pair<Int, Class<*>>) {
        for ((button, target) in buttons) {
            val player = open(screen)
            // The four newest players, created by the open just above.
            val tracks = players.takeLast(4)
            click(player, button)
            assertOpens(player, target)
            assertTrue("the screen whose players are released ends", player.isFinishing)
            assertTrue("players released", tracks.all { state(it) == ShadowMediaPlayer.State.END })
        }
    }

    private fun state(player: MediaPlayer) = (shadowOf(player) as ShadowMediaPlayer).state
}
