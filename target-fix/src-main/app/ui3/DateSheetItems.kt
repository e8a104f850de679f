package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The date sheet rows: each entry is a row of one or two sheets (DateSheetListContent draws it)
 * or a banner ad key, which draws nothing.
 */
fun LazyListScope.dateSheetItems(
    screenWidthDp: Int,
    context: Context,
    scope: CoroutineScope,
    items: List<Any>,
    userClass: MutableState<String>,
    downloads: State<*>,
    colors: ThemeColors,
    dimens: ScreenDimensions,
    isDarkTheme: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    val content = DateSheetListContent(
        screenWidthDp, context, scope, items, userClass, downloads as State<List<DownloadItem>>, colors, dimens, isDarkTheme
    )
    items(items.size) { index -> content(this, index, currentComposer, 0) }
}

/** Loading rows: the placeholder chip of each card, two to a row. */
fun LazyListScope.dateSheetPlaceholderItems(
    rows: List<List<Int>>,
    dimens: ScreenDimensions,
    isDarkTheme: Boolean,
    colors: ThemeColors,
    screenWidthDp: Int,
) {
    items(rows.size) { index ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.dp),
        ) {
            for (cell in rows[index]) {
                SelectionChip(isDarkTheme, Color(colors.surface), screenWidthDp, Modifier.weight(1f))
            }
        }
    }
}

/** The bar pinned over a list when the screen shows cached data while offline. */
@Composable
fun OfflineBannerContent() {
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        Text("You are offline", color = Color.White, textAlign = TextAlign.Center)
    }
}
