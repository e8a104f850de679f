/*
 * Supplies the item content for a LazyColumn as a plain Function1 over LazyListScope, so an
 * instance can be passed wherever a content lambda is expected. kind picks the concrete types that
 * host and state are cast to and the renderer built for each row. Kinds 0 to 3 hand each index to
 * ListItemsLambda with the same kind, and every other kind uses DateSheetItemsContent with stable
 * keys. The row count is always items.size, so an empty list emits no rows.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer

internal class LazyColumnContent(
    private val items: List<Any?>,
    private val host: Any?,
    private val isEnabled: Boolean,
    private val state: Any?,
    private val kind: Int
) : Function1<LazyListScope, Unit> {
    /**
     * Convenience form for the date-sheet list: it takes typed arguments, reorders them into the
     * primary constructor and fixes kind at 4, which falls through to the else branch of invoke.
     */
    constructor(
        items: List<Any?>,
        host: Context,
        state: ResponsiveDimensions,
        isEnabled: Boolean
    ) : this(items, host, isEnabled, state, 4)

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val host = this.host as GazetteLayoutConfig
                val state = this.state as ThemeColors5
                val items = items
                val isEnabled = isEnabled
                // items is cast unchecked to List<List<Int>> and copied into a new ArrayList
                // inside the item lambda. The copy is therefore made each time a row composes, and
                // element types are only checked when the renderer reads them.
                scope.items(items.size) { index ->
                    ListItemsLambda(ArrayList(items as List<List<Int>>), host, isEnabled, state, 0).invoke(index)
                }
            }
            1 -> {
                val host = this.host as ResponsiveConfig
                val state = this.state as ThemeSizes
                val items = items
                val isEnabled = isEnabled
                scope.items(items.size) { index ->
                    ListItemsLambda(ArrayList(items as List<List<Int>>), host, isEnabled, state, 1).invoke(index)
                }
            }
            2 -> {
                val host = this.host as PairingResponsiveConfig
                val state = this.state as AppColors2
                val items = items
                val isEnabled = isEnabled
                scope.items(items.size) { index ->
                    ListItemsLambda(ArrayList(items as List<List<Int>>), host, isEnabled, state, 2).invoke(index)
                }
            }
            3 -> {
                val host = this.host as QuizResponsiveConfig
                val state = this.state as ColorPalette2
                val items = items
                val isEnabled = isEnabled
                scope.items(items.size) { index ->
                    ListItemsLambda(ArrayList(items as List<List<Int>>), host, isEnabled, state, 3).invoke(index)
                }
            }
            else -> {
                val host = this.host as Context
                val state = this.state as ResponsiveDimensions
                val items = items
                val isEnabled = isEnabled
                // Only this branch gives keys: the header entry and each category title. They must be
                // unique within items, since LazyColumn rejects duplicate keys. The other kinds key
                // by position.
                scope.items(
                    items.size,
                    key = { index -> (items[index] as? SimpleCategory)?.title ?: items[index].toString() }
                ) { index ->
                    DateSheetItemsContent(items, host, state, isEnabled, items).invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
