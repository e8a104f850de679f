/*
 * Runs a stored suspend retry function for the current board name, always with the flag true and a
 * fresh ValueCallback2 carrying the context and dismissState. The instance is itself the suspend
 * block and takes a CoroutineScope that it does not use. The variant chosen at construction only
 * selects the callback's mode number.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ConnectionRetryAction(
    val retryAction: suspend (Context, String, Boolean, ValueCallback2) -> Unit,
    val context: Context,
    val boardName: MutableState<String>,
    val dismissState: MutableState<Any>,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once at invocation, so a name changed while the retry runs is not passed to this
        // call.
        val name = boardName.value
        // Variants 6 and above use callback modes 9 and 10.
        when (variant) {
            // Variants 0 through 5 pass their own value through as the mode.
            0 -> {
                retryAction(context, name, true, ValueCallback2(context, dismissState, 0))
            }
            1 -> {
                retryAction(context, name, true, ValueCallback2(context, dismissState, 1))
            }
            2 -> {
                retryAction(context, name, true, ValueCallback2(context, dismissState, 2))
            }
            3 -> {
                retryAction(context, name, true, ValueCallback2(context, dismissState, 3))
            }
            4 -> {
                retryAction(context, name, true, ValueCallback2(context, dismissState, 4))
            }
            5 -> {
                retryAction(context, name, true, ValueCallback2(context, dismissState, 5))
            }
            6 -> {
                retryAction(context, name, true, ValueCallback2(context, dismissState, 9))
            }
            else -> {
                // Reached for any variant outside 0 to 6, negative values included.
                retryAction(context, name, true, ValueCallback2(context, dismissState, 10))
            }
        }
    }
}
