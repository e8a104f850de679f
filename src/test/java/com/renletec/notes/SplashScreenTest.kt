/*
 * Checks that the launcher activity, started as an icon tap would, shows the app's name and
 * tagline.
 */
package com.renletec.notes

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @Test
    fun launcherShowsTheSplash() {
        val texts = Screen.texts(Screen.launch())
        assertTrue(texts.toString(), texts.containsAll(listOf("Creative Taleem", "Your Learning Companion")))
    }
}
