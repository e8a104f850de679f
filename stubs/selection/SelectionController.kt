// Invented name for Compose foundation's TextFieldSelectionManager
// (androidx.compose.foundation.text.selection): the field's value, state and offset mapping, the
// handle being dragged and where.
package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import geometry.Point
import input.FieldValue
import textfield.FieldState

/** OffsetMapping: original text offsets to transformed ones. */
fun interface OffsetMap {
    fun toTransformed(offset: Int): Int
}

class SelectionController(val offsetMapping: OffsetMap) {
    var fieldState: FieldState? = null
    var value: FieldValue = FieldValue("", 0L, null)

    /** The handle being dragged (a DragHandle), or null. */
    val draggingHandle: MutableState<Any?> = mutableStateOf(null)

    /** currentDragPosition: where the pointer is during a drag (Offset), or null. */
    var currentDragPosition: Point? = null

    /**
     * currentDragPosition is a plain field in this stub. In Compose's TextFieldSelectionManager it
     * is snapshot state, so writing it there schedules recomposition of its readers.
     */
    fun dragPosition(): Point? = currentDragPosition

    fun currentValue(): FieldValue = value
}
