/*
 * Shows every download that PdfDownloader tracks as a card list, newest first, wired to the
 * download actions. The downloader's downloads flow is collected into state, and each item becomes
 * a PaperItemCard with its colours, size text and callbacks; completed items also get a Share
 * button. The actions go through a StateViewModel that holds the shared downloader. Delete runs in
 * a coroutine; the other actions run directly.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import java.util.Locale

/** A size in bytes as text: "512 B", "1.5 KB", "2.3 MB". */
fun formatSize(bytes: Long): String = when {
    // Below 1024 bytes, whole bytes are shown. Up to 1024*1024-1, kilobytes with one decimal, so
    // 1536 gives "1.5 KB". From there on, megabytes, so 2411724 gives "2.3 MB".
    bytes < 1024 -> "$bytes B"
    // Locale.US keeps the decimal point a dot whatever the device locale.
    bytes < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
    else -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
}

/**
 * The Offline tab's list: every download of PdfDownloader, newest first, each a card with its
 * status and the actions its status allows (open, share, pause, resume, retry, delete).
 */
@Composable
fun OfflineDownloadsScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The view model the download actions work through, handed the app's downloader.
    val controller = remember { StateViewModel().apply { downloader = PdfDownloader.getInstance(context) } }
    // collectAsState starts from an empty list until the flow emits, so the first frame can show
    // the empty notice.
    val downloads = controller.downloader.downloads.collectAsState(initial = emptyList())
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Downloads", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        if (downloads.value.isEmpty()) {
            Text("No downloads yet")
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Sorting runs on each recomposition, and the largest downloadedAt comes first. Delete
            // is launched in the screen's scope, which rememberCoroutineScope cancels when the
            // screen leaves composition.
            items(downloads.value.sortedByDescending { it.downloadedAt }) { item ->
                val card = PaperItemCard(
                    item,
                    Color(0xFF212121),
                    Color(0xFF1565C0),
                    { resumeDownload(controller, item.id) },
                    Color(0xFFD32F2F),
                    { retryDownload(controller, item.id) },
                    Color(0xFF2E7D32),
                    { PdfActions(item, context, 0).invoke() },
                    formatSize(item.totalSize),
                    item.fileName,
                    Color(0xFF757575),
                    Color(0xFFE3F2FD),
                    Color(0xFF1565C0),
                    { scope.launch { cancelDownload(controller, item.id) } },
                    { pauseDownload(controller, item.id) },
                )
                // PaperItemCard only holds the item and its callbacks; with(card) draws its
                // Content inside this white card.
                Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                    with(card) { Content() }
                    // Share appears only for completed downloads; it uses PdfActions kind 1, while
                    // the card's open action uses kind 0.
                    if (item.status == DownloadStatus.COMPLETED) {
                        TextButton(onClick = { PdfActions(item, context, 1).invoke() }) { Text("Share") }
                    }
                }
            }
        }
    }
}
