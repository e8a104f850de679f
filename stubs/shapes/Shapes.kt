// Invented names for Compose's shape factories (androidx.compose.foundation.shape): faces on
// CircleShape and RoundedCornerShape (a Float is a size in dp, an Int a percent; rounded with five
// arguments is the four-corner shape with its default mask).
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmField val circle: RoundedCornerShape = CircleShape

    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, default: Int): RoundedCornerShape =
        g0.e.b(topStart, topEnd, bottomEnd, bottomStart, default)
}

object ShapeFactory {
    @JvmField val circle: RoundedCornerShape = CircleShape

    @JvmStatic fun roundedCorner(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}

object CornerShapes {
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
