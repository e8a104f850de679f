// Invented name for Compose's painterResource (androidx.compose.ui.res) as decompiled code calls it,
// with the composer: a face on the stand-in's painterResource.
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object Painters {
    @JvmStatic
    fun load(id: Int, composer: Composer?): Painter = painterResource(id)
}
