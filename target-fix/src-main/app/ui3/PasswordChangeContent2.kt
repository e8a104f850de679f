package app.ui3

/**
 * kind 0 draws a success row with the state's text, and 1 draws only that text with padding. Any
 * other value draws the button label, whose look depends on a Boolean held in the same state.
 */
class PasswordChangeContent2(
    @JvmField val colors: DefaultStyle,
    @JvmField val valueState: s0.s0_2<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val modifier = e1.n_2.a
        // The branches cast the state's value to String? or Boolean, so the state must hold the
        // type that matches kind.
        val state: s0.c2_2<Any?> = valueState
        val style = colors
        when (kind) {
            0 -> {
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Row: success icon, spacer and the state's message
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, 16f)
                    val centerVertically = e1.b_2.p
                    val measurePolicy = a0.u0_2.a(a0.i.a, centerVertically, composer, 48)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(rowModifier, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(measurePolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setCompositeKeyHash = d2.i.f
                    if (composer.O || composer.L() != compoundKeyHash) {
                        od.b_2.n(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val icon = com.bumptech.glide.d_2.O()
                    val successColor = style.successColor
                    p0.e2_2.b(icon, "Success", androidx.compose.foundation.layout.c_2.m(modifier, 20f), successColor, composer, 432, 0)
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 8f), composer)
                    // A null value is passed on as is, because the cast to String? accepts null.
                    val value = state.value as String?
                    val fontSize = v1.c_2.E(12)
                    p0.y5_2.b(
                        value, null, l1.o0_2.d(4281236786L), fontSize, null, 0L, null, null, v1.c_2.E(16), 0, false,
                        0, 0, null, composer, 3456, 6, 130034,
                    )
                    composer.p(true)
                }
            }

            1 -> {
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // This branch has no a0() and p() pair, since it emits a single text without a
                    // layout node of its own.
                    val value = state.value as String?
                    val fontSize = v1.c_2.E(12)
                    val messageColor = style.messageColor
                    p0.y5_2.b(
                        value, androidx.compose.foundation.layout.b_2.i(modifier, 16f), messageColor, fontSize, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3120, 0, 131056,
                    )
                }
            }

            else -> {
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else if (state.value as Boolean) {
                    // Busy: progress indicator next to the label
                    composer.W(236239645)
                    val centerVertically = e1.b_2.p
                    val startArrangement = a0.i.a
                    val measurePolicy = a0.u0_2.a(a0.f_2(8f), centerVertically, composer, 54)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(modifier, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(measurePolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setCompositeKeyHash = d2.i.f
                    if (composer.O || composer.L() != compoundKeyHash) {
                        od.b_2.n(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val contentColor = style.buttonContentColor
                    p0.e4_2.b(androidx.compose.foundation.layout.c_2.m(modifier, 16f), contentColor, 0.0f, 0L, 0, composer, 6, 28)
                    p0.y5_2.b(
                        "Changing Password...", null, style.buttonContentColor, 0L, r2.j_2.d, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131034,
                    )
                    // p(true) closes the row started by a0(), and p(false) then closes the W
                    // group. They must run in that order.
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(237054728)
                    val contentColor = style.buttonContentColor
                    val bold = r2.j_2.f
                    p0.y5_2.b(
                        "Change Password", null, contentColor, v1.c_2.E(16), bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131026,
                    )
                    composer.p(false)
                }
            }
        }
        return Unit
    }
}
