// Invented name for Compose's shape factories (androidx.compose.foundation.shape): a face on
// CircleShape and RoundedCornerShape.
package g0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    @JvmField val CircleShape: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    @JvmStatic fun RoundedCornerShape(percent: Int): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(percent)
}
