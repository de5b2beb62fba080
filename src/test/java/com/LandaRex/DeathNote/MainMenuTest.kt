/*
 * Tests the main menu: medals drawn from the saved level, each button opening its screen with a
 * playing click sound, exit finishing the menu, a real touch reaching a button, and the info
 * screen's ad.
 */
package com.LandaRex.DeathNote

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainMenuTest : AppTest() {
    @Test
    fun medalsFollowTheSavedLevel() {
        val medals = listOf(R.id.medalla1 to R.drawable.m1, R.id.medalla2 to R.drawable.m2, R.id.medalla3 to R.drawable.m3)
        // Pairs each saved level with the number of medals won: levels 1 and 2 show none and each
        // later pair adds one, so level 5 shows m1 and m2 and leaves medal 3 with no drawable.
        for ((level, won) in listOf(1 to 0, 2 to 0, 3 to 1, 4 to 1, 5 to 2, 6 to 2, 7 to 3)) {
            savedLevel = level
            val main = open(MainActivity::class.java)
            medals.forEachIndexed { i, (medal, art) ->
                assertEquals("level $level, medal ${i + 1}", if (i < won) art else 0, icon(main.findViewById(medal)))
            }
        }
    }

    @Test
    fun menuButtonsOpenTheirScreensWithAClick() {
        val main = open(MainActivity::class.java)
        val screens = mapOf(
            R.id.menu1 to opening::class.java, R.id.menu3 to frases::class.java, R.id.menu4 to quiz::class.java,
            R.id.btnDelda to Death1::class.java, R.id.btninfo to delda::class.java
        )
        for ((button, screen) in screens) {
            click(main, button)
            assertOpens(main, screen)
            // players.last() is the click sound this tap created, and it must already be playing.
            assertEquals(R.raw.click, sound(players.last()))
            assertTrue(players.last().isPlaying)
        }
        click(main, R.id.exit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aTapOnAButtonsWordReachesTheButton() {
        val main = open(MainActivity::class.java)
        val at = IntArray(2).also { main.findViewById<View>(R.id.menu1).getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The touch lands 10 px inside menu1's top-left corner and goes through the decor
            // view, so any view drawn above the button must let it through.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10f, at[1] + 10f, 0))
        }
        // A view posts its click on ACTION_UP, so the looper has to run before the start can be
        // seen.
        shadowOf(Looper.getMainLooper()).idle()
        assertOpens(main, opening::class.java)
    }

    @Test
    fun infoScreenOpensFromTheMenu() {
        val main = open(MainActivity::class.java)
        click(main, R.id.btninfo)
        val info = follow(main)
        assertTrue(info is delda)
        assertNotNull(info.findViewById(R.id.adViewDelda))
    }
}
