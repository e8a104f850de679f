/*
 * Reads the current string in state, then passes it with context, null and index to
 * imageLoadArrayJson on the IO dispatcher, returning that result; invoke must run in a coroutine.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueLoadLambda(
    val context: Context,
    val state: MutableState<String>,
    val index: Int
) {
    suspend fun invoke(): Any? {
        val value = state.value
        return withContext(Dispatchers.IO) {
            imageLoadArrayJson(context, value, null, index)
        }
    }
}
