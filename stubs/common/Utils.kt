// Invented name for small library helpers: kotlin.jvm.internal.Intrinsics.areEqual and Compose UI's
// IntSize.toSize (androidx.compose.ui.unit); faces whose members hand on to them.
package common

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object Utils {
    /** Intrinsics.areEqual: null-safe ==. */
    @JvmStatic fun isEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

    /** IntSize (packed) to Size (packed). */
    @JvmStatic
    fun toSize(size: Long): Long = IntSize(size).toSize().packedValue
}
