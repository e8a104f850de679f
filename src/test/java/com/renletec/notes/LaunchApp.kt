/*
 * Launches the app's first screen under Robolectric and prints its class name, then every shown
 * text, one per line. It asserts nothing.
 */
package com.renletec.notes

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Not a test: `mvn -q test -Dtest=LaunchApp` starts the app and prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun start() {
        val activity = Screen.launch()
        println("== ${activity.javaClass.simpleName}")
        Screen.texts(activity).forEach(::println)
    }
}
