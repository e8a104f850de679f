package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the lazy list: a header, a level-0 item, then either one placeholder or one entry per
 * year.
 */
class DownloadListContent2(
    private val showPlaceholder: Boolean,
    private val board: GazetteBoard,
    private val config: GazetteLayoutConfig,
    private val colors: ThemeColors8,
    private val yearUrls: Map<*, *>,
    private val userClass: String,
    private val context: Context,
    private val onYearSelected: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val downloads: State<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            GazetteScreenContent(board, config, colors, 0)(this, currentComposer, 0)
        }
        lazyListScope.item {
            ListItemContent2(colors, 0)
        }
        // With the placeholder on, the years are never listed, even when some exist.
        if (showPlaceholder == true) {
            lazyListScope.item {
                ListItemContent2(colors, 1)
            }
        } else {
            // Newest year first. sortedDescending returns a new list, so availableYears keeps its
            // order; the sort runs again on every invocation.
            val list = board.availableYears.sortedDescending().map { it.toString() }
            @Suppress("UNCHECKED_CAST")
            val content = GazetteYearContent(
                list, yearUrls as Map<String, String>, userClass, board, context, onYearSelected, scope, colors, downloads, config
            )
            lazyListScope.items(list.size) { index -> content(this, index, currentComposer, 0) }
        }
    }
}

/** Level 0 is the sheet's "Select Year" label; level 1 the line shown while the URLs load. */
@Composable
fun ListItemContent2(colors: ThemeColors8, level: Int) {
    if (level == 0) {
        Text("Select Year", modifier = Modifier.padding(vertical = 8.dp), color = Color(colors.textColor), fontWeight = FontWeight.Bold)
    } else {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color(colors.accentColor))
            Text("Loading years...", modifier = Modifier.padding(start = 12.dp), color = Color(colors.hintColor))
        }
    }
}
