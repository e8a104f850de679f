package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.notes.NotesScreenUtils

class AccountItemContent(
    val items: List<SearchItem>,
    val cardColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val accentColor: Color,
    val isDarkTheme: Boolean,
    val context: Context
) : (Any?, Any?, Any?, Any?) -> Unit {
    /** The lazy list's item content as ItemListBuilder hands it on: (scope, index, composer, changed). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = invoke(scope as LazyItemScope, index as Int)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size; otherwise this throws IndexOutOfBoundsException.
        val item = items[index]
        // The click action is rebuilt only when context or item changes.
        val onClick = remember(context, item) { ContextClickAction(4, context, item) }
        NotesScreenUtils.ItemCard(item, cardColor, titleColor, subtitleColor, accentColor, isDarkTheme, onClick)
    }
}
