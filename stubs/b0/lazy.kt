// Obfuscated names for Compose's lazy list API (androidx.compose.foundation.lazy): faces on the
// stand-in's LazyListScope and rememberLazyListState.
package b0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope; b0 is items(count, key, contentType, itemContent). */
interface i : androidx.compose.foundation.lazy.LazyListScope {
    @Suppress("UNCHECKED_CAST")
    fun b0(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: ComposableLambda) =
        items(count, key as ((Int) -> Any)?, (contentType ?: r_2.c) as (Int) -> Any?, itemContent)
}

/** The default content type of items(): none. */
object r_2 {
    @JvmField val c: (Int) -> Any? = { null }
}

/** rememberLazyListState(). */
object e0_2 {
    @JvmStatic
    fun a(composer: Composer): LazyListState = rememberLazyListState()
}
