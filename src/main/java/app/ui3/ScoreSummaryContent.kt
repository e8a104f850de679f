/*
 * Draws a single padded row made of a 20 dp info icon, an 8 dp gap and an advice message. The
 * message is picked by comparing score with 60. Icon and text share the textColor taken from
 * colors, and the text size comes from the result config's bodyTextSize.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

class ScoreSummaryContent(
    private val score: Int,
    private val colors: BookData,
    private val styles: QuizResultResponsiveConfig
) {
    @Composable
    fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colors.textColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Any score below 60, such as 59, gets the review message. A score of 60 or higher,
            // including exactly 60, gets the progress message.
            Text(
                text = if (score < 60) {
                    "Review the topics and practice more questions"
                } else {
                    "Good progress! Focus on accuracy improvement"
                },
                color = colors.textColor,
                fontSize = TextUnit(styles.bodyTextSize),
                fontWeight = FontWeight.Medium
            )
        }
    }
}
