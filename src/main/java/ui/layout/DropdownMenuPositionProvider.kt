/*
 * Places a dropdown popup by trying horizontal and vertical candidates in a fixed order and
 * keeping the first that fits the window, with a side-dependent candidate as last resort.
 * contentOffset holds the x float bits in its high 32 bits and the y float bits in its low 32; the
 * chosen bounds go to onPositionCalculated before the position is returned. Equality and hashing
 * use contentOffset, density, verticalMargin and the callback.
 */
package ui.layout

class DropdownMenuPositionProvider(
    val contentOffset: Long,
    val density: y2.b_2,
    val onPositionCalculated: c3.d_2,
) : c3.a0_2 {
    val verticalMargin: Int = density.H(p0.m2_2.a)

    // Horizontal candidates
    val primaryHorizontal: q0.a_2
    val secondaryHorizontal: q0.a_2
    val leftHalfHorizontal: q0.r0_2
    val rightHalfHorizontal: q0.r0_2

    // Vertical candidates
    val primaryVertical: q0.b_2
    val secondaryVertical: q0.b_2
    val tertiaryVertical: q0.b_2
    val topHalfVertical: q0.s0_2
    val bottomHalfVertical: q0.s0_2

    init {
        // Each axis is unpacked from its half, e.g. a high half holding 8.0f gives offsetX =
        // density.H(8.0f).
        val offsetX = density.H(Float.fromBits((contentOffset shr 32).toInt()))
        primaryHorizontal = q0.a_2(e1.b_2.r, e1.b_2.r, offsetX)
        secondaryHorizontal = q0.a_2(e1.b_2.t, e1.b_2.t, offsetX)
        leftHalfHorizontal = q0.r0_2(e1.a_2.c)
        rightHalfHorizontal = q0.r0_2(e1.a_2.d)
        val offsetY = density.H(Float.fromBits((contentOffset and 0xffffffffL).toInt()))
        primaryVertical = q0.b_2(e1.b_2.o, e1.b_2.q, offsetY)
        secondaryVertical = q0.b_2(e1.b_2.q, e1.b_2.o, offsetY)
        tertiaryVertical = q0.b_2(e1.b_2.p, e1.b_2.o, offsetY)
        topHalfVertical = q0.s0_2(e1.b_2.o, verticalMargin)
        bottomHalfVertical = q0.s0_2(e1.b_2.q, verticalMargin)
    }

    override fun a(
        anchorBounds: y2.i,
        windowSize: Long,
        layoutDirection: y2.k_2,
        popupContentSize: Long,
    ): Long {
        // Compute horizontal position.
        val anchorX = (anchorBounds.a() shr 32).toInt()
        val windowWidth = (windowSize shr 32).toInt()
        // The side candidate follows which half holds the anchor's x; with windowWidth 1001 the
        // split is 1001 / 2 = 500, so x = 499 picks the left one.
        val sideHorizontal = if (anchorX < windowWidth / 2) leftHalfHorizontal else rightHalfHorizontal
        val menuOffsets = listOf<q0.b0_2>(primaryHorizontal, secondaryHorizontal, sideHorizontal)
        var x = 0

        for ((index, positioningStrategy) in menuOffsets.withIndex()) {
            val width = (popupContentSize shr 32).toInt()
            x = positioningStrategy.a(anchorBounds, windowSize, width, layoutDirection)

            // The last candidate is kept even if it overflows, so x always comes from one of the
            // strategies.
            if (index == menuOffsets.lastIndex) {
                break
            }

            if (x < 0) {
                continue
            }

            // Example: windowWidth 1000, width 300; a candidate at 800 ends at 1100 and is
            // rejected, one at 200 ends at 500 and is kept.
            if (width + x <= windowWidth) {
                break
            }
        }

        // Compute vertical position.
        val anchorY = (anchorBounds.a() and 0xffffffffL).toInt()
        val windowHeight = (windowSize and 0xffffffffL).toInt()
        val sideVertical = if (anchorY < windowHeight / 2) topHalfVertical else bottomHalfVertical
        val anchors = listOf<q0.c0_2>(primaryVertical, secondaryVertical, tertiaryVertical, sideVertical)
        var y = 0

        for ((index, anchor) in anchors.withIndex()) {
            val height = (popupContentSize and 0xffffffffL).toInt()
            y = anchor.a(anchorBounds, windowSize, height)

            if (index == anchors.lastIndex) {
                break
            }

            // Vertically the popup must clear verticalMargin at both edges: with margin 48 and
            // windowHeight 2000, y must be at least 48 and y + height at most 1952.
            if (y < verticalMargin) {
                continue
            }

            if (height + y <= windowHeight - verticalMargin) {
                break
            }
        }

        val menuPosition = t5.y_2.h(x, y)
        val menuBounds = u5.s_2.c(menuPosition, popupContentSize)
        // The callback receives the anchor and menu bounds on every call, before the position is
        // returned.
        onPositionCalculated.invoke(
            anchorBounds,
            menuBounds,
        )

        return menuPosition
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String =
        "DropdownMenuPositionProvider(" +
            "contentOffset=${y2.f_2.a(contentOffset)}, " +
            "density=$density, " +
            "verticalMargin=$verticalMargin, " +
            "onPositionCalculated=$onPositionCalculated)"
}
