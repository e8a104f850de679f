// Invented name for Material/foundation's AnchoredDraggableState (androidx.compose.foundation.gestures
// .AnchoredDraggableState): the value it rests at, the anchors' positions, its offset and the velocity
// of its last drag.
package material

/** The positions of the anchors by value; a value with none has NaN. */
class AnchorPoints(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}

/** A float that is set. */
class FloatValue(initial: Float) {
    var value: Float = initial
        private set

    fun update(value: Float) {
        this.value = value
    }
}

/** The anchored drag scope: the state it drags. */
class DragAnchors(val owner: DraggableState)

/**
 * Nothing here drags, animates or settles. current and dragTarget change only through their
 * setters, and offsetState only through update.
 */
class DraggableState(initialValue: Any?, private val points: AnchorPoints) {
    var current: Any? = initialValue
        private set
    var dragTarget: Any? = null
        private set

    val offsetState = FloatValue(Float.NaN)
    val velocityState = FloatValue(0f)
    val anchors = DragAnchors(this)

    fun anchorPoints(): AnchorPoints = points

    fun setDragTarget(value: Any?) {
        dragTarget = value
    }

    fun setCurrent(value: Any?) {
        current = value
    }
}
