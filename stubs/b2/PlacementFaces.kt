// Invented names for Compose UI's Placeable.PlacementScope and Density: faces on the stand-ins.
package b2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/** Placeable.PlacementScope; place(scope, placeable, x, y) is placeable.place(x, y) in the scope. */
abstract class ParamSpec : androidx.compose.ui.layout.Placeable.PlacementScope() {
    companion object {
        @JvmStatic
        fun place(scope: ParamSpec, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
    }
}

/** Density; toPx(dp) is Dp.roundToPx. */
interface Density : androidx.compose.ui.unit.Density {
    fun toPx(dp: Float): Int = Dp(dp).roundToPx()
}
