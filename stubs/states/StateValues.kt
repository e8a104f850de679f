// Invented name for Compose's LongState.longValue read (androidx.compose.runtime) on a raw-typed
// state: a face reading the stand-in state's value.
package states

import androidx.compose.runtime.State

object StateValues {
    @JvmStatic fun longValue(state: State<*>): Long = (state.value as Number).toLong()
}
