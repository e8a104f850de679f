// Invented name for a modifier of Compose foundation's selectable and focusable
// (androidx.compose.foundation.selection.selectable, androidx.compose.foundation.focusable) without
// a click: on the stand-in's views it marks the view selected as given and focusable; it draws nothing.
package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.onView

/**
 * This stub only sets view flags; Compose's version also adds selection semantics.
 */
fun Modifier.selectableFocus(selected: Boolean): Modifier = onView {
    it.isSelected = selected
    it.isFocusable = true
}
