/*
 * Gives every Robolectric test here a shared base. Before each test it makes the shadow media
 * player accept any sound and records each player the app creates. It also offers helpers to open
 * screens, click views, read started intents, drawables and sounds, advance the clock, and read or
 * write the saved level.
 */
package com.LandaRex.DeathNote

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Robolectric as the app's host: its media player told about the app's sounds, and the players the app creates. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * The create listener adds players in creation order, so last() is the newest; JUnit makes a
     * new test instance for each test, so the list starts empty.
     */
    val players = mutableListOf<MediaPlayer>()

    @Before
    fun host() {
        // MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** Opens the screen that [intent] names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity = open(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** Opens the screen that [from] started last. */
    fun follow(from: Activity): Activity = open(shadowOf(from).nextStartedActivity)

    /**
     * nextStartedActivity consumes the newest started intent; when nothing was started, the class
     * name is null and the assertion fails.
     */
    fun assertOpens(from: Activity, screen: Class<*>) =
        assertEquals(screen.name, shadowOf(from).nextStartedActivity?.component?.className)

    fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
    }

    /**
     * getIdentifier returns 0 for an unknown name, so names built at runtime, such as btnlvl3,
     * fail with a message naming the resource.
     */
    fun id(name: String, type: String = "id"): Int =
        RuntimeEnvironment.getApplication().resources
            .getIdentifier(name, type, "com.LandaRex.DeathNote").also { assertNotEquals("no $type $name", 0, it) }

    fun icon(view: ImageView): Int = view.drawable?.let { shadowOf(it).createdFromResId } ?: 0

    fun sound(player: MediaPlayer): Int = (shadowOf(player) as ShadowMediaPlayer).sourceResId

    fun passSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun preferences() =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Reads 1 when "My key" is absent; apply() writes to disk later, but reads see the new value
     * at once.
     */
    var savedLevel: Int
        get() = preferences().getInt("My key", 1)
        set(level) = preferences().edit().putInt("My key", level).apply()
}
