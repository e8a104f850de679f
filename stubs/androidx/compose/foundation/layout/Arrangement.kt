// Stand-in for Compose's Arrangement (androidx.compose.foundation.layout): the gravity that a
// LinearLayout gives its children along its axis.
package androidx.compose.foundation.layout

import android.view.Gravity
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal {
        val gravity: Int
    }

    interface Vertical {
        val gravity: Int
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    private class Axis(override val gravity: Int) : HorizontalOrVertical

    val Start: Horizontal = Axis(Gravity.START)
    val End: Horizontal = Axis(Gravity.END)
    val Top: Vertical = Axis(Gravity.TOP)
    val Bottom: Vertical = Axis(Gravity.BOTTOM)
    val Center: HorizontalOrVertical = Axis(Gravity.CENTER)
    /**
     * These and spacedBy put no space between children, unlike the library.
     */
    val SpaceBetween: HorizontalOrVertical = Axis(0)
    val SpaceEvenly: HorizontalOrVertical = Axis(0)
    val SpaceAround: HorizontalOrVertical = Axis(0)

    fun spacedBy(space: Dp): HorizontalOrVertical = Axis(0)
}
