/*
 * Renders one board card as a centred column: a circular logo with a status badge, the board's
 * name, details and url, a progress bar while a download runs, and a full-width action button at
 * the bottom. Colours, sizes and text come from the constructor, and the two State values drive
 * what changes. The card reads status.value in several places, so a new status recomposes the
 * badge, the progress section, the button colour and the button label together. downloadProgress
 * is read only while the status is "downloading".
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds everything one card needs, fixed at construction. Only status and downloadProgress are
 * State, so they are the only inputs that can change the card without building a new instance.
 */
internal class BoardCard(
    private val horizontalPadding: Float,
    private val topPadding: Float,
    private val containerColor: Color,
    private val board: DateSheetItem,
    private val palette: ResponsivePadding,
    private val titleColor: Color,
    private val subtitleColor: Color,
    private val downloadProgress: State<Int>,
    private val downloadingColor: Color,
    private val failedColor: Color,
    private val textColor: Color,
    private val onClick: () -> Unit,
    private val status: State<String>
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
                // fillMaxSize lets the weighted spacer further down push the button to the bottom.
                // A single padding value applies horizontalPadding on all four sides, not just
                // left and right.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontalPadding.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With spacedBy(8.dp), this spacer plus the arrangement gap gives 16dp above
                    // the logo, inside the padding.
                    Spacer(modifier = Modifier.height(8.dp))
                    // The ring is 16dp wider than the logo it holds. For example, topPadding 48
                    // makes a 64dp circle around a 48dp image, leaving an 8dp tinted band on every
                    // side.
                    Box(
                        modifier = Modifier
                            .size((topPadding + 16).dp)
                            .background(containerColor.copy(alpha = 0.15f), CircleShape)
                            .border(2.dp, containerColor.copy(alpha = 0.3f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Crop fills the circle with no letterboxing, and clip trims the corners.
                        // The content description is built from the board name, so screen readers
                        // tell cards apart.
                        Image(
                            painter = painterResource(id = board.logoResource),
                            contentDescription = "${board.boardName} Board Logo",
                            modifier = Modifier
                                .size(topPadding.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        // Status badge in the top-end corner of the logo
                        val gazetteStatus = status.value
                        // Only these three exact, case-sensitive strings draw a badge. Any other
                        // status value leaves the logo without one.
                        when (gazetteStatus) {
                            "downloading" -> {
                                // TopEnd places the 20dp badge over the ring's corner, on top of
                                // the image, because it is drawn after the Image inside the Box.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .size(20.dp)
                                        .background(downloadingColor, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The spinner is 12dp inside a 20dp circle, leaving a 4dp
                                    // margin of downloadingColor around it.
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(12.dp),
                                        color = textColor,
                                        strokeWidth = 2.dp
                                    )
                                }
                            }
                            "failed" -> {
                                // Uses the same 20dp footprint as the other badges, so switching
                                // status never moves the logo.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .size(20.dp)
                                        .background(failedColor, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The 16dp icon nearly fills the 20dp circle. The failedColor
                                    // background shows only as a thin rim.
                                    Icon(
                                        imageVector = Icons.Filled.Error,
                                        contentDescription = "Download Failed",
                                        modifier = Modifier.size(16.dp),
                                        tint = textColor
                                    )
                                }
                            }
                            "completed" -> {
                                // The completed badge uses the full-strength containerColor. The
                                // ring behind it uses that colour at 0.15 and 0.3 alpha.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .size(20.dp)
                                        .background(containerColor, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        imageVector = Icons.Filled.CheckCircle,
                                        contentDescription = "Downloaded",
                                        modifier = Modifier.size(16.dp),
                                        tint = textColor
                                    )
                                }
                            }
                        }
                    }
                    // The name is capped at two lines and ends with an ellipsis. Its font size is
                    // the raw palette.horizontalPadding value wrapped in a TextUnit.
                    Text(
                        text = board.boardName,
                        color = titleColor,
                        fontSize = TextUnit(palette.horizontalPadding),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Details and url set no maxLines, so they wrap freely and can push the button
                    // down until the weighted spacer has no room left.
                    Text(
                        text = board.details,
                        color = containerColor,
                        fontSize = TextUnit(palette.verticalPadding),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 10.sp
                    )
                    Text(
                        text = board.url,
                        color = subtitleColor,
                        fontSize = TextUnit(palette.verticalPadding),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 10.sp
                    )
                    // Reads status again so the bar and the percentage appear and disappear with
                    // the badge.
                    if (status.value == "downloading") {
                        // The key is the State object, not its value, so the same ProgressFraction
                        // is kept while progress ticks. It is rebuilt only if a different State
                        // instance is passed in.
                        val progress = remember(downloadProgress) { ProgressFraction(downloadProgress, 0) }
                        // The lambda form of progress is read when the bar draws, so it can pick
                        // up the latest downloadProgress value on each frame.
                        LinearProgressIndicator(
                            progress = { progress() as Float },
                            modifier = Modifier.fillMaxWidth(),
                            color = downloadingColor,
                            trackColor = downloadingColor.copy(alpha = 0.2f)
                        )
                        // Shows the raw integer with a percent sign; a value of 42 reads "42%".
                        Text(
                            text = "${downloadProgress.value}%",
                            color = downloadingColor,
                            fontSize = TextUnit(palette.verticalPadding),
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // weight(1f) takes whatever height is left, anchoring the button to the bottom
                    // of the card whether or not the progress rows are shown.
                    Spacer(modifier = Modifier.weight(1f))
                    // Button color follows the download status
                    val buttonColor = when (status.value) {
                        "downloading" -> downloadingColor
                        "failed" -> failedColor
                        else -> containerColor
                    }
                    // A fixed 32dp height with zero content padding keeps the small label centred
                    // without clipping. onClick is passed through unchanged for every status.
                    Button(
                        onClick = onClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(32.dp),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = buttonColor,
                            contentColor = textColor
                        ),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The label is the status string itself, so a failed download shows
                        // "failed". This label changes whenever the State changes.
                        Text(
                            text = status.value,
                            color = textColor,
                            fontSize = TextUnit(palette.verticalPadding)
                        )
                    }
        }
    }
}
