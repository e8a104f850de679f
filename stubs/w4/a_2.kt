// Obfuscated name for CreationExtras.Empty (androidx.lifecycle.viewmodel): a face on it.
package w4

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
