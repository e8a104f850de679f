// Obfuscated name for Material 3's Checkbox with its default mask (interactionSource dropped): a
// face on androidx.compose.material3.Checkbox.
package p0

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object n0 {
    /**
     * changed goes unread here, unlike the real compiled Checkbox, which reads it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?,
        composer: Composer, changed: Int, default: Int,
    ) = Checkbox(
        checked, (onCheckedChange as Function1<Boolean, Any?>?)?.let { f -> { v: Boolean -> f(v) } },
        modifier.or(given(default, 2)), if (given(default, 3)) enabled else true,
        if (given(default, 4) && colors != null) colors else CheckboxDefaults.colors(),
    )
}
