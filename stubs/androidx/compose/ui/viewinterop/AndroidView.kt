// Stand-in for Compose UI's AndroidView (androidx.compose.ui.viewinterop): the view its factory makes,
// made once while it stays in the composition and updated on each pass.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val c = currentComposerImpl
    val view = remember { factory(c.context) }
    (view.parent as? ViewGroup)?.removeView(view)
    c.emit(view, modifier)
    // Runs only when this call runs; Compose's AndroidView also reruns update whenever state it
    // read changes.
    update(view)
}
