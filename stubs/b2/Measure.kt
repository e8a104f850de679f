// Obfuscated names for Compose UI's measure types (androidx.compose.ui.layout): h0_2 is Measurable,
// k0_2 MeasureScope (q() isLookingAhead, w() layout), j0_2 MeasureResult. The stand-in lays views out
// itself and hands none of these out; a result holds the size and the placement block it is given.
package b2

import androidx.compose.ui.layout.Placeable

/** Measurable: a(constraints) measures the child under packed Constraints. */
interface h0_2 {
    fun a(constraints: Long): Placeable
}

/** MeasureScope; its isLookingAhead (q) comes from the intrinsic scope d2.p0_2. */
interface k0_2 : d2.p0_2 {
    /** layout(width, height, alignmentLines, placementBlock). */
    fun w(width: Int, height: Int, alignmentLines: Map<Any, Int>, placementBlock: Function1<Placeable.PlacementScope, Unit>): j0_2 =
        j0_2(width, height, alignmentLines, placementBlock)
}

/** MeasureResult: the size a layout reports and how it places its children. */
class j0_2(
    val width: Int,
    val height: Int,
    val alignmentLines: Map<Any, Int>,
    val placementBlock: Function1<Placeable.PlacementScope, Unit>,
)
