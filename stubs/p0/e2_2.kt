// Obfuscated name for Material 3's Icon (ImageVector form) with its default mask: a face on
// androidx.compose.material3.Icon.
package p0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object e2_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Icon(
            imageVector, contentDescription,
            if (given(default, 2) && modifier != null) modifier else Modifier,
            if (given(default, 3)) Color(tint) else LocalContentColor.current,
        )
}
