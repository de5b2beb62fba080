package com.LandaRex.DeathNote

import android.app.Activity
import android.widget.ImageView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The start, as the host does it: the manifest's launcher activity opened, its menu shown, a tap opening a screen. */
class AppStartTest : AppTest() {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun launcherOpensTheMenu() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(screen, launch).setup().get()
        assertTrue(main is MainActivity)
        for (button in listOf(R.id.menu1, R.id.menu3, R.id.menu4, R.id.btnDelda, R.id.btninfo, R.id.exit)) {
            assertTrue(main.findViewById<ImageView>(button).isShown)
        }
        click(main, R.id.menu1)
        assertOpens(main, opening::class.java)
    }
}
