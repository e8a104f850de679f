// Obfuscated name for Compose's lazy grid API (androidx.compose.foundation.lazy.grid): a face on
// the stand-in's LazyGridScope.
package d0

import androidx.compose.runtime.internal.ComposableLambda

/** LazyGridScope; b0 is items(count, key, contentType, itemContent). */
interface e : androidx.compose.foundation.lazy.grid.LazyGridScope {
    fun b0(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: ComposableLambda)
}
