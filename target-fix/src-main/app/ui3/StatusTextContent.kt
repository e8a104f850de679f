package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Variants 0 and 1 read totalPages and currentPage as IntState. The other branch reads both as
 * Boolean values.
 */
internal class StatusTextContent(
    private val variant: Int,
    private val data: Any,
    private val fontSize: TextUnit,
    private val totalPages: MutableState<*>,
    private val currentPage: MutableState<*>
) {
    @Composable
    operator fun invoke(composer: kotlin.Any?, changed: Int) {
        when (variant) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = data as String,
                        color = HeaderTextColor,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The page line stays hidden while totalPages is 0. currentPage is zero-based,
                    // so 0 with 5 pages shows "Page 1 of 5".
                    if ((totalPages as IntState).intValue > 0) {
                        Text(
                            text = "Page ${(currentPage as IntState).intValue + 1} of ${(totalPages as IntState).intValue}",
                            color = HeaderTextColor.copy(alpha = 0.7f),
                            fontSize = 12.sp
                        )
                    }
                }
            }

            // This draws the same layout as variant 0.
            1 -> {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = data as String,
                        color = HeaderTextColor,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if ((totalPages as IntState).intValue > 0) {
                        Text(
                            text = "Page ${(currentPage as IntState).intValue + 1} of ${(totalPages as IntState).intValue}",
                            color = HeaderTextColor.copy(alpha = 0.7f),
                            fontSize = 12.sp
                        )
                    }
                }
            }

            else -> {
                Column {
                    Text(
                        text = "Result",
                        color = Color((data as ThemeColors4).secondary),
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold
                    )
                    // "Cached Data" shows only when totalPages is true and currentPage is false.
                    // The && skips reading currentPage when the first value is false. A null in a
                    // value that is read fails the Boolean cast.
                    if (totalPages.value as Boolean && !(currentPage.value as Boolean)) {
                        Text(
                            text = "Cached Data",
                            color = Color((data as ThemeColors4).secondary).copy(alpha = 0.7f),
                            fontSize = 10.sp
                        )
                    }
                }
            }
        }
    }
}
