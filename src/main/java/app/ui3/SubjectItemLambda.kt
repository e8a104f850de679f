package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class SubjectItemLambda(
    val subjects: List<*>,
    val state: QuizState,
    val colorInt: Color,
    val colorInt2: Color,
    val cardStyle: QuizCardStyle,
    val isEnabled: Boolean,
    val onStateChange: (QuizState) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Every entry in subjects must be a QuizTestType, or this cast throws.
        val subject = subjects[index] as QuizTestType
        com.bumptech.glide.d_2.j(
            subject,
            state.selectedTestType == subject.testId,
            colorInt,
            colorInt2,
            cardStyle,
            isEnabled,
            {
                // Selection is tracked by testId. copy keeps every other field of the state.
                onStateChange(state.copy(selectedTestType = subject.testId))
            }
        )
    }
}
