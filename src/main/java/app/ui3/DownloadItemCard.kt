/*
 * Compose UI for download entries drawn as cards. DownloadItemCard supplies only the card shell
 * (shape, colour, elevation) and passes every other parameter unchanged to
 * DownloadItemCardContent. TestPaperCardContent lays out a title row, an optional description, a
 * progress block, an action button and a centred status line inside a padded column. It takes
 * status and progress as State objects and reads their values while composing, so a change to
 * either one recomposes the card. The click action comes from the caller, so this file only shows
 * state and never acts on it.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.testpapers.TestPaperUtils
import app.theme.AppTheme

/**
 * The LazyItemScope receiver means the card can only be placed inside a lazy list item.
 */
@Composable
fun LazyItemScope.DownloadItemCard(cardColor: Color, textColor: Color, secondaryTextColor: Color, title: String, titleFontSize: TextUnit, bodyFontSize: TextUnit, item: SelectionItem, subtitle: String, description: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // Text, colours and the SelectionItem are passed through untouched; the Card adds nothing
        // but the container around them.
        DownloadItemCardContent(textColor, secondaryTextColor, title, titleFontSize, bodyFontSize, item, subtitle, description)
    }
}

// Status icon, progress, button colour and status line all follow the download status string.
@Composable
fun ColumnScope.TestPaperCardContent(testPaper: TestPaper, secondaryColor: Color, bodyFontSize: TextUnit, buttonColor: Color, onClick: () -> Unit, titleColor: Color, titleFontSize: TextUnit, downloadStatus: State<String>, downloadProgress: State<Int>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the 20dp indicator does not need, so a long
            // title wraps instead of pushing the indicator off the row.
            Text(testPaper.title, Modifier.weight(1f), color = titleColor, fontSize = titleFontSize, fontWeight = FontWeight.Bold)
            // The status cases are exact string matches, so a value such as "Completed" or an
            // empty string falls to else and shows the plain download icon tinted secondaryColor.
            when (downloadStatus.value) {
                "completed" -> Icon(com.bumptech.glide.d_2.O(), "Downloaded", Modifier.size(20.dp), tint = AppTheme.SuccessGreen)
                "failed" -> Icon(com.bumptech.glide.d_2.P(), "Download Failed", Modifier.size(20.dp), tint = AppTheme.ErrorRed)
                "downloading" -> CircularProgressIndicator(Modifier.size(20.dp), color = AppTheme.InfoBlue, strokeWidth = 2.dp)
                else -> Icon(TestPaperUtils.downloadIcon(), "Download", Modifier.size(20.dp), tint = secondaryColor)
            }
        }
        // An empty description adds no child at all, so the column does not insert an extra 8dp
        // gap for a blank line.
        if (testPaper.description.isNotEmpty()) {
            Text(testPaper.description, color = secondaryColor, fontSize = bodyFontSize)
        }
        // The bar and percentage text are added only while the status is "downloading"; other
        // states take no vertical space here.
        if (downloadStatus.value == "downloading") {
            Spacer(Modifier.height(4.dp))
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // Progress is passed as a lambda and scaled from a 0–100 integer to a fraction,
                // e.g. 45 becomes 0.45.
                LinearProgressIndicator(
                    progress = { downloadProgress.value / 100f },
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.InfoBlue,
                    trackColor = AppTheme.InfoBlue.copy(alpha = 0.2f),
                )
                Text("Downloading... ${downloadProgress.value}%", Modifier.align(Alignment.CenterHorizontally), color = AppTheme.InfoBlue, fontSize = bodyFontSize)
            }
        }
        // The button colour follows the same three statuses as the icon, and only an unrecognised
        // status uses the caller's buttonColor.
        val containerColor = when (downloadStatus.value) {
            "completed" -> AppTheme.SuccessGreen
            "failed" -> AppTheme.ErrorRed
            "downloading" -> AppTheme.InfoBlue
            else -> buttonColor
        }
        // One onClick serves every state, so whether a tap opens, retries or starts a download is
        // decided by the caller's handler.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        ) {
            // The label receives the State holders rather than their current values, so it reads
            // status and progress itself.
            DownloadButtonLabel(downloadStatus, downloadProgress)
        }
        val statusMessage = when (downloadStatus.value) {
            "completed" -> "\u2713 Downloaded successfully - Click to open"
            "failed" -> "\u26a0 Download failed - Click to retry"
            "downloading" -> "\u23f3 Download in progress..."
            else -> "\ud83d\udce5 Ready to download"
        }
        val statusColor = when (downloadStatus.value) {
            "completed" -> AppTheme.SuccessGreen
            "failed" -> AppTheme.ErrorRed
            "downloading" -> AppTheme.InfoBlue
            else -> secondaryColor
        }
        val status = downloadStatus.value
        // Only the finished states, completed and failed, get bold text; downloading and idle stay
        // at normal weight.
        val statusWeight = if (status != "completed" && status != "failed") FontWeight.Normal else FontWeight.Bold
        Text(statusMessage, Modifier.fillMaxWidth(), color = statusColor, fontSize = bodyFontSize, fontWeight = statusWeight, textAlign = TextAlign.Center)
    }
}
