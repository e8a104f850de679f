/*
 * Renders one year's entry in a download list: a title, a status line, a trailing icon and, only
 * while downloading, a progress bar. Every status-dependent choice comes from the downloadStatus
 * string together with isAvailable. The values "downloading", "completed" and "failed" each pick a
 * fixed text, colour and icon; any other string falls back to availability. Sizes come from
 * yearInfo, and the card itself handles no clicks.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Must be called from a ColumnScope. downloadProgress is read as a percentage, and downloadStatus
 * is read as State, so changes to it recompose this card.
 */
@Composable
fun ColumnScope.YearDownloadCard(
    downloadProgress: Int,
    yearInfo: GazetteLayoutConfig,
    colors: ThemeColors8,
    isAvailable: Boolean,
    year: String,
    downloadStatus: State<String>,
) {
    // Fills the width with 16 dp padding on all sides, so the text and the progress bar share the
    // same inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the icon does not use, so the icon
            // stays at the row's end even for long status text.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Year $year",
                    color = if (isAvailable) colors.textPrimary else colors.unavailable,
                    fontSize = yearInfo.titleFontSize,
                    fontWeight = r2.j_2.f
                )

                // The same four-way status split is repeated for text, colour, icon and tint, so a
                // new status must be added to all of them. For example, "paused" with isAvailable
                // true shows "Available for download" in colors.available.
                Text(
                    text = when (downloadStatus.value) {
                        "downloading" -> "Downloading... $downloadProgress%"
                        "completed" -> "Downloaded - Click to open"
                        "failed" -> "Download failed - Click to retry"
                        else -> if (isAvailable) "Available for download" else "Not available"
                    },
                    color = when (downloadStatus.value) {
                        "downloading" -> colors.progress
                        "completed" -> colors.success
                        "failed" -> colors.error
                        else -> if (isAvailable) colors.available else colors.unavailable
                    },
                    fontSize = yearInfo.statusFontSize,
                    fontWeight = if (downloadStatus.value == "completed") r2.j_2.f else r2.j_2.c
                )
            }

            // The "downloading" status and the available fallback use the same a.a_2.I() icon;
            // only an unavailable year shows Icons.Filled.Block.
            Icon(
                imageVector = when (downloadStatus.value) {
                    "downloading" -> a.a_2.I()
                    "completed" -> com.bumptech.glide.d_2.O()
                    "failed" -> com.bumptech.glide.d_2.P()
                    else -> if (isAvailable) a.a_2.I() else Icons.Filled.Block
                },
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = when (downloadStatus.value) {
                    "downloading" -> colors.progress
                    "completed" -> colors.success
                    "failed" -> colors.error
                    else -> if (isAvailable) colors.available else colors.unavailable
                }
            )
        }

        // The spacer and bar are added only for "downloading", so the card grows by 8 dp plus
        // yearInfo.progressHeight just in that state.
        if (downloadStatus.value == "downloading") {
            Spacer(modifier = Modifier.height(8.dp))

            // Progress is passed as a lambda and divided by 100, so 45 becomes 0.45f. No clamping
            // is done here for values outside 0 to 100.
            LinearProgressIndicator(
                progress = { downloadProgress / 100f },
                modifier = Modifier.fillMaxWidth().height(yearInfo.progressHeight),
                color = colors.progress,
                trackColor = colors.progress.copy(alpha = 0.2f),
            )
        }
    }
}
