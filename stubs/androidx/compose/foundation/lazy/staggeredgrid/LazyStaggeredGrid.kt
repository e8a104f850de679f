// Stand-in for Compose's staggered grids (androidx.compose.foundation.lazy.staggeredgrid): every
// item in order in a vertical LinearLayout, like a lazy list.
package androidx.compose.foundation.lazy.staggeredgrid

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListScopeImpl
import androidx.compose.foundation.lazy.emitLazy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface LazyStaggeredGridItemScope

/** How many lanes a staggered grid has; the stand-in lays every item out in one column. */
interface StaggeredGridCells {
    class Fixed(val count: Int) : StaggeredGridCells
    class Adaptive(val minSize: Dp) : StaggeredGridCells
}

interface LazyStaggeredGridScope {
    fun item(key: Any? = null, contentType: Any? = null, span: Any? = null, content: @Composable LazyStaggeredGridItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        span: Any? = null,
        itemContent: @Composable LazyStaggeredGridItemScope.(index: Int) -> Unit,
    )

    /** items() with decompiled content: a composable lambda of (scope, index, composer, changed). */
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, span: Any? = null, itemContent: ComposableLambda)
}

inline fun <T> LazyStaggeredGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    span: Any? = null,
    crossinline itemContent: @Composable LazyStaggeredGridItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { contentType(items[it]) }, span) { itemContent(items[it]) }

/** The staggered grid scope: hands its items to a list scope. */
class LazyStaggeredGridScopeImpl(private val list: LazyListScopeImpl) : LazyStaggeredGridScope {
    /**
     * span is dropped; in Compose it lets an item take one lane or the full line.
     */
    override fun item(key: Any?, contentType: Any?, span: Any?, content: LazyStaggeredGridItemScope.() -> Unit) =
        list.item(key, contentType) { LazyItemScopeImpl.content() }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, span: Any?, itemContent: LazyStaggeredGridItemScope.(Int) -> Unit) =
        list.items(count, key, contentType) { LazyItemScopeImpl.itemContent(it) }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, span: Any?, itemContent: ComposableLambda) =
        list.items(count, key, contentType, itemContent)
}

/**
 * verticalItemSpacing, horizontalArrangement, state and reverseLayout are ignored and the gravity
 * is 0, while Compose spaces items by verticalItemSpacing and places them in lanes.
 */
@Composable
fun LazyVerticalStaggeredGrid(
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    state: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalItemSpacing: Dp = Dp(0f),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyStaggeredGridScope.() -> Unit,
) = emitLazy(LinearLayout.VERTICAL, modifier, contentPadding, 0) { LazyStaggeredGridScopeImpl(this).content() }

/** The scroll position of a staggered grid; the stand-in shows every item, so it stays at the top. */
class LazyStaggeredGridState(initialFirstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = initialFirstVisibleItemIndex
        private set

    /** The scroll position, with the range of items kept near the first visible one. */
    val scrollPosition: LazyStaggeredGridScrollPosition = LazyStaggeredGridScrollPosition(this)
}

/**
 * LazyStaggeredGridScrollPosition: its nearest range is a window of 30 items holding the first
 * visible one, widened by 100 items each side, read when asked.
 */
class LazyStaggeredGridScrollPosition internal constructor(private val state: LazyStaggeredGridState) {
    val nearestRange: values.LazyValue = object : values.LazyValue {
        override val value: Any?
            get() {
                val start = state.firstVisibleItemIndex / 30 * 30
                return maxOf(start - 100, 0) until start + 30 + 100
            }
    }
}

@Composable
fun rememberLazyStaggeredGridState(initialFirstVisibleItemIndex: Int = 0): LazyStaggeredGridState =
    remember { LazyStaggeredGridState(initialFirstVisibleItemIndex) }

/**
 * The state as its saver restores it: each lane's first visible item and offset. The stand-in keeps
 * no offsets; the first visible item is the smallest lane's (a lane of -1 has none).
 */
fun LazyStaggeredGridState(firstItems: IntArray, firstOffsets: IntArray): LazyStaggeredGridState =
    LazyStaggeredGridState(firstItems.filter { it >= 0 }.minOrNull() ?: 0)
