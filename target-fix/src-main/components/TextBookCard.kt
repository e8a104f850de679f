package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.DownloadItem
import app.ui3.DownloadStatus
import app.ui3.TextBookItem

/**
 * One text book: its subject, author and category, and what its download is doing (downloaded
 * books open on a tap, others download).
 */
@Composable
fun TextBookCard(
    item: TextBookItem,
    cardColor: Color,
    textColor: Color,
    secondaryTextColor: Color,
    accentColor: Color,
    highlightColor: Color,
    columns: Int,
    compact: Boolean,
    download: DownloadItem?,
    userClass: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val status = when (download?.status) {
        DownloadStatus.COMPLETED -> "Downloaded - tap to open"
        DownloadStatus.DOWNLOADING -> "Downloading ${download.progress}%"
        DownloadStatus.FAILED -> "Download failed - tap to retry"
        DownloadStatus.PAUSED -> "Paused"
        else -> "Tap to download"
    }
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.subject, color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (item.author.isNotEmpty()) Text(item.author, color = secondaryTextColor, fontSize = 12.sp, maxLines = 1)
            if (item.category.isNotEmpty()) Text(item.category, color = secondaryTextColor, fontSize = 12.sp, maxLines = 1)
            Text(status, color = if (download?.status == DownloadStatus.COMPLETED) highlightColor else accentColor, fontSize = 12.sp)
            if (download?.status == DownloadStatus.DOWNLOADING) {
                LinearProgressIndicator(progress = { download.progress / 100f }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
