// Stand-in for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) (androidx.compose.ui.unit):
// packs the bounds the way the stand-in's Constraints reads them.
package androidx.compose.ui.unit

private val WidthBitsByFocus = intArrayOf(13, 15, 16, 18)

fun Constraints(
    minWidth: Int = 0,
    maxWidth: Int = Constraints.Infinity,
    minHeight: Int = 0,
    maxHeight: Int = Constraints.Infinity,
): Constraints {
    require(minWidth in 0..maxWidth && minHeight in 0..maxHeight) { "bad constraints" }
    // A max is stored plus one, 0 meaning unbounded.
    val maxW = if (maxWidth == Constraints.Infinity) 0L else maxWidth + 1L
    val maxH = if (maxHeight == Constraints.Infinity) 0L else maxHeight + 1L
    val needW = maxOf(minWidth.toLong(), maxW)
    val needH = maxOf(minHeight.toLong(), maxH)
    for (focus in 0..3) {
        val widthBits = WidthBitsByFocus[focus]
        if (needW < (1L shl widthBits) && needH < (1L shl (31 - widthBits))) {
            return Constraints(
                focus.toLong() or
                    (minWidth.toLong() shl 2) or (minHeight.toLong() shl (2 + widthBits)) or
                    (maxW shl 33) or (maxH shl (33 + widthBits)),
            )
        }
    }
    throw IllegalArgumentException("Can't represent a width of $needW and height of $needH in Constraints")
}
