/*
 * Fills a lazy staggered grid (mode 0) or a lazy column (mode 1) with one entry per element of
 * items. The two public constructors take the same arguments with palette and config swapped, and
 * overload resolution picks the mode from the order the caller uses. invoke casts its argument to
 * the matching scope and builds a key function and a content-type function over the same list. It
 * passes both, with an AdItemContent, to items(count, ...). keyState is shared by the key selector
 * and by the item content.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState
import app.common.Dispatch
import app.content.ContentTypeLambda
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Here config comes before palette, while the mode 0 constructor takes palette first; its
 * delegating call reorders them so each value still lands in the field of its name.
 */
class AdItemList private constructor(
    val mode: Int,
    val items: List<Any?>,
    val keyState: MutableState<Any?>,
    val config: QuizResponsiveConfig,
    val palette: ChartPalette,
    val isEnabled: Boolean,
    val firestore: FirebaseFirestore,
    val contentState: MutableState<Any?>
) : Function1<Any?, Unit> {

    constructor(
        items: List<Any?>,
        keyState: MutableState<Any?>,
        palette: ChartPalette,
        config: QuizResponsiveConfig,
        isEnabled: Boolean,
        firestore: FirebaseFirestore,
        contentState: MutableState<Any?>
    ) : this(0, items, keyState, config, palette, isEnabled, firestore, contentState)

    constructor(
        items: List<Any?>,
        keyState: MutableState<Any?>,
        config: QuizResponsiveConfig,
        palette: ChartPalette,
        isEnabled: Boolean,
        firestore: FirebaseFirestore,
        contentState: MutableState<Any?>
    ) : this(1, items, keyState, config, palette, isEnabled, firestore, contentState)

    override fun invoke(p1: Any?) {
        when (mode) {
            // Invoking a mode 0 instance with anything other than a LazyStaggeredGridScope, or
            // mode 1 with anything other than a LazyListScope, throws ClassCastException at the
            // cast.
            0 -> {
                // LazyVerticalStaggeredGrid content
                val lazyGridScope = p1 as LazyStaggeredGridScope
                val state1 = keyState
                val selector = StateSetter(state1, 9)
                val listType = items
                // size is read once, when invoke runs; an empty list gives zero entries, so the
                // key, type and content functions are never called.
                val size = listType.size
                val key = Dispatch(25, selector, listType)
                val type = ContentTypeLambda(
                    13,
                    listType
                )

                // The two modes pass palette and config to AdItemContent in opposite orders,
                // palette first here and config first in mode 1.
                val content = AdItemContent(
                    listType,
                    palette,
                    config,
                    isEnabled,
                    firestore,
                    state1,
                    contentState
                )
                lazyGridScope.items(
                    count = size,
                    key = key,
                    contentType = type,
                    itemContent = content
                )
                return
            }
            else -> {
                // LazyColumn content
                val lazyListScope = p1 as LazyListScope
                val state1 = keyState
                val selector = StateSetter(state1, 8)
                val listType = items
                val size = listType.size
                val key = Dispatch(26, selector, listType)
                val type = ContentTypeLambda(
                    14,
                    listType
                )

                val content = AdItemContent(
                    listType,
                    config,
                    palette,
                    isEnabled,
                    firestore,
                    state1,
                    contentState
                )
                lazyListScope.items(
                    count = size,
                    key = key,
                    contentType = type,
                    itemContent = content
                )
                return
            }
        }
    }
}
