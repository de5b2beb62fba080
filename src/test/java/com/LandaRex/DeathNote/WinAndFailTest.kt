/*
 * Checks the six win screens and the Fail screen: their buttons appear after a three-second wait,
 * except on the last win screen, back is ignored on the win screens, and the buttons lead to the
 * level screen with progress saved or to the menu.
 */
package com.LandaRex.DeathNote

import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WinAndFailTest : AppTest() {
    @Test
    fun winScreensOpenTheLevelsWithTheNextLevelUnlockedAndSaved() {
        // List position i gives button btnSig(i+1) and saved level i+2, so winLvl3 at index 2 uses
        // btnSig3 and saves 4.
        val wins = listOf(WinNivel1::class.java, winLvl2::class.java, winLvl3::class.java, winLvl4::class.java,
            winLvl5::class.java, winLvl6::class.java)
        wins.forEachIndexed { i, screen ->
            val win = open(screen)
            val next = win.findViewById<Button>(id("btnSig${i + 1}"))
            if (screen != winLvl6::class.java) { // the last win screen shows its button at once
                assertEquals(View.INVISIBLE, next.visibility)
                assertFalse(next.isEnabled)
                passSeconds(3)
            }
            assertEquals(View.VISIBLE, next.visibility)
            assertTrue(next.isEnabled)
            // Back must leave the win screen open, so the button is the way on.
            win.onBackPressed()
            assertFalse(win.isFinishing)
            next.performClick()
            assertTrue(follow(win) is quiz)
            assertEquals(i + 2, savedLevel)
        }
    }

    @Test
    fun failShowsItsButtonAfterThreeSecondsAndItOpensTheMenu() {
        val fail = open(Fail::class.java)
        val shown = listOf(R.id.btnFail, R.id.textFail, R.id.textFail2).map { fail.findViewById<TextView>(it) }
        assertTrue(shown.all { it.visibility == View.INVISIBLE })
        passSeconds(3)
        assertTrue(shown.all { it.visibility == View.VISIBLE })
        click(fail, R.id.btnFail)
        assertOpens(fail, MainActivity::class.java)
    }
}
