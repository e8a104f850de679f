// Invented name for the R8-merged helper bag android.support.v4.media.session.a_2 (several
// libraries' statics); here actionBar, a plain top bar row (the ComposeSlots ActionBarContent slot),
// and awaitGestures, a face on GestureLoops.awaitGestures (Compose foundation's awaitEachGesture).
package android.support.v4.media.session

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import x1.PointerScope
import x1.y_2

object MediaSessionUtils {
    /** A full-width 56 high bar; [title] at its start when given, nothing when null. */
    @JvmStatic
    @Composable
    fun actionBar(title: String?) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (title != null) Text(title)
        }
    }

    /** GestureLoops.awaitGestures called in compiled form, with the caller's continuation. */
    @JvmStatic
    fun awaitGestures(scope: PointerScope, block: suspend y_2.() -> Unit, continuation: Continuation<Unit>): Any? =
        suspend { GestureLoops.awaitGestures(scope, block) }.startCoroutineUninterceptedOrReturn(continuation)
}
