package app.ui3

import functions.ActionCallback

/**
 * Slot content that either shows the text held in a state, or a text button
 * whose click acts on that state.
 */
class TextStateContent : Function2<Any?, Any?, Any?> {

    @JvmField val type: Int
    @JvmField val textState: s0.s0_2<*>
    @JvmField val theme: QuizScreenStyle

    constructor(
        textState: s0.s0_2<*>,
        theme: QuizScreenStyle
    ) {
        // Argument order alone picks the branch: (textState, theme) gives type 1, the text button,
        // while (theme, textState) gives type 0, the plain text.
        this.type = 1
        this.textState = textState
        this.theme = theme
    }

    constructor(
        textColor: QuizScreenStyle,
        textState: s0.s0_2<*>
    ) {
        this.type = 0
        this.theme = textColor
        this.textState = textState
    }

    override fun invoke(
        content: Any?,
        snapshot: Any?
    ): Any {
        when (type) {
            0 -> {
                val composer = content as s0.o_2
                // The two-argument form masks with 3, which equals 2 when bit 1 is set and bit 0
                // clear. For example, 6 and 3 gives 2.
                if (((snapshot as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // A null state value throws at value!!, and a non-String value fails the cast
                    // first.
                    val value = textState.value as String?
                    p0.y5_2.b(
                        value!!, null, 0L, theme.textFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131062
                    )
                }
            }
            else -> {
                val composer = content as s0.o_2
                if (((snapshot as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Remembered click callback bound to the state
                    composer.W(-1440093364)
                    var onClickAction = composer.L()
                    // This callback is created only when the slot equals Composer.Empty, and it is not
                    // recreated when textState changes.
                    if (onClickAction == androidx.compose.runtime.Composer.Empty) {
                        onClickAction = StateActionLambda(textState, 24)
                        composer.g0(onClickAction)
                    }
                    val onClick = onClickAction as ActionCallback
                    composer.p(false)
                    p0.o2_2.h(
                        onClick, null, false, null, null, null,
                        a1.i.b(-982511160, NavigationButtonsLambda(theme, 2), composer), composer, 805306374, 510
                    )
                }
            }
        }
        return Unit
    }
}
