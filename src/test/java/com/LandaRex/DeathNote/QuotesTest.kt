/*
 * Opens each of the twenty quotes from the frases list and checks its menu and back buttons, then
 * the list's own menu button and back key.
 */
package com.LandaRex.DeathNote

import org.junit.Assert.assertEquals
import org.junit.Test

class QuotesTest : AppTest() {
    @Test
    fun eachQuoteOpensAndGoesBackToTheListOrTheMenu() {
        val list = open(frases::class.java)
        // Back-button suffixes don't follow n: quote 3 uses btnAtras17, while its menu button is
        // btnmenu8, n plus five.
        val backButtons = listOf(9, 10, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 40, 41, 42, 43, 44)
        for (n in 1..20) {
            click(list, id("B$n"))
            val quote = follow(list)
            assertEquals("frase$n", quote.javaClass.simpleName)
            click(quote, id("btnmenu${n + 5}"))
            assertOpens(quote, MainActivity::class.java)
            click(quote, id("btnAtras${backButtons[n - 1]}"))
            assertOpens(quote, frases::class.java)
        }
        click(list, R.id.btnmenu5)
        assertOpens(list, MainActivity::class.java)
        list.onBackPressed()
        assertOpens(list, MainActivity::class.java)
    }
}
