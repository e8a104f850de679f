// Stand-in for Compose's state (androidx.compose.runtime), without snapshots: a write that changes
// the value (by its policy) schedules one recomposition of the live compositions on the main looper.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    override val value: Int get() = intValue
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var value: Int
        get() = intValue
        set(v) {
            intValue = v
        }
    override var intValue: Int
}

/** When a write counts as a change. */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
    override fun toString() = "StructuralEqualityPolicy"
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
    override fun toString() = "ReferentialEqualityPolicy"
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
    override fun toString() = "NeverEqualPolicy"
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/**
 * The one state object. It holds Any? so that it can wear every name of MutableState that the
 * code casts to; mutableStateOf hands it out as MutableState<T>.
 */
@Suppress("UNCHECKED_CAST")
class SnapshotMutableStateImpl internal constructor(initial: Any?, private val policy: SnapshotMutationPolicy<Any?>) :
    MutableState<Any?>,
    s0.s0_2<Any?>, s0.c2_2<Any?>,
    runtime.MutableState<Any?>, runtime.State<Any?>,
    runtime.ReadableState, runtime.ReadableValue, runtime.ActivityLauncher,
    app.runtime.MutableState<Any?>, app.runtime.State<Any?> {
    // Reads are not recorded; Compose notes which scopes read a state, so that a write invalidates
    // only those scopes.
    override var value: Any? = initial
        set(v) {
            if (!policy.equivalent(field, v)) {
                field = v
                Composition.invalidateAll()
            }
        }

    override fun toString() = "MutableState(value=$value)"
}

/** The int state, under its names. */
class SnapshotMutableIntStateImpl internal constructor(initial: Int) :
    MutableIntState, s0.w0_2, runtime.IntStateHolder {
    override var intValue: Int = initial
        set(v) {
            if (field != v) {
                field = v
                Composition.invalidateAll()
            }
        }

    override fun toString() = "MutableIntState(value=$intValue)"
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

/** A state whose value is [calculation] run at each read. */
private class DerivedState(private val calculation: () -> Any?) :
    State<Any?>, s0.c2_2<Any?>, runtime.State<Any?>, app.runtime.State<Any?>, runtime.ReadableState, runtime.ReadableValue,
    runtime.ActivityLauncher {
    // Computed anew at every read, with no caching; Compose's derivedStateOf caches the result and
    // recomputes only after a state it read has changed.
    override val value: Any? get() = calculation()
}

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation) as State<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}
