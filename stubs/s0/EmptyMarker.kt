// Obfuscated-package names for Composer.Empty (androidx.compose.runtime.Composer.Empty): faces on it.
package s0

import androidx.compose.runtime.Composer

object EmptyMarker {
    @JvmField val a: Any = Composer.Empty
}

object ComposerCompanion {
    @JvmField val Empty: Any = Composer.Empty
}
