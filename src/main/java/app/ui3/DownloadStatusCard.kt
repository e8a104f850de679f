/*
 * Draws one textbook card as a column: a title row with a status indicator, the details text, a
 * progress bar while downloading, and a footer with the file size and an action icon. Both the
 * indicator and the footer icon are chosen from the same status string, so the four cases stay
 * paired: downloading, failed, completed, and any other value treated as not downloaded. The
 * status and progress holders are only read here and never written, so whatever code owns them
 * drives every change the card shows.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ErrorColor
import app.theme.InfoColor
import app.theme.SuccessColor

// ─────────────────────────────────────────────────────────────
// Card content: textbook details with its download status
// ─────────────────────────────────────────────────────────────
@Composable
private fun DownloadStatusCard(
    padding: Float,
    item: TextBookItem,
    palette: ResponsiveSpacing,
    widthDp: Int,
    subtitleColor: Color,
    titleColor: Color,
    iconColor: Color,
    status: MutableState<String>,
    progress: MutableState<Int>
) {
    // fillMaxSize lets the weighted spacer further down take the leftover height; the padding
    // arrives as a Float turned into dp, so 12f gives 12.dp on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Title row with the status indicator on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the 16.dp indicator, so a long
            // subject is cut to one line with an ellipsis instead of pushing the indicator off the
            // row.
            Text(
                text = item.subject,
                modifier = Modifier.weight(1f),
                color = titleColor,
                fontSize = palette.titleFontSize,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Matching is exact and case-sensitive; a value such as "Completed", an empty string
            // or any unknown word falls to the else branch and shows the not-downloaded icon.
            when (status.value) {
                "downloading" -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = InfoColor,
                        strokeWidth = 2.dp
                    )
                }
                "failed" -> {
                    Icon(
                        imageVector = Icons.Filled.Error,
                        contentDescription = "Download Failed",
                        modifier = Modifier.size(16.dp),
                        tint = ErrorColor
                    )
                }
                "completed" -> {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = "Downloaded",
                        modifier = Modifier.size(16.dp),
                        tint = SuccessColor
                    )
                }
                else -> {
                    // The not-downloaded icon reuses the caller's icon color at 60% alpha so it
                    // reads as muted next to the colored states.
                    Icon(
                        imageVector = Icons.Filled.CloudOff,
                        contentDescription = "Not Downloaded",
                        modifier = Modifier.size(16.dp),
                        tint = iconColor.copy(alpha = 0.6f)
                    )
                }
            }
        }
        // A width above 600 dp allows four lines of details, so exactly 600 still gets three; the
        // fixed 16.sp line height keeps the height of the text block predictable.
        Text(
            text = item.details,
            color = subtitleColor,
            fontSize = palette.bodyFontSize,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (widthDp > 600) 4 else 3
        )
        // The bar and its label appear only in the downloading state, so the middle of the card
        // grows while downloading and the weighted spacer shrinks to make room.
        if (status.value == "downloading") {
            Spacer(
                modifier = Modifier.height(4.dp)
            )
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // Progress holds a whole percent turned into a fraction: 45 gives 0.45, so the bar
                // is filled just under half.
                LinearProgressIndicator(
                    progress = { progress.value / 100f },
                    modifier = Modifier.fillMaxWidth(),
                    color = InfoColor,
                    trackColor = InfoColor.copy(alpha = 0.2f)
                )
                // The label prints the same raw percent the bar uses, so bar and text always
                // agree.
                Text(
                    text = "Downloading... ${progress.value}%",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = InfoColor,
                    fontSize = palette.smallFontSize
                )
            }
        }
        // Pushes the action row to the bottom of the card
        Spacer(modifier = Modifier.weight(1f))
        // SpaceBetween pins the file size to the left edge and the action icon to the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.fileSize,
                color = iconColor,
                fontSize = palette.smallFontSize
            )
            // Same four cases as the title row, but here the icon shows the action that fits the
            // state: retry after failure, read when completed, download otherwise.
            when (status.value) {
                "downloading" -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = InfoColor,
                        strokeWidth = 2.dp
                    )
                }
                "failed" -> {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = "Retry Download",
                        modifier = Modifier.size(14.dp),
                        tint = ErrorColor
                    )
                }
                "completed" -> {
                    Icon(
                        imageVector = Icons.Filled.MenuBook,
                        contentDescription = "Read",
                        modifier = Modifier.size(14.dp),
                        tint = SuccessColor
                    )
                }
                else -> {
                    Icon(
                        imageVector = Icons.Filled.CloudDownload,
                        contentDescription = "Download",
                        modifier = Modifier.size(14.dp),
                        tint = iconColor
                    )
                }
            }
        }
    }
}
