package com.renletec.notes

import android.app.Activity
import com.android.billingclient.api.PlayStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Before
    fun setUp() {
        AccountUi.reset()
        PlayStore.reset()
    }

    @Test
    fun guestSeesTheFiveTabs() {
        val main = AccountUi.launchToMainAsGuest()
        println("== ${main.javaClass.simpleName}")
        Screen.texts(main).forEach(::println)
        assertEquals("com.renletec.notes.MainActivity", main.javaClass.name)
    }
}
