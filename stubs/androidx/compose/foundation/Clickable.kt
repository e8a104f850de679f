// Stand-in for Compose's clickable modifier (androidx.compose.foundation): the view's click runs onClick.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.onView

/** How a press is shown; the stand-in shows none. */
interface Indication

/**
 * Drops onClickLabel and role, which the library passes to accessibility services.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier = onView {
    it.isEnabled = enabled
    it.setOnClickListener { onClick() }
}

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = clickable(enabled, onClickLabel, role, onClick)
