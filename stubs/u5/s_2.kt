// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*), Modifier.clip and
// isSystemInDarkTheme. Each member delegates to its library function.
package u5

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import r1.f_2
import r1.icon

object s_2 {
    @JvmStatic fun r(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun L(composer: Composer): Boolean = isSystemInDarkTheme()

    @JvmStatic fun y(): f_2 = icon("Filled.Biotech")
    @JvmStatic fun C(): f_2 = icon("Filled.HistoryEdu")
}
