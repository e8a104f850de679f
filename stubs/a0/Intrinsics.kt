// Obfuscated names for Compose UI's NodeMeasuringIntrinsics (androidx.compose.ui.node), the default
// intrinsic sizes of a LayoutModifierNode: measure the child through the node under a bound on the
// other side and report the result's size. The stand-in's measurables only measure, so min and max
// agree.
package a0

import androidx.compose.ui.unit.Constraints

object NodeIntrinsics {
    /** A measure scope over an intrinsic one. */
    private class IntrinsicsMeasureScope(scope: d2.p0_2) : b2.k0_2, d2.p0_2 by scope

    @JvmStatic
    fun width(node: d2.w_2, scope: d2.p0_2, measurable: b2.h0_2, height: Int): Int =
        node.a(IntrinsicsMeasureScope(scope), measurable, Constraints(maxHeight = height).value).width

    @JvmStatic
    fun height(node: d2.w_2, scope: d2.p0_2, measurable: b2.h0_2, width: Int): Int =
        node.a(IntrinsicsMeasureScope(scope), measurable, Constraints(maxWidth = width).value).height
}
