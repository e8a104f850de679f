// Obfuscated name of an R8-merged class: a material icon getter (Icons.Filled.*) and
// Modifier.border(width, colour, shape).
package o9

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import r1.f_2
import r1.icon

object b_2 {
    @JvmStatic fun m(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(Dp(width), Color(color), shape)

    @JvmStatic fun u(): f_2 = icon("Filled.ErrorOutline")
}
