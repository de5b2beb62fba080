/*
 * Tests the level screen quiz. It checks which of the six level buttons are enabled, given a saved
 * level or a level passed in as mensaje. It also checks whether that level gets saved and which
 * screen each button opens.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test

/** The level screen: levels unlocked by the saved progress and by the level a win screen hands on. */
class QuizLevelsTest : AppTest() {
    /**
     * Lists the enabled levels; a saved level of 3 should give [1, 2, 3], and anything above 6
     * should give all six.
     */
    private fun unlocked(levels: quiz) = (1..6).filter { levels.findViewById<Button>(id("btnlvl$it")).isEnabled }

    /**
     * The level travels as a string extra, for example "4" for level 4.
     */
    private fun won(level: Int) = Intent().putExtra("mensaje", "$level")

    @Test
    fun savedLevelUnlocksLevels() {
        for (saved in 1..7) {
            savedLevel = saved
            assertEquals("saved $saved", (1..minOf(saved, 6)).toList(), unlocked(open(quiz::class.java)))
        }
    }

    @Test
    fun wonLevelIsUnlockedAndSavedWhenItIsNew() {
        for (level in 2..7) {
            savedLevel = 1
            assertEquals("won $level", (1..minOf(level, 6)).toList(), unlocked(open(quiz::class.java, won(level))))
            assertEquals(level, savedLevel)
        }
        // A won level below the saved one locks no levels and does not lower the saved value.
        savedLevel = 5
        assertEquals((1..5).toList(), unlocked(open(quiz::class.java, won(3))))
        assertEquals(5, savedLevel)
    }

    @Test
    fun levelButtonsOpenTheirFirstQuestion() {
        // A saved level of 7 enables all six buttons, so each one can be clicked.
        savedLevel = 7
        val levels = open(quiz::class.java)
        val first = listOf(quizInicio::class.java, quizB1::class.java, QuizC1::class.java, quizD1::class.java,
            quizE1::class.java, quizF1::class.java)
        first.forEachIndexed { i, screen ->
            click(levels, id("btnlvl${i + 1}"))
            assertOpens(levels, screen)
        }
        click(levels, R.id.btnmenuLvl)
        assertOpens(levels, MainActivity::class.java)
        levels.onBackPressed()
        assertOpens(levels, MainActivity::class.java)
    }
}
