// Obfuscated name for Compose UI's VelocityTracker (androidx.compose.ui.input.pointer.util): a is the
// last move's time stamp, b and c the x and y trackers.
package td

import c7.f_2

open class c_2 {
    @JvmField var a: Long = 0L
    @JvmField val b: f_2 = f_2()
    @JvmField val c: f_2 = f_2()
}
