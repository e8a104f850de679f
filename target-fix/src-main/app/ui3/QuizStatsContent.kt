package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.util.CommonUtils

/**
 * Adds the statistics card to the list as a single item, so the whole card scrolls as one unit.
 * The incorrect, unanswered and average-time figures come in as parameters and are shown as given,
 * not worked out from stats here.
 */
fun LazyListScope.QuizStatsContent(
    stats: QuizResultData,
    style: QuizResultResponsiveConfig,
    colors: BookData,
    incorrectCount: Int,
    unansweredCount: Int,
    avgTime: Long
) {
    item {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(style.cornerRadius.dp),
            colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = style.elevationSize.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(style.cardPadding.dp),
                verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp)
            ) {
                // The title uses the value font size, so it matches the size of the figures below
                // it.
                Text(
                    "Quiz Statistics",
                    color = colors.headerText,
                    fontSize = TextUnit(style.statisticValueSize),
                    fontWeight = FontWeight.Bold
                )

                // SpaceEvenly gives the three counts equal gaps, including at both edges of the
                // row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    CommonUtils.StatItem(
                        Icons.Default.CheckCircle,
                        "Correct",
                        stats.correctAnswers.toString(),
                        colors.correctColor,
                        style
                    )
                    CommonUtils.StatItem(
                        Icons.Default.Cancel,
                        "Incorrect",
                        incorrectCount.toString(),
                        colors.incorrectColor,
                        style
                    )
                    CommonUtils.StatItem(
                        Icons.Default.Info,
                        "Unanswered",
                        unansweredCount.toString(),
                        colors.unansweredColor,
                        style
                    )
                }

                // The divider reuses the secondary text colour at 20% opacity, so it follows the
                // theme colours in use.
                HorizontalDivider(color = colors.secondaryText.copy(alpha = 0.2f))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column {
                        Text(
                            "Total Time",
                            color = colors.secondaryText,
                            fontSize = TextUnit(style.statisticLabelSize)
                        )
                        // The total and the per-question average both go through formatDuration,
                        // so they always appear in the same format.
                        Text(
                            CommonUtils.formatDuration(stats.totalTime),
                            color = colors.primaryText,
                            fontSize = TextUnit(style.statisticValueSize),
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // End alignment keeps the average block flush with the card's right edge,
                    // balancing the total on the left under SpaceBetween.
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            "Avg. per Question",
                            color = colors.secondaryText,
                            fontSize = TextUnit(style.statisticLabelSize)
                        )
                        Text(
                            CommonUtils.formatDuration(avgTime),
                            color = colors.primaryText,
                            fontSize = TextUnit(style.statisticValueSize),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
