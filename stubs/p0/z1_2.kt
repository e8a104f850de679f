// Obfuscated name for Material 3's FloatingActionButton as R8 left it: its content (one fixed
// lambda) and interactionSource dropped, no default mask. A face on FloatingActionButton; a null
// stands for a default.
package p0

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object z1_2 {
    /**
     * Content is always empty, so nothing draws inside; the library draws the caller's content.
     */
    @JvmStatic
    fun a(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, composer: Composer, changed: Int,
    ) = FloatingActionButton(
        { onClick() }, modifier ?: Modifier, shape ?: FloatingActionButtonDefaults.shape, Color(containerColor),
        Color(contentColor), elevation ?: FloatingActionButtonDefaults.elevation(), content = {},
    )
}
