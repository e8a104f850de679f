// Invented name for Compose's LazyStaggeredGridState (androidx.compose.foundation.lazy.staggeredgrid)
// as its saver restores it from the lanes' first items and offsets: a face on the stand-in.
package app.lambda

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

fun GridState(firstItems: IntArray, firstOffsets: IntArray): LazyStaggeredGridState = LazyStaggeredGridState(firstItems, firstOffsets)
