// Obfuscated name for Material 3's DropdownMenuItem with its default mask (leadingIcon, trailingIcon
// and interactionSource dropped): a face on androidx.compose.material3.DropdownMenuItem.
package p0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.decompiledSlot
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object m_2 {
    /**
     * changed goes unread here, while the real compiled DropdownMenuItem reads it for argument
     * change state.
     */
    @JvmStatic
    fun b(
        text: Any?, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: MenuItemColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = DropdownMenuItem(
        decompiledSlot(text) ?: {}, { onClick() }, modifier.or(given(default, 2)),
        enabled = if (given(default, 5)) enabled else true,
        colors = if (given(default, 6) && colors != null) colors else MenuDefaults.itemColors(),
        contentPadding = if (given(default, 7) && contentPadding != null) contentPadding else MenuDefaults.DropdownMenuItemContentPadding,
    )
}
