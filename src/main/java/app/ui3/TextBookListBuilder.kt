/*
 * Renders total as a LazyColumn with one TextBookListRow per entry, in list order, each receiving
 * the same dimensions, inset, compact flag and column count.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

@Composable
fun TextBookListBuilder(
    total: ArrayList<TextBookItem>,
    screenDimensions: ScreenDimensions,
    compact: Boolean,
    dynamicScreenInset: ScreenInset,
    columnCount: Int
) {
    LazyColumn {
        items(total) { item ->
            TextBookListRow(item, screenDimensions, compact, dynamicScreenInset, columnCount)
        }
    }
}
