// Obfuscated name for Material 3's ExposedDropdownMenuDefaults (the object, its instance in a):
// a(expanded, modifier, composer, changed) is TrailingIcon, a null modifier its default. A face on it.
package p0

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class k1_2 private constructor() {
    fun a(expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier ?: Modifier)

    companion object {
        @JvmField val a = k1_2()
    }
}
