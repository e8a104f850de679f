// Obfuscated name for Compose UI's layout modifiers (androidx.compose.ui.layout): kept in the
// modifier chain; the stand-in measures nothing itself, so their callbacks are not called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import e1.q

object a_2 {
    /** onSizeChanged(modifier, onSizeChanged). */
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: Function1<*, *>): e1.q_2 = modifier.q()

    /** layout(modifier, measure). */
    @JvmStatic
    fun b(modifier: Modifier, measure: Any?): e1.q_2 = modifier.q()
}
