/*
 * Holds two quiz composables. FormattedText forwards a question to MathAwareText with
 * Int.MAX_VALUE as maxLines, so plain questions are never cut short. AnswerOption wraps
 * BoardOptionCard in a full-width clickable Card whose background marks the selected option.
 */
package quizui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.ui3.BoardOptionCard
import app.ui3.QuizColors
import app.ui3.QuizTestResponsiveConfig
import math.MathAwareText

/** A question's text, typeset when it holds math. */
@Composable
fun FormattedText(text: String, fontSize: TextUnit, fontWeight: FontWeight?, color: Color, textAlign: TextAlign, modifier: Modifier) =
    MathAwareText(text, fontSize, fontWeight, color, Int.MAX_VALUE, modifier)

/** One answer option (A-D) as a card (BoardOptionCard); a tap selects it. */
@Composable
fun AnswerOption(
    option: String,
    text: String,
    imagePath: String?,
    isSelected: Boolean,
    colors: QuizColors,
    style: QuizTestResponsiveConfig,
    expanded: Boolean,
    onClick: () -> Unit,
    composer: Composer? = null, changed: Int = 0
) {
    // A selected option's background is colors.primary at 12% alpha, a faint tint; the others use
    // colors.cardBackground.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = if (isSelected) colors.primary.copy(alpha = 0.12f) else colors.cardBackground)
    ) {
        // The Card handles only the tap and the background. The option's content comes from
        // BoardOptionCard, which is also given isSelected.
        BoardOptionCard(style, expanded, isSelected, colors.primary, Color.White, option, text, colors.textSecondary, imagePath)
    }
}
