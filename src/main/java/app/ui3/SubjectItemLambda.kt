/*
 * Supplies the per-row content for a lazy list of quiz test types, indexed by position into the
 * untyped subjects list. Each row becomes a TestTypeCard sharing the same colors, style and
 * enabled flag.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

class SubjectItemLambda(
    val subjects: List<*>,
    val state: QuizBottomSheetState,
    val colorInt: Color,
    val colorInt2: Color,
    val cardStyle: QuizResponsiveConfig,
    val isEnabled: Boolean,
    val onStateChange: (QuizBottomSheetState) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The list is List<*>, so each element must be a QuizTestType or this cast throws.
        val subject = subjects[index] as QuizTestType
        // Selection is tracked by id; the count text follows the type (ActionLambda).
        val onClick = remember(state to subject) { ActionLambda(onStateChange, state, subject, 4) }
        QuizScreens.TestTypeCard(
            subject,
            state.selectedTestType == subject.id,
            colorInt,
            colorInt2,
            cardStyle,
            isEnabled,
            { onClick.invoke() }
        )
    }
}
