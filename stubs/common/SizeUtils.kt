// Invented name for Compose UI's IntSize.toSize (androidx.compose.ui.unit): a face on the
// stand-in's toSize.
package common

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object Utils {
    /** IntSize (packed) to Size (packed). */
    @JvmStatic
    fun toSize(size: Long): Long = IntSize(size).toSize().packedValue
}
