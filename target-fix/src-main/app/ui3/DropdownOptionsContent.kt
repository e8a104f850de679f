package app.ui3

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The class dropdown's menu (kind 1): one row per option; a tap selects it and closes the menu. */
class DropdownOptionsContent(
    val options: List<*>,
    val selected: State<*>,
    val expanded: MutableState<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (option in options) {
            DropdownMenuItem(
                text = { Text(option as String) },
                onClick = {
                    (selected as MutableState<Any?>).value = option
                    (expanded as MutableState<Any?>).value = false
                }
            )
        }
        return Unit
    }
}
