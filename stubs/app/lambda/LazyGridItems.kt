// Invented names for Compose foundation's staggered-grid internals
// (androidx.compose.foundation.lazy.staggeredgrid): a grid's interval content and its item provider.
package app.lambda

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/** LazyLayoutIntervalContent: the items a grid's content lambda declared. */
interface IntervalContent

/** LazyStaggeredGridItemProviderImpl: the state, content and key map items are looked up in. */
class ItemProvider(val state: LazyStaggeredGridState, val intervalContent: IntervalContent, val keyIndexMap: keys.KeyIndexMap)
