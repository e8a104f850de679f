// Stand-in for Compose's state (androidx.compose.runtime), without snapshots: a write that changes
// the value schedules one recomposition of the live compositions on the main looper.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class StateImpl<T>(initial: T) : MutableState<T> {
    override var value: T = initial
        set(v) {
            if (field != v) {
                field = v
                Composition.invalidateAll()
            }
        }

    override fun toString() = "MutableState(value=$value)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = StateImpl(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
