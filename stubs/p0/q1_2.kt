// Obfuscated name for Material 3's ExposedDropdownMenuBox with its default mask: a face on
// androidx.compose.material3.ExposedDropdownMenuBox.
package p0

import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.decompiledScopedSlot
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object q1_2 {
    /**
     * changed goes unread here, unlike the real compiled ExposedDropdownMenuBox, which reads it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(expanded: Boolean, onExpandedChange: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, default: Int) =
        ExposedDropdownMenuBox(
            expanded, { (onExpandedChange as Function1<Boolean, Any?>)(it) }, modifier.or(given(default, 2)),
            decompiledScopedSlot<ExposedDropdownMenuBoxScope>(content) ?: {},
        )
}
