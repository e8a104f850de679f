/*
 * Chooses one of three bodies from uiState on each recomposition, and checks isLoading before
 * books, so placeholders win even when books are already present. Both list bodies share
 * listState, padding and spacing, so switching from placeholders to books keeps the same frame and
 * scroll state. The book branch flattens books into pairs with banner keys between them, caches
 * that list under remember, and hands it to ChapterListBuilder, whose result fills the LazyColumn.
 * Offline status appears inline in the empty state and as an overlay strip in the book list.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Textbook list: shows placeholder rows while loading, an empty state when there are no books,
 * or the books in rows of two with an offline banner at the bottom when offline.
 */
@Composable
fun TextBooksScreen(
    uiState: State<ScreenState4>,
    userClass: MutableState<String>,
    downloads: State<*>,
    listState: LazyListState,
    dimensions: ScreenSizing,
    compact: Boolean,
    columnCount: Int,
    backgroundColor: Color,
    cardColor: Color,
    highlightColor: Color,
    textColor: Color,
    secondaryTextColor: Color,
    accentColor: Color,
    context: Context,
    coroutineScope: CoroutineScope,
) {
    // paddingValues from the Scaffold is applied after the background, so the background fills the
    // whole area while the content stays within the insets.
    Scaffold(containerColor = backgroundColor,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
                    .padding(paddingValues)
            ) {
                if (uiState.value.isLoading) {
                    // (0 until 6).chunked(2) gives [[0,1],[2,3],[4,5]], which makes three
                    // placeholder rows of two.
                    val placeholderRows = (0 until 6).chunked(2)

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = dimensions.horizontalPadding.dp),
                        state = listState,
                        contentPadding = PaddingValues(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(dimensions.verticalPadding.dp)
                    ) {
                        // Placeholders take the same columnCount, compact flag and dimensions as
                        // the real rows.
                        textBookPlaceholderRows(
                            placeholderRows,
                            dimensions,
                            compact,
                            cardColor,
                            highlightColor,
                            columnCount
                        )
                    }
                } else if (uiState.value.books.isEmpty()) {

                    // Reached only when loading has finished and books is empty; the 32.dp padding
                    // and Center arrangement keep the message in the middle of the screen.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            Icons.AutoMirrored.Filled.MenuBook,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = secondaryTextColor
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            "No textbooks available",
                            color = textColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Reading userClass.value here makes this text recompose when the class
                        // changes.
                        Text(
                            "Check back later for updated content for ${userClass.value}",
                            color = secondaryTextColor,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                        // In the empty state the offline notice sits inline under the message,
                        // instead of the bottom strip used by the book list.
                        if (uiState.value.isOffline) {
                            Spacer(modifier = Modifier.height(24.dp))
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon and the text share one color, the same one used by the
                                // bottom strip in the list branch.
                                Icon(
                                    Icons.Default.WifiOff,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = Color(0xFFFF9800)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    "You are offline",
                                    color = Color(0xFFFF9800),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }

                } else {
                    // Keyed on the books list, so the rows and banner slots are rebuilt only when
                    // books changes by equals, not on every recomposition; the logs below
                    // therefore fire once per rebuild.
                    val listItems = remember(uiState.value.books) {
                        // chunked(2) pairs the books in order; with 5 books the rows are [b0,b1],
                        // [b2,b3], [b4], so the last row may hold a single book.
                        val rows = uiState.value.books.chunked(2)
                        // Typed as Any because it mixes List<BookData> rows with String banner
                        // keys, so whatever consumes it must tell the two apart by type.
                        val items = ArrayList<Any>()
                        // A banner ad slot follows every third row, except after the last one.
                        rows.forEachIndexed { index, row ->
                            items.add(row)
                            // Index is zero-based: with 7 rows, indices 2 and 5 add banners after
                            // rows 3 and 6, giving 9 items; with 6 rows, index 5 is the last row
                            // and adds none.
                            if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                                // The row index makes each banner key distinct, for example
                                // banner_ad_2 after the third row.
                                items.add("banner_ad_$index")
                                Log.d("TextBooks", "Adding banner ad after row ${index + 1}")
                            }
                        }
                        Log.d(
                            "TextBooks",
                            "Built list with ${items.size} items (${rows.size} rows, ${uiState.value.books.size} books)"
                        )
                        items
                    }

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = dimensions.horizontalPadding.dp),
                        state = listState,
                        contentPadding = PaddingValues(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(dimensions.verticalPadding.dp)
                    ) {
                        // The value ChapterListBuilder returns is invoked with this LazyListScope,
                        // so the items it defines are added to this LazyColumn.
                        ChapterListBuilder(
                            columnCount,
                            cardColor,
                            textColor,
                            secondaryTextColor,
                            accentColor,
                            highlightColor,
                            context,
                            coroutineScope,
                            listItems,
                            userClass,
                            downloads,
                            dimensions,
                            compact
                        )(this)
                    }

                    // Placed after the LazyColumn in the same Box, so it is drawn on top of the
                    // list and aligned to the bottom. It overlaps the last visible rows rather
                    // than shrinking the list.
                    if (uiState.value.isOffline) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                        ) {
                            // The 0.9 alpha lets a little of the list show through the strip.
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                color = Color(0xFFFF9800).copy(alpha = 0.9f)
                            ) {
                                Text(
                                    "You are offline",
                                    modifier = Modifier.padding(8.dp),
                                    color = Color.White,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        })
}
