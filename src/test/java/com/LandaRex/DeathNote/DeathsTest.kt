/*
 * Checks the death list. Each of its fifteen buttons must open its own screen, and that screen
 * must carry an ad view. The menu button and the back press must both lead to MainActivity.
 */
package com.LandaRex.DeathNote

import com.Death12
import com.Death13
import com.Death14
import com.Death15
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class DeathsTest : AppTest() {
    @Test
    fun eachDeathOpensAndBackGoesToTheMenu() {
        val list = open(Death1::class.java)
        val deaths = listOf(
            R.id.button9 to death2::class.java, R.id.button8 to death3::class.java, R.id.button7 to death4::class.java,
            R.id.button10 to death5::class.java, R.id.button11 to death6::class.java, R.id.button20 to death7::class.java,
            R.id.button16 to death8::class.java, R.id.button19 to death9::class.java, R.id.button18 to death10::class.java,
            R.id.button17 to Death11::class.java, R.id.button5 to Death12::class.java, R.id.button4 to Death13::class.java,
            R.id.button3 to Death14::class.java, R.id.button2 to Death15::class.java, R.id.button to Death16::class.java
        )
        // Index i starts at 0, so death2 must hold adViewD1, death8 adViewD7 and Death16
        // adViewD15.
        deaths.forEachIndexed { i, (button, screen) ->
            click(list, button)
            // follow opens the intent the click just started and removes it from the queue of
            // started intents.
            val death = follow(list)
            assertEquals(screen, death.javaClass)
            assertNotNull(death.findViewById(id("adViewD${i + 1}")))
        }
        click(list, R.id.btnmenu)
        assertOpens(list, MainActivity::class.java)
        // Back is expected to start MainActivity, not just close the list.
        list.onBackPressed()
        assertOpens(list, MainActivity::class.java)
    }
}
