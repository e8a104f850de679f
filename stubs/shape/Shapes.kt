// Invented names for Compose's shape factories (androidx.compose.foundation.shape): faces on
// CircleShape and RoundedCornerShape (a Float is a size in dp, an Int a percent).
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}

object ShapeDefaults {
    @JvmField val circleShape: RoundedCornerShape = CircleShape
    @JvmField val avatarShape: RoundedCornerShape = CircleShape

    @JvmStatic fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic fun roundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}

object CornerShapes {
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}

object ShapeCatalog {
    @JvmField val circle: RoundedCornerShape = CircleShape
}
