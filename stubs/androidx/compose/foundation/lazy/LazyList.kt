// Stand-in for Compose's lazy lists (androidx.compose.foundation.lazy): LazyColumn is a vertical
// LinearLayout and LazyRow a horizontal one holding every item in order, each composed in a group
// keyed by its key (or its index).
package androidx.compose.foundation.lazy

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.emitLinear
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyItemScope {
    /**
     * These return the modifier unchanged, while Compose sizes the item to a fraction of the
     * list's viewport and animates its placement.
     */
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = this
    fun Modifier.animateItem(): Modifier = this
}

/** The item scope, under every name the code casts it to. */
object LazyItemScopeImpl :
    LazyItemScope, androidx.compose.foundation.lazy.grid.LazyGridItemScope,
    androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope

/** Runs a decompiled composable lambda with the item scope, then [args], the composer and no changed flags. */
@Suppress("UNCHECKED_CAST")
internal fun runDecompiled(content: Any, vararg args: Any?) {
    val c = currentComposer
    // A ComposableLambda is every FunctionN at once, which Kotlin's `as Function3` check refuses.
    when {
        content is ComposableLambda && args.isEmpty() -> content(LazyItemScopeImpl, c, 0)
        content is ComposableLambda -> content(LazyItemScopeImpl, args[0], c, 0)
        args.isEmpty() -> (content as Function3<Any?, Any?, Any?, Any?>)(LazyItemScopeImpl, c, 0)
        else -> (content as Function4<Any?, Any?, Any?, Any?, Any?>)(LazyItemScopeImpl, args[0], c, 0)
    }
}

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )

    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        item(key, contentType, content)

    /** item() with decompiled content: a composable lambda of (scope, composer, changed). */
    fun item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
        item(key, contentType) { runDecompiled(content) }

    /** items() with decompiled content: a composable lambda of (scope, index, composer, changed). */
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: ComposableLambda) =
        items(count, key, contentType) { runDecompiled(itemContent, it) }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { contentType(items[it]) }) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { contentType(it, items[it]) }) {
    itemContent(it, items[it])
}

/** Collects the items a lazy list's content declares, then composes them all in order. */
class LazyListScopeImpl : LazyListScope, b0.i {
    private class Entry(val key: Any?, val content: () -> Unit)

    private val entries = ArrayList<Entry>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        entries.add(Entry(key ?: Index(entries.size)) { LazyItemScopeImpl.content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) {
            // Duplicate keys are not checked here, while Compose's lazy lists throw when the same
            // key is used twice.
            val k = key?.invoke(i)
            entries.add(Entry(k ?: Index(entries.size)) { LazyItemScopeImpl.itemContent(i) })
        }
    }

    /** Composes every item, each in its own group. */
    fun composeItems() {
        val c = currentComposerImpl
        entries.forEach { c.group(it.key, it.content) }
    }

    private data class Index(val i: Int)
}

/** Builds the items and emits them into a LinearLayout of [orientation]. */
fun emitLazy(orientation: Int, modifier: Modifier, contentPadding: PaddingValues, gravity: Int, content: LazyListScopeImpl.() -> Unit) {
    val scope = LazyListScopeImpl()
    scope.content()
    emitLinear(orientation, modifier.padding(contentPadding), gravity, content.javaClass) { scope.composeItems() }
}

/**
 * state, reverseLayout, flingBehavior and userScrollEnabled are ignored, and only the
 * arrangement's and alignment's gravity reaches the layout; in Compose, reverseLayout reverses the
 * item order.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = emitLazy(LinearLayout.VERTICAL, modifier, contentPadding, verticalArrangement.gravity or horizontalAlignment.gravity, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = emitLazy(LinearLayout.HORIZONTAL, modifier, contentPadding, horizontalArrangement.gravity or verticalAlignment.gravity, content)

/** The scroll position of a lazy list; the stand-in shows every item, so it stays at the top. */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set

    // Only the index and offset are recorded and nothing moves, whereas Compose scrolls the list
    // so that this item comes first.
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }
