/*
 * Builds lazy list content. When invoked with a LazyListScope, it registers one item for each
 * entry in books. The key comes from a selector over listState and books, and the content type
 * comes from books. Every item is rendered by a BookListItem that receives all the constructor
 * values.
 */
package app.ui3

import a1.ComposableLambdaImpl
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import c1.IndexedContentType
import kotlinx.coroutines.CoroutineScope
import ui.layout.IndexedKey
import s0.ActivityLauncher
import androidx.compose.runtime.MutableState

/**
 * LazyColumn content that emits one item per book.
 */
class BookListContent(
    val pageSize: Int,
    val context: Context,
    val scope: CoroutineScope,
    val books: List<Any>,
    val listState: MutableState<Any?>,
    val scrollState: ActivityLauncher,
    val itemHandler: ItemHandler,
    val listStyle: ListStyle,
    val isSelectable: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val lazyListScope = o as LazyListScope
        val listState = this.listState
        val keySelector = StateLambda(listState, 2)
        val books = this.books
        val size = books.size
        val key = IndexedKey(14, keySelector, books)
        val contentType = IndexedContentType(1, books)
        val item = BookListItem(
            pageSize,
            context,
            scope,
            books,
            listState,
            scrollState,
            itemHandler,
            listStyle,
            isSelectable
        )
        // The item count is books.size, read once per invocation. The composable lambda wraps the
        // shared BookListItem, and Unit is returned as the Function1 contract requires.
        lazyListScope.items(size, key, contentType, ComposableLambdaImpl(-632812321, item, true))
        return Unit
    }
}
