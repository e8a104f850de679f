// Invented names for Material 3's Icon as R8 left it (the call shape of p0.e2_2.b): faces on it.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComponent {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        p0.e2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object IconComposable {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        p0.e2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object IconContent {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        p0.e2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object IconViews {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        p0.e2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object IconWidgets {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        p0.e2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
