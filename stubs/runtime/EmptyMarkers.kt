// Invented names for Composer.Empty (androidx.compose.runtime.Composer.Empty), the value that
// rememberedValue() returns for an empty slot: faces on it.
package runtime

import androidx.compose.runtime.Composer

object EmptyMarker {
    @JvmField val EMPTY: Any = Composer.Empty
}

object SlotMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposerKeys {
    @JvmField val empty: Any = Composer.Empty
}

object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposerCompanion {
    @JvmField val empty: Any = Composer.Empty
}

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

object Composers {
    @JvmField val empty: Any = Composer.Empty
}
