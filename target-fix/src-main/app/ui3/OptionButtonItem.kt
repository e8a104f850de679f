package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.SizeKt
import composable.ComposableLambdaFactory
import graphics.ColorAlphaKt
import androidx.compose.foundation.layout.ColumnScope
import material.ButtonDefaults
import material.ButtonKt
import runtime.Composer
import runtime.ComposerCompanion
import shape.ShapeDefaults
import ui.Modifier

/**
 * Full-width start button for the quiz setup list. The click action starts the quiz with the
 * current state and context.
 */
class OptionButtonItem(
    val config: QuizResponsiveConfig,
    val buttonColor: Long,
    val quizState: QuizBottomSheetState,
    val onStartQuiz: Function3<*, *, *, *>,
    val appContext: Context
) : Function3<ColumnScope, Composer, Int, Any> {

    override fun invoke(columnScope: ColumnScope, composer: Composer, num: Int): Any {
        val composer2 = composer
        // Skip when nothing changed and the composer allows skipping
        val flag = (num and 0x11) == 16

        if (flag && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            // The button is 64 tall on tablets and 56 otherwise.
            val localModifier = SizeKt.height(
                SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                if (this.config.isTablet) 64f else 56f
            )
            val colorRes = ColorAlphaKt.defaultContentColor
            val buttonColors = ButtonDefaults.buttonColors(
                this.buttonColor,
                colorRes,
                0L,
                0L,
                composer2,
                12
            )
            val dimenShape = ShapeDefaults.roundedCornerShape(12)

            // The click action is remembered and rebuilt only when quizState or appContext is a
            // different instance, onStartQuiz changed, or nothing is stored yet (the empty
            // sentinel). Otherwise the button keeps the same action across recompositions.
            composer2.startReplaceGroup(148024438)
            val p1 = composer2.changedInstance(quizState)
            val p2 = composer2.changed(onStartQuiz)
            // A non-short-circuit or is used so every changed() call runs. Each call compares
            // against and updates its own stored slot, so skipping one would misalign the slots.
            val p3 = p1 or p2
            val p7 = composer2.changedInstance(appContext)
            val combined = p3 or p7

            val obj = composer2.rememberedValue()
            val emptyVal = ComposerCompanion.empty
            val action = if (combined || (obj === emptyVal)) {
                val newAction = PendingAction(quizState, onStartQuiz, appContext, 4)
                composer2.updateRememberedValue(newAction)
                newAction
            } else {
                obj
            }
            // Closes the replace group opened around the remembered action.
            composer2.endGroup(false)

            ButtonKt.button(
                action as Function0<*>,
                localModifier,
                false,
                dimenShape,
                buttonColors,
                null,
                null,
                null,
                ComposableLambdaFactory.rememberLambda(
                    -729699256,
                    StartButtonLambda(config, 1),
                    composer2
                ),
                composer2,
                805306368,
                484
            )
        }

        return Unit
    }
}
