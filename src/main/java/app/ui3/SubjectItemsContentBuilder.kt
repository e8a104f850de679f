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
 * Mode 0 fills a LazyStaggeredGridScope and mode 1 a LazyListScope. The public constructors differ
 * only in whether listConfig or cardConfig comes first, and that order picks the mode.
 */
class SubjectItemsContentBuilder private constructor(
    private val mode: Int,
    private val subjects: List<Any>,
    private val itemState: MutableState<*>,
    private val listConfig: SubjectListConfig,
    private val cardConfig: SubjectCardConfig,
    private val isDarkTheme: Boolean,
    private val context: Context,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val secondaryState: State<*>
) : (Any) -> Unit {

    // Builds the items of a LazyColumn
    constructor(
        subjects: List<Any>,
        itemState: MutableState<*>,
        listConfig: SubjectListConfig,
        cardConfig: SubjectCardConfig,
        isDarkTheme: Boolean,
        context: Context,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        secondaryState: State<*>
    ) : this(1, subjects, itemState, listConfig, cardConfig, isDarkTheme, context, coroutineScope, secondaryState)

    // Builds the items of a LazyVerticalStaggeredGrid
    constructor(
        subjects: List<Any>,
        itemState: MutableState<*>,
        cardConfig: SubjectCardConfig,
        listConfig: SubjectListConfig,
        isDarkTheme: Boolean,
        context: Context,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        secondaryState: State<*>
    ) : this(0, subjects, itemState, listConfig, cardConfig, isDarkTheme, context, coroutineScope, secondaryState)

    /**
     * Each key joins itemState.value.hashCode() * 31 + subject.hashCode() with the item's index, so
     * 3 and 4 at index 0 give "97_0". A null state value counts as 0. Changing the state rekeys
     * every item, and subjects with equal hashes still get distinct keys through the index. The
     * scope must match the mode, or the cast throws.
     */
    override fun invoke(scope: Any) {
        when (mode) {
            0 -> (scope as LazyStaggeredGridScope).itemsIndexed(
                subjects,
                key = { index, subject -> "${itemState.value.hashCode() * 31 + subject.hashCode()}_$index" }
            ) { _, subject ->
                SubjectGridItem(subject, cardConfig, listConfig, isDarkTheme, context, coroutineScope, itemState, secondaryState)
            }
            else -> (scope as LazyListScope).itemsIndexed(
                subjects,
                key = { index, subject -> "${itemState.value.hashCode() * 31 + subject.hashCode()}_$index" }
            ) { _, subject ->
                SubjectListItem(subject, listConfig, cardConfig, isDarkTheme, context, coroutineScope, itemState, secondaryState)
            }
        }
    }
}
