// Invented name for Compose's RectangleShape (androidx.compose.ui.graphics): a face on it.
package graphics

import androidx.compose.ui.graphics.Shape

object RectangleShapes {
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
}
