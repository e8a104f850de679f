// Stand-in for Compose's clickable modifier (androidx.compose.foundation): the view's click runs onClick.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.onView

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier = onView {
    it.isEnabled = enabled
    it.setOnClickListener { onClick() }
}
