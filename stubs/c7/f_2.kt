// Obfuscated name for Compose UI's VelocityTracker1D (androidx.compose.ui.input.pointer.util): c holds
// the samples in a ring of 20, b the next slot; b(max) is calculateVelocity(max) in units per second.
package c7

import y1.a_2

class f_2 {
    @JvmField var c: Array<a_2?> = arrayOfNulls(20)
    @JvmField var b: Int = 0

    /** The slope between the oldest and the newest sample, within +-[maximumVelocity]; 0 under two samples. */
    fun b(maximumVelocity: Float): Float {
        val samples = c.filterNotNull().sortedBy { it.a }
        if (samples.size < 2) return 0.0f
        val first = samples.first()
        val last = samples.last()
        if (last.a == first.a) return 0.0f
        // Endpoint slope of all samples; Compose fits only samples of the last 100 ms.
        val velocity = (last.b - first.b) / (last.a - first.a) * 1000.0f
        return velocity.coerceIn(-maximumVelocity, maximumVelocity)
    }
}
