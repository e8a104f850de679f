package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Mode 0 fills a LazyStaggeredGridScope and any other mode fills a LazyListScope. The scope passed
 * to invoke must match the mode, or the cast throws ClassCastException.
 */
class NoteItemsContentBuilder private constructor(
    private val mode: Int,
    private val notes: List<Any>,
    private val itemState: MutableState<*>,
    private val cardConfig: ResponsiveCardConfig,
    private val listConfig: NoteListConfig,
    private val isDarkTheme: Boolean,
    private val context: Context,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val secondaryState: State<*>
) : (Any) -> Unit {

    // Builds the items of a LazyVerticalStaggeredGrid
    constructor(
        notes: List<Any>,
        itemState: MutableState<*>,
        cardConfig: ResponsiveCardConfig,
        listConfig: NoteListConfig,
        isDarkTheme: Boolean,
        context: Context,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        secondaryState: State<*>
    ) : this(0, notes, itemState, cardConfig, listConfig, isDarkTheme, context, coroutineScope, secondaryState)

    // Builds the items of a LazyColumn
    constructor(
        notes: List<Any>,
        itemState: MutableState<*>,
        listConfig: NoteListConfig,
        cardConfig: ResponsiveCardConfig,
        isDarkTheme: Boolean,
        context: Context,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        secondaryState: State<*>
    ) : this(1, notes, itemState, cardConfig, listConfig, isDarkTheme, context, coroutineScope, secondaryState)

    /**
     * Each key joins itemState.value.hashCode() * 31 + note.hashCode() with the item's index, so a
     * state hash of 2 and a note hash of 5 at index 0 give "67_0". A null state value hashes to 0.
     * Changing the state changes every key, so all items are rebuilt. Notes with equal hashes
     * still get distinct keys through the index.
     */
    override fun invoke(scope: Any) {
        when (mode) {
            0 -> (scope as LazyStaggeredGridScope).itemsIndexed(
                notes,
                key = { index, note -> "${itemState.value.hashCode() * 31 + note.hashCode()}_$index" }
            ) { _, note ->
                NoteGridItem(note, cardConfig, listConfig, isDarkTheme, context, coroutineScope, itemState, secondaryState)
            }
            else -> (scope as LazyListScope).itemsIndexed(
                notes,
                key = { index, note -> "${itemState.value.hashCode() * 31 + note.hashCode()}_$index" }
            ) { _, note ->
                NoteListItem(note, listConfig, cardConfig, isDarkTheme, context, coroutineScope, itemState, secondaryState)
            }
        }
    }

}
