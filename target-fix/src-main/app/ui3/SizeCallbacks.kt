package app.ui3

import androidx.compose.ui.geometry.Size

/**
 * The shimmer modifiers' onSizeChanged callbacks: each stores the measured size (an IntSize) into
 * its state. Kind 25 keeps it as a float Size (k1.f_2); the other kinds keep the IntSize itself.
 */
class SizeCallbacks(@JvmField val state: s0.s0_2<*>, @JvmField val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val size = p1 as y2.j_2
        if (kind == 25) {
            val width = (size.a shr 32).toInt().toFloat()
            val height = (size.a and 0xffffffffL).toInt().toFloat()
            (state as s0.s0_2<k1.f_2>).value = k1.f_2(Size(width, height).packedValue)
        } else {
            (state as s0.s0_2<y2.j_2>).value = size
        }
    }
}

/** The same size callbacks under the names the other shimmer kinds use. */
typealias SizeObservers = SizeCallbacks
typealias SizeListeners = SizeCallbacks
