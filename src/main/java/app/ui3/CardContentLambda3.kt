/*
 * Serves as a three-argument content lambda for a Compose column: invoke casts its arguments to a
 * ColumnScope, a composer and an int change word, then either calls composer.Q() or runs content
 * with that composer and 0, returning Unit.
 */
package app.ui3

class CardContentLambda3(
    content: a1.d_2,
    colorWeight: Int
) : Function3<Any?, Any?, Any?, Any?> {
    val colorWeight: Int = colorWeight
    val content: a1.d_2 = content

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Both values of colorWeight run identical steps. Either way, o must be a ColumnScope, or the
        // cast throws ClassCastException.
        when (colorWeight) {
            0 -> {
                o as androidx.compose.foundation.layout.ColumnScope
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                // The test keeps only bits 0x11 of changed. A changed of 16 passes it, and if
                // composer.C() also returns true, Q() runs instead of content. A changed of 17 or
                // 0 goes straight to content.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    content.invoke(composer, 0)
                }
                return Unit
            }
            else -> {
                o as androidx.compose.foundation.layout.ColumnScope
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    content.invoke(composer, 0)
                }
                return Unit
            }
        }
    }
}
