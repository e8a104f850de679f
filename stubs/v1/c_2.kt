// Obfuscated name for Compose's TextUnit helpers (androidx.compose.ui.unit): E(n) is n.sp.
package v1

import androidx.compose.ui.unit.sp

object c_2 {
    @JvmStatic
    fun E(value: Int): Long = value.sp.packedValue
}
