package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The close icon of the change-email sheet's title row (kind 5), in [color]. */
class ColoredContent(val kind: Int, val color: Color) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Close, contentDescription = "Close", tint = color)
    }
}
