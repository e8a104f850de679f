/*
 * Adds one lazy-list item per book and renders each with TextBookItemContent, using the same
 * shared colors and compact flag; the click lambda captures that item's book, so onClick receives
 * the tapped book.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color
import app.ui3.TextBookItemContent

fun LazyListScope.textBookItems(
    books: List<BookData>,
    backgroundColor: Color,
    cardColor: Color,
    textColor: Color,
    secondaryTextColor: Color,
    dividerColor: Color,
    highlightColor: Color,
    compact: Boolean,
    onClick: (BookData) -> Unit
) {
    items(books) { book ->
        TextBookItemContent(
            book,
            backgroundColor,
            cardColor,
            textColor,
            secondaryTextColor,
            dividerColor,
            highlightColor,
            compact,
            { onClick(book) }
        )
    }
}
