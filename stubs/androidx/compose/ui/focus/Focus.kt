// Stand-in for Compose UI's focus requests (androidx.compose.ui.focus): the requester asks the view
// it is attached to for focus.
package androidx.compose.ui.focus

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.onView

class FocusRequester {
    internal var view: View? = null

    fun requestFocus() {
        view?.requestFocus()
    }

    fun freeFocus(): Boolean {
        // Clears focus and always returns true; Compose's freeFocus only releases captured focus
        // and reports whether it succeeded.
        view?.clearFocus()
        return true
    }
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = onView { focusRequester.view = it }
