// Obfuscated name for Compose's ColorKt: d(argb) is Color(argb).
package l1

import androidx.compose.ui.graphics.Color

object o0_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb and 0xFFFFFFFF).value
}
