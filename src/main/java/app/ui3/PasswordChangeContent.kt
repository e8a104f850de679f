/*
 * Supplies one of two pieces of screen content, picked by the type given at construction. With
 * type 0 it passes the string "Cancel" to p0.y5_2.b, along with theme.accentColor and
 * v1.c_2.E(16). Any other type builds a row that holds an icon tinted with theme.warningColor,
 * followed by the Google account notice. Both branches cast their arguments the same way. Both
 * call composer.Q() instead of drawing when the flag test and composer.C() both pass.
 */
package app.ui3


/**
 * Composable content for the password change screen: the Cancel button label
 * and the card warning that Google users cannot change their password here.
 */
class PasswordChangeContent(
    @JvmField val theme: PasswordChangeColors,
    @JvmField val type: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * type selects the content: 0 draws the Cancel label, and any other value draws the warning
     * row. content must then be a RowScope or a ColumnScope, or the cast throws.
     */
    override fun invoke(
        content: Any?,
        paddingValues: Any?,
        state: Any?
    ): Any {
        // type never changes after construction, so a given instance always takes the same branch.
        when (type) {
            0 -> {
                content as androidx.compose.foundation.layout.RowScope
                val composer = paddingValues as s0.o_2
                val changed = (state as Number).toInt()
                // The mask keeps bits 0x10 and 0x01, and the result equals 16 only when 0x10 is
                // set and 0x01 is clear. For example, changed = 16 gives 16 and reaches
                // composer.C(), while changed = 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val color = theme.accentColor
                    val fontWeight = r2.j_2.d
                    p0.y5_2.b(
                        "Cancel", null, color, v1.c_2.E(16), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131026
                    )
                }
            }
            else -> {
                content as androidx.compose.foundation.layout.ColumnScope
                val composer = paddingValues as s0.o_2
                val changed = (state as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The same 16f value is given to b_2.i together with the base modifier
                    // e1.n_2.a, and the row is built from the result.
                    val padding = 16f
                    val modifier = e1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
                    val verticalAlignment = e1.b_2.p
                    val rowPolicy = a0.u0_2.a(a0.i.a, verticalAlignment, composer, 48)
                    // composer.P is read before the row is started so that it can be compared with
                    // composer.L() below.
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = e1.a_2.c(paddedModifier, composer)
                    val nodeFactory = d2.i.b
                    // Emit the row node, then apply its measure policy, locals and modifier
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(rowPolicy, composer, d2.i.e)
                    s0.d_2.U(rowLocals, composer, d2.i.d)
                    val setHash = d2.i.f
                    // The hash setter runs only when composer.O is true or composer.L() differs
                    // from rowHash, so an unchanged value is not written again.
                    if (composer.O || composer.L() != rowHash) {
                        od.b_2.n(rowHash, composer, rowHash, setHash)
                    }
                    s0.d_2.U(rowModifier, composer, d2.i.c)
                    val icon = w6.a_2.u()
                    val tint = theme.warningColor
                    // The icon gets the base modifier sized with 20f rather than the padded one,
                    // and "Warning" as its text argument.
                    p0.e2_2.b(icon, "Warning", androidx.compose.foundation.layout.c_2.m(modifier, 20f), tint, composer, 432, 0)
                    val fontSize = ub.j_2.k(modifier, 8f, composer, 12)
                    p0.y5_2.b(
                        "Google users cannot change password through this app. Please update your password in your Google account settings.",
                        null, l1.o0_2.d(4284900966L), fontSize, null, 0L, null, null, v1.c_2.E(16), 0, false, 0, 0,
                        null, composer, 3462, 6, 130034
                    )
                    // This matches the single composer.a0() call of this branch and follows the
                    // icon and the text.
                    composer.p(true)
                }
            }
        }
        // Both branches end here, so invoke always returns Unit.
        return Unit
    }
}
