package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class ClassDropdownMenu(
    private val color: Color,
    private val selectedClassState: MutableState<String>,
    private val dropdownState: MutableState<Boolean>,
    private val mode: Int
) {
    @Composable
    fun ColumnScope.invoke() {
        // Adds one item per ClassOption entry, in declaration order. Picking one stores its label
        // and closes the menu.
        ClassOption.values().forEach { option ->
            DropdownMenuItem(
                text = { Text(text = option.label, color = color) },
                onClick = {
                    selectedClassState.value = option.label
                    dropdownState.value = false
                }
            )
        }
    }
}
