// Stand-in for Material3's menu position strategies (androidx.compose.material3.internal.MenuPosition),
// under the obfuscated names their one caller uses: b0_2 and c0_2 are MenuPosition.Horizontal and
// Vertical; a_2 and b_2 put the menu by an alignment line of the anchor plus an offset; r0_2 and s0_2
// put it by an alignment of the window, kept a margin inside it. Alignments are the stand-in's
// gravities.
package q0

import android.view.Gravity
import android.view.View
import androidx.compose.ui.Alignment

/** MenuPosition.Horizontal: the menu's x for its width. */
interface b0_2 {
    fun a(anchorBounds: y2.i, windowSize: Long, menuWidth: Int, layoutDirection: y2.k_2): Int
}

/** MenuPosition.Vertical: the menu's y for its height. */
interface c0_2 {
    fun a(anchorBounds: y2.i, windowSize: Long, menuHeight: Int): Int
}

/** AnchorAlignmentOffsetPosition.Horizontal(menuAlignment, anchorAlignment, offset). */
class a_2(val menuAlignment: Alignment.Horizontal, val anchorAlignment: Alignment.Horizontal, val offset: Int) : b0_2 {
    override fun a(anchorBounds: y2.i, windowSize: Long, menuWidth: Int, layoutDirection: y2.k_2): Int {
        val anchorAlignmentOffset = alignX(anchorAlignment, 0, anchorBounds.width, layoutDirection)
        val menuAlignmentOffset = -alignX(menuAlignment, 0, menuWidth, layoutDirection)
        val resolvedOffset = if (layoutDirection == y2.k_2.Ltr) offset else -offset
        return anchorBounds.left + anchorAlignmentOffset + menuAlignmentOffset + resolvedOffset
    }
}

/** AnchorAlignmentOffsetPosition.Vertical(menuAlignment, anchorAlignment, offset). */
class b_2(val menuAlignment: Alignment.Vertical, val anchorAlignment: Alignment.Vertical, val offset: Int) : c0_2 {
    override fun a(anchorBounds: y2.i, windowSize: Long, menuHeight: Int): Int {
        val anchorAlignmentOffset = alignY(anchorAlignment, 0, anchorBounds.height)
        val menuAlignmentOffset = -alignY(menuAlignment, 0, menuHeight)
        return anchorBounds.top + anchorAlignmentOffset + menuAlignmentOffset + offset
    }
}

/** WindowAlignmentMarginPosition.Horizontal(alignment, margin), the margin 0 as the caller uses it. */
class r0_2(val alignment: Alignment.Horizontal, val margin: Int = 0) : b0_2 {
    override fun a(anchorBounds: y2.i, windowSize: Long, menuWidth: Int, layoutDirection: y2.k_2): Int {
        val windowWidth = (windowSize shr 32).toInt()
        if (menuWidth >= windowWidth - 2 * margin) {
            return alignX(Alignment.CenterHorizontally, menuWidth, windowWidth, layoutDirection)
        }
        val x = alignX(alignment, menuWidth, windowWidth, layoutDirection)
        return x.coerceIn(margin, windowWidth - margin - menuWidth)
    }
}

/** WindowAlignmentMarginPosition.Vertical(alignment, margin). */
class s0_2(val alignment: Alignment.Vertical, val margin: Int) : c0_2 {
    override fun a(anchorBounds: y2.i, windowSize: Long, menuHeight: Int): Int {
        val windowHeight = windowSize.toInt()
        if (menuHeight >= windowHeight - 2 * margin) {
            return alignY(Alignment.CenterVertically, menuHeight, windowHeight)
        }
        val y = alignY(alignment, menuHeight, windowHeight)
        return y.coerceIn(margin, windowHeight - margin - menuHeight)
    }
}

/** Alignment.Horizontal.align(size, space, layoutDirection), read from the alignment's gravity. */
private fun alignX(alignment: Alignment.Horizontal, size: Int, space: Int, layoutDirection: y2.k_2): Int {
    val direction = if (layoutDirection == y2.k_2.Ltr) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
    return when (Gravity.getAbsoluteGravity(alignment.gravity, direction) and Gravity.HORIZONTAL_GRAVITY_MASK) {
        Gravity.RIGHT -> space - size
        Gravity.CENTER_HORIZONTAL -> Math.round((space - size) / 2f)
        else -> 0
    }
}

/** Alignment.Vertical.align(size, space), read from the alignment's gravity. */
private fun alignY(alignment: Alignment.Vertical, size: Int, space: Int): Int =
    when (alignment.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
        Gravity.BOTTOM -> space - size
        Gravity.CENTER_VERTICAL -> Math.round((space - size) / 2f)
        else -> 0
    }
