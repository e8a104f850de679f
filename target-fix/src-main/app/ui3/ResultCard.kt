package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws one quiz result as a card: timestamp, score badge, title, then subject and test type. Text
 * colours come from colors and sizes and spacing from style. accent tints the score, the badge and
 * the title.
 */
class ResultCard(
    private val colors: BookData,
    private val style: QuizResultResponsiveConfig,
    private val accent: Color,
    private val title: String,
    private val score: Int,
    private val info: QuizResultData
) {
    /**
     * Lets an instance be rendered as ResultCard(...)() from composable code.
     */
    @Composable
    operator fun invoke() {
        // Inside content, this is the Card's ColumnScope, which is passed on to cardContent.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(style.cornerRadius.dp),
            colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = style.elevationSize.dp),
            content = { cardContent(this) }
        )
    }

    @Composable
    fun cardContent(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(style.horizontalPadding.dp),
            verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The time is read from the clock during composition, so it shows when the card was
            // last composed, not when the quiz ended. It uses the default locale and 24-hour time
            // to the minute.
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(Date())

            Text(
                text = date,
                color = colors.primary,
                fontSize = TextUnit(style.captionTextSize),
                textAlign = TextAlign.Center
            )

            // Score badge: tinted circle with an accent border
            Box(
                modifier = Modifier
                    .size(style.scoreCircleSize.dp)
                    .background(
                        color = accent.copy(alpha = 0.1f),
                        shape = CircleShape
                    )
                    .border(8.dp, accent, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The score is printed as given with a percent sign, so 85 becomes "85%".
                    // Nothing limits it to 0..100.
                    Text(
                        text = "${score}%",
                        color = accent,
                        fontSize = TextUnit(style.scoreTextSize),
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = "Score",
                        color = colors.primary,
                        fontSize = TextUnit(style.captionTextSize)
                    )
                }
            }

            Text(
                text = title,
                color = accent,
                fontSize = TextUnit(style.titleTextSize),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = info.subjectName,
                    color = colors.secondary,
                    fontSize = TextUnit(style.subtitleTextSize),
                    fontWeight = FontWeight.Bold
                )

                // Only the first character is uppercased, so "practice" becomes "Practice Test".
                // An empty testType gives " Test".
                Text(
                    text = "${info.testType
                        .replaceFirstChar { it.uppercase() }} Test",
                    color = colors.primary,
                    fontSize = TextUnit(style.captionTextSize)
                )
            }
        }
    }
}
