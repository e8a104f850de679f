/*
 * Draws one download entry as a card: a title, a status badge with open and delete icons,
 * status-specific controls, and a footer with size and detail text. The class only carries the
 * item, colors, preformatted strings and callbacks. Content reads item.status once and shows at
 * most one action button for it. Every click is forwarded to a caller-supplied lambda, so state
 * changes such as pausing or deleting happen outside this card.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PaperItemCard(
    val item: DownloadItem,
    val titleColor: Color,
    val progressColor: Color,
    val onResume: () -> Unit,
    val failedColor: Color,
    val onRetry: () -> Unit,
    val completedColor: Color,
    val onOpen: () -> Unit,
    val totalSizeText: String,
    val detailText: String,
    val subtitleColor: Color,
    val badgeColor: Color,
    val badgeTextColor: Color,
    val onDelete: () -> Unit,
    val onPause: () -> Unit
) {
    // Content of the download card; the action buttons depend on the item's status
    @Composable
    fun ColumnScope.Content() {
        // The receiver scope is not used for layout; the card builds its own padded Column inside
        // it.
        val columnModifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        // Shared full-width modifier. Chaining onto it, as below, makes new modifiers and leaves
        // this one unchanged.
        val rowModifier = Modifier.fillMaxWidth()
        val title = item.title
        val status = item.status
        // Children are spaced 8dp apart and start-aligned; the download block adds its own inner
        // spacers.
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                title,
                color = titleColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The badge sits at the left edge and the icon group at the right.
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge prints the enum constant's name as is, for example DOWNLOADING in
                // capitals.
                Surface(shape = RoundedCornerShape(6.dp), color = badgeColor) {
                    Text(
                        item.status.name,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = badgeTextColor,
                        fontSize = 11.sp
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Completed items get an extra check icon that calls onOpen, the same action
                    // as the Open button lower down.
                    if (status == DownloadStatus.COMPLETED) {
                        IconButton(onClick = onOpen, modifier = Modifier.size(32.dp)) {
                            Icon(Icons.Default.CheckCircle, contentDescription = null, tint = completedColor)
                        }
                    }
                    // Delete is offered for every status.
                    IconButton(onClick = onDelete, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Default.Delete, contentDescription = null, tint = failedColor)
                    }
                }
            }
            // Progress details appear only while downloading; other statuses skip straight to
            // their button.
            if (status == DownloadStatus.DOWNLOADING) {
                // Vertical padding is added on a copy of rowModifier, so the other rows keep no
                // padding.
                Column(modifier = rowModifier.padding(vertical = 4.dp)) {
                    Row(modifier = rowModifier, horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(
                            "${item.progress}%",
                            color = progressColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // Only the downloaded part is formatted here. The total comes already
                        // formatted in totalSizeText, giving text of the form downloaded / total.
                        val formatted = formatSize(item.downloadedSize)
                        val sizeInfo = formatted + " / " + totalSizeText
                        Text(sizeInfo, color = subtitleColor, fontSize = 11.sp)
                    }
                    Spacer(Modifier.height(4.dp))
                    // The bar takes a lambda, and item.progress is read as a percentage, so 45
                    // becomes 0.45f. Keying remember on item makes a new lambda when a different
                    // item is passed.
                    val progress = remember(item) { { item.progress / 100f } }
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = rowModifier.height(5.dp).clip(RoundedCornerShape(2.dp)),
                        color = progressColor,
                        trackColor = progressColor.copy(alpha = 0.2f)
                    )
                    Spacer(Modifier.height(8.dp))
                    // Pause uses a fixed color literal rather than any of the passed colors, so
                    // the caller's colors do not change it.
                    OutlinedButton(
                        onClick = onPause,
                        modifier = rowModifier,
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFFF9800)),
                        border = ButtonDefaults.outlinedButtonBorder.copy(brush = SolidColor(Color(0xFFFF9800)))
                    ) { Text("Pause") }
                }
            }
            // Resume takes progressColor for text and outline, matching the bar shown while
            // downloading.
            if (status == DownloadStatus.PAUSED) {
                OutlinedButton(
                    onClick = onResume,
                    modifier = rowModifier,
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = progressColor),
                    border = ButtonDefaults.outlinedButtonBorder.copy(brush = SolidColor(progressColor))
                ) { Text("Resume") }
            }
            // Retry uses failedColor for text and outline, the same tint as the delete icon.
            if (status == DownloadStatus.FAILED) {
                OutlinedButton(
                    onClick = onRetry,
                    modifier = rowModifier,
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = failedColor),
                    border = ButtonDefaults.outlinedButtonBorder.copy(brush = SolidColor(failedColor))
                ) { Text("Retry") }
            }
            if (status == DownloadStatus.COMPLETED) {
                OutlinedButton(
                    onClick = onOpen,
                    modifier = rowModifier,
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = completedColor),
                    border = ButtonDefaults.outlinedButtonBorder.copy(brush = SolidColor(completedColor))
                ) { Text("Open") }
            }
            // The footer joins total size and details with a bullet on one ellipsized line and is
            // shown for every status.
            val string = totalSizeText + " \u2022 " + detailText
            Text(
                string,
                color = subtitleColor,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
