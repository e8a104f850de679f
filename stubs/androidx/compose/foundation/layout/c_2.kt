// Obfuscated name for Compose's SizeKt, and the real facade name as Kotlin callers reach it: faces
// on the stand-in's size modifiers.
package androidx.compose.foundation.layout

import e1.q
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** size(size). */
    @JvmStatic fun m(modifier: Modifier, size: Float): e1.q_2 = (modifier.size(Dp(size))).q()
    /** fillMaxWidth(fraction). */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): e1.q_2 = (modifier.fillMaxWidth(fraction)).q()
    /** fillMaxSize(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): e1.q_2 = (modifier.fillMaxSize(fraction)).q()
    /** fillMaxHeight(fraction). */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): e1.q_2 = (modifier.fillMaxHeight(fraction)).q()
    /** height(height). */
    @JvmStatic fun g(modifier: Modifier, height: Float): e1.q_2 = (modifier.height(Dp(height))).q()
    /** width(width). */
    @JvmStatic fun q(modifier: Modifier, width: Float): e1.q_2 = (modifier.width(Dp(width))).q()
    /** heightIn(min, max). */
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float): e1.q_2 = (modifier.heightIn(Dp(min), Dp(max))).q()

    /** size, width and height with an int of dp, as decompiled Kotlin passes them. */
    @JvmStatic fun m(modifier: Modifier, size: Int): e1.q_2 = m(modifier, size.toFloat())
    @JvmStatic fun q(modifier: Modifier, width: Int): e1.q_2 = q(modifier, width.toFloat())
    @JvmStatic fun g(modifier: Modifier, height: Int): e1.q_2 = g(modifier, height.toFloat())

    /** wrapContentSize(align, unbounded) with the default mask. */
    @JvmStatic fun t(modifier: Modifier, align: Alignment?, mask: Int): e1.q_2 = (modifier.wrapContentSize(align ?: Alignment.Center)).q()
}

/** SizeKt under its real name, as Kotlin callers reach it. */
object SizeKt {
    /**
     * The fraction is passed on but ignored, so the width is always MATCH_PARENT, unlike Compose's
     * fractional fill.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
}

/** BoxScopeInstance. */
object a_2 {
    @JvmField val a: BoxScopeFace = BoxScopeFace
}

/** BoxScopeInstance under its obfuscated member names: a is align. */
object BoxScopeFace : BoxScope by BoxScopeInstance {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}
