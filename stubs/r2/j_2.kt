// Obfuscated name for FontWeight's constants: a face on androidx.compose.ui.text.font.FontWeight.
package r2

import androidx.compose.ui.text.font.FontWeight

object j_2 {
    @JvmField
    val c: FontWeight = FontWeight.Normal

    @JvmField
    val d: FontWeight = FontWeight.Medium

    @JvmField
    val f: FontWeight = FontWeight.Bold
}
