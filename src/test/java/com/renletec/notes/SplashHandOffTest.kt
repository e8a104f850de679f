package com.renletec.notes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashHandOffTest {
    @Test
    fun splashOpensLoginAfterItsDelay() {
        val splash = Screen.launch()
        assertNull(shadowOf(splash).peekNextStartedActivity())
        AccountUi.pass(1600)
        assertEquals("com.renletec.notes.Login", shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
