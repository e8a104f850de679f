// Obfuscated name for Composer.Empty: a face on androidx.compose.runtime.Composer.
package s0

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
