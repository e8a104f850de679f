/*
 * Holds the state and callbacks for one dropdown row in a lazy list and draws it as a Dropdown,
 * passing every field straight through. The kind field only picks the label text. Both branches
 * hand Dropdown the same arguments in the same order, so a new parameter must be added to both
 * calls.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class BoardSelectionItem(
    val expanded: Boolean,
    val onExpandedChange: (Boolean) -> Unit,
    val selectedOption: String,
    val options: List<String>,
    val onOptionSelected: (String) -> Unit,
    val enabled: Boolean,
    val labelColor: Color,
    val indicatorColor: Color,
    val dividerColor: Color,
    val unselectedItemColor: Color,
    val isLoading: Boolean,
    val kind: Int
) {
    // kind 0 shows the board picker, any other value the year picker
    @Composable
    fun LazyItemScope.Content() {
         if (kind == 0) {
            Dropdown(
                expanded,
                onExpandedChange,
                selectedOption,
                "Choose a Board",
                options,
                onOptionSelected,
                enabled,
                labelColor,
                indicatorColor,
                dividerColor,
                unselectedItemColor,
                isLoading,
            )
         } else {
            // Identical to the call above apart from the label string, so a kind such as 1 or -1
            // gets the year label.
            Dropdown(
                expanded,
                onExpandedChange,
                selectedOption,
                "Choose a Year",
                options,
                onOptionSelected,
                enabled,
                labelColor,
                indicatorColor,
                dividerColor,
                unselectedItemColor,
                isLoading,
            )
         }
    }
}
