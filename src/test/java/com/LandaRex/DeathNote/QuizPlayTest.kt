/*
 * Drives the quiz question screens under Robolectric and checks how each one ends: a right answer
 * disables the choices, plays that question's sound and leads to the next question, while a wrong
 * answer or an expired countdown leads to Fail. The walk helper chains questions through follow,
 * so one test climbs every level from its first question to its win screen. The other tests let
 * simulated time pass after a screen has left, to show that its countdown no longer starts
 * anything.
 */
package com.LandaRex.DeathNote

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A question: the right answer opens the next with its sound, a wrong one or the end of the time opens Fail. */
class QuizPlayTest : AppTest() {
    /**
     * Levels A and B offer three choices and the rest four, so "A3" yields A3textWin, A3text1 and
     * A3text2, while "C7" adds C7text3.
     */
    private fun answers(question: Activity, name: String) =
        listOf("textWin", "text1", "text2", "text3").take(if (name[0] in "AB") 3 else 4)
            .map { question.findViewById<Button>(id("$name$it")) }

    /** Answers [questions] questions of level [letter] right, from [first]; returns the screen that the last one opens. */
    private fun walk(first: Activity, letter: String, questions: Int): Activity {
        var question = first
        for (n in 1..questions) {
            // Both names are lowercased because the class names mix cases, such as quizB1 and
            // QuizC1.
            assertEquals("quiz$letter$n".lowercase(), question.javaClass.simpleName.lowercase())
            click(question, id("$letter${n}textWin"))
            assertTrue(answers(question, "$letter$n").none { it.isEnabled })
            // The sound is chosen by the question number alone, so B4 and E4 both expect raw s4.
            assertEquals("question $letter$n", id("s$n", "raw"), sound(players.last()))
            assertTrue(players.last().isPlaying)
            question = follow(question)
        }
        return question
    }

    @Test
    fun everyLevelIsWonByItsRightAnswers() {
        val start = open(quizInicio::class.java)
        click(start, R.id.btnSig)
        assertTrue(walk(follow(start), "A", 10) is WinNivel1)
        assertTrue(walk(open(quizB1::class.java), "B", 10) is winLvl2)
        assertTrue(walk(open(QuizC1::class.java), "C", 10) is winLvl3)
        assertTrue(walk(open(quizD1::class.java), "D", 10) is winLvl4)
        assertTrue(walk(open(quizE1::class.java), "E", 10) is winLvl5)
        assertTrue(walk(open(quizF1::class.java), "F", 15) is winLvl6)
    }

    @Test
    fun wrongAnswerOpensFail() {
        val question = open(quizA1::class.java)
        click(question, R.id.A1text2)
        assertTrue(answers(question, "A1").none { it.isEnabled })
        assertEquals(R.raw.sfail, sound(players.last()))
        assertOpens(question, Fail::class.java)
        // Twenty-five seconds is past the countdown, which the next test shows runs out between
        // ten and twenty-five seconds.
        passSeconds(25)
        assertNull("the timer was cancelled", shadowOf(question).nextStartedActivity)
    }

    @Test
    fun timerCountsDownAndOpensFailAtTheEnd() {
        val question = open(quizC7::class.java)
        val seconds = question.findViewById<TextView>(R.id.C7t)
        val shown = seconds.text.toString().toInt()
        passSeconds(10)
        assertEquals(shown - 10, seconds.text.toString().toInt())
        assertNull(shadowOf(question).nextStartedActivity)
        passSeconds(15)
        assertOpens(question, Fail::class.java)
    }

    @Test
    fun menuStopsTheQuestionAndBackDoesNothing() {
        val question = open(quizD1::class.java)
        question.onBackPressed()
        assertFalse(question.isFinishing)
        assertNull(shadowOf(question).nextStartedActivity)
        click(question, R.id.btnmenuD1)
        assertOpens(question, MainActivity::class.java)
        passSeconds(25)
        assertNull("the timer was cancelled", shadowOf(question).nextStartedActivity)
    }

    @Test
    fun questionTimerEndsWithItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val questions = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { Class.forName(it.name) }.filter { it.simpleName.matches(Regex("(?i)quiz[A-F][0-9]+")) }
        assertEquals(65, questions.size)
        for (screen in questions) {
            @Suppress("UNCHECKED_CAST")
            val question = Robolectric.buildActivity(screen as Class<Activity>).setup().destroy().get()
            passSeconds(25)
            assertNull("${screen.simpleName}'s timer ended with it", shadowOf(question).nextStartedActivity)
        }
    }
}
