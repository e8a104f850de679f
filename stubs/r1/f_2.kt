// Obfuscated name for Compose's ImageVector (androidx.compose.ui.graphics.vector): a subclass, as
// the icon getters and their callers type it.
package r1

import androidx.compose.ui.graphics.vector.ImageVector

open class f_2 internal constructor(image: ImageVector) : ImageVector(
    image.name, image.defaultWidth, image.defaultHeight, image.viewportWidth, image.viewportHeight,
    image.tintColor, image.autoMirror, image.paths,
)

private val named = HashMap<String, f_2>()

/** The material icon of this theme-qualified [name] as an f_2, the same instance on every call. */
fun icon(name: String): f_2 = synchronized(named) {
    named.getOrPut(name) { f_2(androidx.compose.material.icons.materialIcon(name)) }
}
