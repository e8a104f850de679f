/*
 * Builds the body of a quiz screen from the inner padding it is given. The modifier is chained
 * from backgroundColor, innerPadding and contentPadding, with 16-unit spacing values. The item
 * content is a QuestionListContent holding the questions, colours, callbacks, timer and banner
 * flag. That content is rebuilt only when one of its inputs changed or nothing is stored yet, and
 * is then passed with the modifier to ua.b_2.d.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import s0.s0_2

class QuestionContentLambda(
    val backgroundColor: Long,
    val contentPadding: Float,
    val items: List<QuizQuestion>,
    val primaryColor: Long,
    val secondaryColor: Long,
    val accentColor: Long,
    val textColor: Long,
    val isDarkTheme: Boolean,
    val onAnswerClick: s0_2<Unit>,
    val onNextClick: s0_2<Unit>,
    val onSkipClick: s0_2<Unit>,
    val onBackClick: s0_2<Unit>,
    val context: Context,
    val onOptionClick: s0_2<Unit>,
    val onHintClick: s0_2<Unit>,
    val onReportClick: s0_2<Unit>,
    val onBookmarkClick: s0_2<Unit>,
    val onShareClick: s0_2<Unit>,
    val timerMillis: Long,
    val onSubmitClick: s0_2<Unit>,
    val showBanner: Boolean
) : Function3<PaddingValues, Any?, Any?, Unit> {

    override fun invoke(
        innerPadding: PaddingValues,
        p1: Any?,
        p2: Any?
    ) {
        val composer = p1 as s0.o_2
        val changed = (p2 as Number).toInt()
        // The padding is checked only when bits 1 and 2 of changed are clear. In that case 4 is
        // or-ed in if the check reports true, else 2. For example, changed 16 with unchanged
        // padding gives 18, which can take the Q branch. Changed padding gives 20, and 20 and 0x13
        // = 16, so the screen is built. Changed 0 gives 2, which never matches 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
        // Skip when the padding is unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(e1.n_2.a, 1f),
                        backgroundColor,
                        l1.o0_2.a
                    ),
                    innerPadding
                ), contentPadding, 0f, 2
            )
            val alignment = a0.i.a
            val spacing = 16f
            val verticalArrangement = a0.f_2(spacing)
            val listPadding = androidx.compose.foundation.layout.b_2.a(1, spacing)
            composer.W(-130424413)
            // Nineteen of the twenty-one fields are compared. backgroundColor and contentPadding
            // only feed the modifier, so changing just those two leaves the stored content in
            // place. The checks are joined with or rather than ||, so every comparison runs on
            // each pass.
            val inputsChanged = composer.h(items) or composer.e(primaryColor) or composer.e(secondaryColor) or
                composer.e(accentColor) or composer.e(textColor) or composer.g(isDarkTheme)
            val invalid = inputsChanged or composer.f(onAnswerClick) or composer.f(onNextClick) or
                composer.f(onSkipClick) or composer.f(onBackClick) or composer.h(context) or
                composer.f(onOptionClick) or composer.f(onHintClick) or composer.f(onReportClick) or
                composer.f(onBookmarkClick) or composer.f(onShareClick) or composer.e(timerMillis) or
                composer.f(onSubmitClick) or composer.g(showBanner)
            var content = composer.L()
            // The Composer.Empty marker in the slot also forces a build, so the first pass always
            // creates the content.
            if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                // QuestionListContent takes showBanner second, right after items, while this class
                // keeps it last. Both argument lists must be matched by position when either
                // changes.
                content = QuestionListContent(
                    items, showBanner, primaryColor, secondaryColor, accentColor, textColor,
                    isDarkTheme, onAnswerClick, onNextClick, onSkipClick, onBackClick, context, onOptionClick, onHintClick,
                    onReportClick, onBookmarkClick, onShareClick, timerMillis, onSubmitClick
                )
                composer.g0(content)
            }
            val listContent = content as Function1<*, *>
            composer.p(false)
            ua.b_2.d(24960, 234, verticalArrangement, listPadding, null, null, modifier, composer, listContent, null, false)
        }
    }
}
