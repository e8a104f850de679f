// Invented names for Compose foundation's clickable parts (androidx.compose.foundation): PressHandler
// for the clickable node (its press handling and its click), PressLambda for the onPress block it
// hands to detectTapAndPress, GestureTarget for a node that takes each pointer event of a gesture.
package w

import androidx.compose.ui.geometry.Offset
import x1.h_2
import y.PressGestureState

interface PressHandler {
    suspend fun handlePressInteraction(scope: PressGestureState, offset: Offset)

    fun onClick()
}

/** onPress: the node handles the press in the gesture's press scope. */
class PressLambda(private val handler: PressHandler, completion: Any?) : suspend (PressGestureState, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureState, offset: Offset) = handler.handlePressInteraction(scope, offset)
}

interface GestureTarget {
    fun onPointerEvent(event: h_2)
}
