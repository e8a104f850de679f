/*
 * Supplies the content of a row-scoped start button in two forms chosen by kind. TEXT shows a bold
 * "Start" at the quiz's progressFontSize. Any other kind shows a play icon, an 8-unit gap and a
 * bold "Start Quiz" at its titleFontSize.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import ui.text.font.FontWeight
import layout.Spacer
import app.billing.Icon
import app.billing.Text
import runtime.ComposerImpl
import ui.Modifier

class StartButtonLambda(
    val quiz: QuizResponsiveConfig,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    object Kinds {
        const val TEXT = 0
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {
            Kinds.TEXT -> {
                // The RowScope cast only checks the receiver's type; the content does not use the
                // scope.
                p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Draws unless changed masked with 0x11 equals 16 while the composer is skipping.
                // 16 skips, and 0 or 17 draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Start", null, 0L, this.quiz.progressFontSize, FontWeight.Bold, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131030)
                }
            }
            else -> {
                p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The play arrow; R8 had left it behind an icon getter of a merged class.
                    val icon = Icons.Filled.PlayArrow
                    val quiz = this.quiz
                    // Tablets get a 28-unit icon and other devices 24. The text size still comes
                    // only from titleFontSize.
                    val iconSize = if (quiz.isTablet) 28f else 24f
                    val modifier = Modifier
                    Icon(icon, null, modifier.size(iconSize), 0L, composer, 48, 8)
                    Spacer(modifier.width(8f), composer)
                    Text("Start Quiz", null, 0L, quiz.titleFontSize, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131030)
                }
            }
        }
        return Unit
    }
}
