/*
 * Fills a button row with one of two labels, chosen by type: Retake Quiz with the icon from
 * qd.l_2.y(), or Review Answers with the icon from v1.c_2.H(). Each branch casts its arguments the
 * same way. Each passes 0L where PasswordChangeContent passes theme.accentColor.
 */
package app.ui3


/**
 * Button contents for the quiz result screen: Retake Quiz and Review Answers.
 */
class QuizResultButtons(
    @JvmField val theme: QuizResultResponsiveConfig,
    @JvmField val type: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * type 0 draws Retake Quiz, and any other value draws Review Answers. Both lay out a 16 icon,
     * a 4 spacer and the label, with the text size taken from theme.buttonTextSize.
     */
    override fun invoke(
        row: Any?,
        snapshot: Any?,
        paddingValues: Any?
    ): Any {
        // type stays fixed after construction, and every value other than 0 draws Review Answers.
        when (type) {
            0 -> {
                row as androidx.compose.foundation.layout.RowScope
                val composer = snapshot as s0.o_2
                val changed = (paddingValues as Number).toInt()
                // The result is 16 only when bit 0x10 is set and bit 0x01 is clear. For example,
                // 16 reaches composer.C(), while 17 always draws.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val icon = qd.l_2.y()
                    val modifier = e1.n_2.a
                    // The icon gets null where PasswordChangeContent passes "Warning", and the
                    // base modifier is sized with 16f.
                    p0.e2_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), 0L, composer, 432, 8)
                    // The 4f spacer comes before the label.
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 4f), composer)
                    p0.y5_2.b(
                        "Retake Quiz", null, 0L, theme.buttonTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131062
                    )
                }
            }
            else -> {
                row as androidx.compose.foundation.layout.RowScope
                val composer = snapshot as s0.o_2
                val changed = (paddingValues as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val icon = v1.c_2.H()
                    val modifier = e1.n_2.a
                    p0.e2_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), 0L, composer, 432, 8)
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 4f), composer)
                    p0.y5_2.b(
                        "Review Answers", null, 0L, theme.buttonTextSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131062
                    )
                }
            }
        }
        return Unit
    }
}
