// Invented name for Compose's border modifier (androidx.compose.foundation.border) as decompiled code
// calls it, width in dp and colour as a long: a face on the stand-in's border.
package decor

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Borders {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(Dp(width), Color(color), shape)
}
