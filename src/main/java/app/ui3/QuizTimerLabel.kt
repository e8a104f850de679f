package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The quiz timer card's text (GazetteScreenContent tag 6): the minutes and seconds it is given, as
 * "mm:ss". Called as the card's composable content (scope, composer, changed).
 */
class TimerLabel(
    private val minutes: Long,
    private val seconds: Long,
    private val colors: QuizColors,
    private val config: QuizTestResponsiveConfig
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(
            text = String.format("%02d:%02d", minutes, seconds),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = colors.textPrimary,
            fontSize = TextUnit(config.timerTextSize),
            fontWeight = FontWeight.Bold
        )
        return Unit
    }
}
