// Stand-in for Compose foundation's detectTapAndPress body (androidx.compose.foundation.gestures), the
// block run in coroutineScope: a press starts onPress in the press scope, its release completes the
// press and taps, a consumed change cancels it. Positions are Unspecified (events carry none).
package app.effects

import android.support.v4.media.session.GestureLoops
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x1.PointerScope
import y.PressGestureState

class TapGestureLoop(
    private val pointerScope: PointerScope,
    private val onPress: suspend (PressGestureState, Offset) -> Unit,
    private val onTap: (Offset) -> Unit,
    private val pressState: PressGestureState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GestureLoops.awaitGestures(pointerScope) {
            var event = awaitPointerEvent()
            while (event.a.none { it.d && !it.h }) event = awaitPointerEvent()
            // Compose's detectTapAndPress consumes the down change and the up change; this loop
            // consumes neither, so handlers further along still see them.
            pressState.reset()
            scope.launch { onPress(pressState, Offset.Unspecified) }
            while (true) {
                event = awaitPointerEvent()
                if (event.a.any { it.b() }) {
                    pressState.cancel()
                    break
                }
                if (event.a.none { it.d }) {
                    pressState.release()
                    onTap(Offset.Unspecified)
                    break
                }
            }
        }
    }
}
