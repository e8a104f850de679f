// Stand-in for Compose's internal LazyStaggeredGrid (the function behind the staggered grids) as
// decompiled code calls it, with composer and changed flags: every item in order in a vertical
// LinearLayout, like LazyVerticalStaggeredGrid. Slots, fling, scroll switch and spacing are ignored.
package androidx.compose.foundation.lazy.staggeredgrid

import android.widget.LinearLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.emitLazy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** content is the grid's LazyStaggeredGridScope.() -> Unit as a Function1. */
fun LazyStaggeredGrid(
    state: LazyStaggeredGridState, slots: Any?, modifier: Modifier, contentPadding: PaddingValues, flingBehavior: Any?,
    userScrollEnabled: Boolean, mainAxisSpacing: Float, crossAxisSpacing: Float, content: (Any?) -> Any?,
    composer: Composer?, changed: Int, changed1: Int,
) = emitLazy(LinearLayout.VERTICAL, modifier, contentPadding, 0) { content(LazyStaggeredGridScopeImpl(this)) }
