// Stand-in for Compose's lazy grids (androidx.compose.foundation.lazy.grid): every item in order in
// a vertical LinearLayout, like a lazy list.
package androidx.compose.foundation.lazy.grid

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListScopeImpl
import androidx.compose.foundation.lazy.emitLazy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import b0.r_2 as NoContentType
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface LazyGridItemScope

/** How many columns a grid has; the stand-in lays every item out in one column. */
interface GridCells {
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: Dp) : GridCells
}

interface LazyGridScope {
    fun item(key: Any? = null, span: Any? = null, contentType: Any? = null, content: @Composable LazyGridItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: Any? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    )
}

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    span: Any? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, span, { contentType(items[it]) }) { itemContent(items[it]) }

/** The grid scope: hands its items to a list scope. */
class LazyGridScopeImpl(private val list: LazyListScopeImpl) : LazyGridScope, d0.e {
    /**
     * span is dropped; in Compose it sets how many columns an item covers.
     */
    override fun item(key: Any?, span: Any?, contentType: Any?, content: LazyGridItemScope.() -> Unit) =
        list.item(key, contentType) { LazyItemScopeImpl.content() }

    override fun items(count: Int, key: ((Int) -> Any)?, span: Any?, contentType: (Int) -> Any?, itemContent: LazyGridItemScope.(Int) -> Unit) =
        list.items(count, key, contentType) { LazyItemScopeImpl.itemContent(it) }

    /** items(count, key, contentType) with decompiled content: a composable lambda of (scope, index, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun b0(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: ComposableLambda) =
        list.items(count, key as ((Int) -> Any)?, (contentType ?: NoContentType.c) as (Int) -> Any?, itemContent)
}

/**
 * state, reverseLayout and horizontalArrangement are ignored, and only verticalArrangement's
 * gravity reaches the layout, while Compose applies all of these.
 */
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) = emitLazy(LinearLayout.VERTICAL, modifier, contentPadding, verticalArrangement.gravity) { LazyGridScopeImpl(this).content() }

class LazyGridState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
}

@Composable
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0): LazyGridState = remember { LazyGridState(initialFirstVisibleItemIndex) }
