// Invented name for Composer.Empty (androidx.compose.runtime.Composer.Empty): a face on it.
package app.runtime

import androidx.compose.runtime.Composer

object EmptyMarker {
    @JvmField val EMPTY: Any = Composer.Empty
}
