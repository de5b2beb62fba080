package com.LandaRex.DeathNote

import android.widget.ImageView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The start, as the host does it: the manifest's launcher activity opened, its menu shown, a tap opening a screen. */
class AppStartTest : AppTest() {
    @Test
    fun launcherOpensTheMenu() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is found through the package manager; the !! fails the test if the
        // manifest declares none.
        val main = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(main is MainActivity)
        // All six menu buttons must be on screen.
        for (button in listOf(R.id.menu1, R.id.menu3, R.id.menu4, R.id.btnDelda, R.id.btninfo, R.id.exit)) {
            assertTrue(main.findViewById<ImageView>(button).isShown)
        }
        click(main, R.id.menu1)
        assertOpens(main, opening::class.java)
    }
}
