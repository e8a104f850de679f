// Stand-in for Compose's material icons (androidx.compose.material.icons): each icon is a named
// 24 by 24 ImageVector, built once and kept; its paths are not drawn here.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

object Icons {
    object Filled
    object Outlined
    object Rounded

    object AutoMirrored {
        object Filled
    }

    /** The default theme is Filled. */
    val Default = Filled
}

private val built = HashMap<String, ImageVector>()

/** The icon of this theme-qualified [name] (e.g. "Filled.Add"), the same instance on every call. */
fun materialIcon(name: String, autoMirror: Boolean = false): ImageVector = synchronized(built) {
    // Each vector is built with no paths, so every icon renders blank, unlike Compose's icons,
    // which draw their glyphs.
    built.getOrPut(name) { ImageVector.Builder(name, Dp(24f), Dp(24f), 24f, 24f, autoMirror = autoMirror).build() }
}
