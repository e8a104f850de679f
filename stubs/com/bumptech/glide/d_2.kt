// Obfuscated name of an R8-merged class (not Glide): material icon getters (Icons.Filled.*), a
// not-null check, a stream copy and VelocityTracker.addPointerInputChange (r), and the reading-time
// manager's fields and figure (g, j, i_2, Y). The other project functions merged into it live elsewhere.
package com.bumptech.glide

import java.io.InputStream
import java.io.OutputStream
import r1.f_2
import r1.icon

object d_2 {
    /** Preconditions.checkNotNull(value, message). */
    @JvmStatic fun <T> x(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    /** Copies [input] to [output]; the number of bytes. */
    @JvmStatic fun y(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    /**
     * VelocityTracker.addPointerInputChange: stamps the move's time. The stand-in's pointer change
     * carries no position, so no sample is added.
     */
    @JvmStatic fun r(tracker: td.c_2, change: x1.q_2) {
        tracker.a = android.os.SystemClock.uptimeMillis()
    }

    @JvmStatic fun M(): f_2 = icon("Filled.ChevronRight")
    @JvmStatic fun O(): f_2 = icon("Filled.CheckCircle")
    @JvmStatic fun P(): f_2 = icon("Filled.Error")
    @JvmStatic fun S(): f_2 = icon("AutoMirrored.Filled.Logout")
    @JvmStatic fun W(): f_2 = icon("Filled.SignalWifiOff")

    /**
     * The reading-time store, whether it was set up and when its count last started over: project
     * fields R8 merged into this class (PreferencesInitializer and TimerCoroutine use them).
     */
    @JvmField var g: android.content.SharedPreferences? = null
    @JvmField var j: Boolean = false
    @JvmField var i_2: Long = 0L

    /** Today's reading time from the store (reading_time_<yyyy-MM-dd>, in ms) as TimerCoroutine shows it: "0m", "1h 5m". */
    @JvmStatic fun Y(): String {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
        val minutes = (g?.getLong("reading_time_$today", 0L) ?: 0L) / 60000
        return if (minutes < 60) "${minutes}m" else "${minutes / 60}h ${minutes % 60}m"
    }
}
