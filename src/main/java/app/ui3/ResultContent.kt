/*
 * Composable content for the Result screen, written as a plain Function2 that receives the
 * composer and the change flags.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import app.dispatch.ActionDispatcher
import app.theme.ActionButton
import com.renletec.notes.Result

/**
 * Content of the Result screen. Kind 0 is the board picker, whose back action finishes the
 * screen; any other kind wraps a kind-0 instance in the app theme, as the other screens do.
 */
class ResultContent(private val result: Result, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            // Remembered against result, so the same dispatcher survives recomposition and is
            // rebuilt only when result changes.
            val onBack = remember(result) { ActionDispatcher(result, 20) }
            boardPicker { onBack() }
        } else {
            // The inner kind-0 instance becomes the theme's content, so non-zero kinds never draw
            // the picker directly.
            val content = rememberComposableLambda(580230176, true, ResultContent(result, 0), composer as Composer)
            ActionButton.AppTheme(false, false, content, composer as Composer, 384)
        }
        return Unit
    }
}
