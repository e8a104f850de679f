package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The content of the task sheets' priority box (an ExposedDropdownMenuBox, whose scope is p1): a
 * read-only field showing the chosen priority, and the menu of priorities under it. Kind 0 is the
 * add sheet, 1 the edit sheet; both draw the same dropdown.
 */
class PriorityDropdownLambda(
    val textColor: Long,
    val priorityState: MutableState<*>,
    val labelColor: Long,
    val expandedState: MutableState<*>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as ExposedDropdownMenuBoxScope
        // The shown text always comes from priorityState, never from typing: the field is read-only.
        val priorityText = when (priorityState.value as Priority) {
            Priority.HIGH -> "High Priority"
            Priority.MEDIUM -> "Medium Priority"
            Priority.LOW -> "Low Priority"
        }
        with(scope) {
            OutlinedTextField(
                value = priorityText,
                onValueChange = { ValueChangeLambda(if (kind == 0) 12 else 15).invoke(it) },
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                readOnly = true,
                label = { Text("Priority", color = Color(labelColor), fontSize = 14.sp, fontWeight = FontWeight.Medium) },
                trailingIcon = { TrailingIconLambda(expandedState, if (kind == 0) 25 else 28).invoke(currentComposer, 0) },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color(textColor),
                    unfocusedTextColor = Color(textColor)
                )
            )
            ExposedDropdownMenu(
                expanded = expandedState.value as Boolean,
                onDismissRequest = { ExpandedStateLambda(expandedState, if (kind == 0) 1 else 4).invoke() }
            ) {
                PriorityMenuLambda(textColor, priorityState, expandedState, kind).invoke(this, currentComposer, 0)
            }
        }
        return Unit
    }
}
