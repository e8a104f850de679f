/*
 * Renders one row of a textbook grid in Compose: it takes the entry at the given index, draws a
 * card for each textbook in it, pairs each card with its matching download entry, and routes taps
 * to CardClickHandler.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.TextBookCard
import androidx.compose.ui.unit.dp
import app.textbook.TextBookHelpers
import kotlinx.coroutines.CoroutineScope

@Composable
fun BoardListContent2(
    index: Int,
    columns: Int,
    colorA: Color, colorB: Color, colorC: Color,
    colorD: Color, colorE: Color,
    context: Context,
    downloadHandler: CoroutineScope,
    items: List<Any?>,
    selectedClass: MutableState<String>,
    downloads: State<List<DownloadItem>>,
    dimens: ScreenSizing,
    compact: Boolean,
) {
    val rowItems = items[index]
    // Only an entry that is a List draws anything; any other value at this index leaves the row
    // empty, while a non-TextBookItem inside the list fails the cast below.
    if (rowItems is List<*>) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.verticalPadding.dp)
        ) {
            rowItems.forEach { entry ->
                val item = entry as TextBookItem
                val downloadKey = TextBookHelpers.buildDownloadTitle(selectedClass.value, item.subject)
                // The lookup reruns only when the download list, the selected class or the subject
                // changes; a title with no match gives null, which the card receives as is.
                val downloadItem = remember(downloads.value, selectedClass.value, item.subject) {
                    val found = downloads.value.find { it.title == downloadKey }
                    Log.d("TextBookCard", "Looking for download '$downloadKey', found: ${found?.title}, status: ${found?.status}")
                    found
                }
                // Keying by class and subject keeps each card's composition state with its
                // textbook when the class changes or items shift position.
                key("${selectedClass.value}_${item.subject}") {
                    TextBookCard(
                        item, colorA, colorB, colorC, colorD, colorE, columns, compact,
                        downloadItem, selectedClass.value, Modifier.weight(1f),
                        onClick = {
                            CardClickHandler(item, downloadItem, context, downloadHandler, downloadKey, selectedClass, 2).invoke()
                        }
                    )
                }
            }
            // Keep a single card at half width
            if (rowItems.size == 1) {
                // The card and this spacer both have weight 1, so each takes half of the row's
                // width after spacing.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
