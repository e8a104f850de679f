// Invented names for Compose foundation's staggered-grid internals
// (androidx.compose.foundation.lazy.staggeredgrid): the grid state (a face on the stand-in's
// LazyStaggeredGridState), its interval content and its item provider.
package app.lambda

typealias GridState = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/** LazyLayoutIntervalContent: the items a grid's content lambda declared. */
interface IntervalContent

/** LazyStaggeredGridItemProviderImpl: the state, content and key map items are looked up in. */
class ItemProvider(val state: GridState, val intervalContent: IntervalContent, val keyIndexMap: keys.KeyIndexMap)
