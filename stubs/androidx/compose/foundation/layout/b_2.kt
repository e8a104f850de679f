// Obfuscated name for Compose's PaddingKt, and the real facade name as Kotlin callers reach it:
// faces on the stand-in's padding modifiers and PaddingValues.
package androidx.compose.foundation.layout

import e1.q
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b_2 {
    /** padding(all). */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): e1.q_2 = (modifier.padding(Dp(all))).q()

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): e1.q_2 = (modifier.padding(Dp(horizontal), Dp(vertical))).q()

    /** padding(horizontal, vertical) with the default mask: a set bit leaves that one at 0. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): e1.q_2 =
        modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical)).q()

    /** padding(start, top, end, bottom) with the default mask: a set bit leaves that side at 0. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): e1.q_2 {
        fun side(v: Float, bit: Int) = Dp(if (mask and bit != 0) 0f else v)
        return modifier.padding(side(start, 1), side(top, 2), side(end, 4), side(bottom, 8)).q()
    }

    /** padding(paddingValues). */
    @JvmStatic
    fun h(modifier: Modifier, paddingValues: PaddingValues): e1.q_2 = (modifier.padding(paddingValues)).q()

    /** PaddingValues(horizontal, vertical) with horizontal left to its default (mask bit 1). */
    @JvmStatic
    fun a(mask: Int, vertical: Float): PaddingValues = PaddingValues(vertical = Dp(vertical))

    @JvmStatic
    fun a(mask: Int, vertical: Int): PaddingValues = a(mask, vertical.toFloat())
}

/** PaddingKt under its real name, as Kotlin callers reach it. */
object PaddingKt {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
