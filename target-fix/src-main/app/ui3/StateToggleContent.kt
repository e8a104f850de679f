package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The password field's show/hide toggle (kind 16): flips [visible]. */
class StateToggleContent(val visible: MutableState<Boolean>, val kind: Int) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { visible.value = !visible.value }) {
            Icon(
                r1.icon(if (visible.value) "Filled.Visibility" else "Filled.VisibilityOff"),
                contentDescription = if (visible.value) "Hide password" else "Show password"
            )
        }
    }
}
