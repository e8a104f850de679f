// Obfuscated names for Compose UI's LayoutModifierNode (w_2) and IntrinsicMeasureScope (p0_2)
// (androidx.compose.ui.node, androidx.compose.ui.layout): a modifier node that measures its child.
// Nothing in the stand-in runs these nodes; the intrinsic sizes measure through the node (a0.u_2).
package d2

import b2.h0_2
import b2.j0_2
import b2.k0_2

/** IntrinsicMeasureScope; q() is isLookingAhead. */
interface p0_2 {
    fun q(): Boolean
}

/**
 * LayoutModifierNode: a is measure(scope, measurable, constraints); b, d, f and g the intrinsic
 * minWidth(height), minHeight(width), maxWidth(height) and maxHeight(width) (order guessed).
 */
interface w_2 {
    fun a(scope: k0_2, measurable: h0_2, constraints: Long): j0_2

    /**
     * The intrinsic sizes have no default bodies here, so every implementer must supply all four,
     * whereas Compose's LayoutModifierNode gives them defaults that measure through the node.
     */
    fun b(scope: p0_2, measurable: h0_2, extent: Int): Int

    fun d(scope: p0_2, measurable: h0_2, extent: Int): Int

    fun f(scope: p0_2, measurable: h0_2, extent: Int): Int

    fun g(scope: p0_2, measurable: h0_2, extent: Int): Int
}
