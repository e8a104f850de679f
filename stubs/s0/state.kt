// Obfuscated names for Compose's state types and policy (androidx.compose.runtime): faces on the
// stand-in's State, MutableState, MutableIntState and SnapshotMutationPolicy.
package s0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** MutableState. */
interface s0_2<T> : c2_2<T>, androidx.compose.runtime.MutableState<T>, runtime.MutableState<T>

/** State. */
interface c2_2<out T> : androidx.compose.runtime.State<T>

/** collectAsState's collector: each value the flow emits goes into the state. */
class ValueCollector(private val state: androidx.compose.runtime.MutableState<Any?>, private val variant: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * variant is never read: every emission, whatever variant, writes the value straight into
     * state.
     */
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}

/** MutableIntState; h sets the int value. */
interface w0_2 : androidx.compose.runtime.MutableIntState {
    fun h(value: Int) {
        intValue = value
    }
}

/** SnapshotStateKt's policies: f is structuralEqualityPolicy(). */
object n0 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
