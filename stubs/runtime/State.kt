// Invented names for Compose's state types and policies (androidx.compose.runtime): faces on the
// stand-in's State, MutableState, IntState and SnapshotMutationPolicy.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

interface MutableState<T> : State<T>, androidx.compose.runtime.MutableState<T>

interface State<out T> : androidx.compose.runtime.State<T>

/** State as its raw-typed callers name it. */
interface ReadableState : androidx.compose.runtime.State<Any?>

interface ReadableValue : androidx.compose.runtime.State<Any?>

interface ActivityLauncher : androidx.compose.runtime.State<Any?>

interface IntStateHolder : androidx.compose.runtime.IntState {
    fun read(): Int = intValue
}

object MutablePolicy {
    @JvmField
    val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    val structural: SnapshotMutationPolicy<Any?> get() = STRUCTURAL
}

object SnapshotPolicies {
    @JvmField
    val NEVER_EQUAL: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
