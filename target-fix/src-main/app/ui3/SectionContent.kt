package app.ui3

/**
 * Picks one of four bodies by kind: 0 error, 1 success, 2 plain text, and any other value an icon
 * row. Each body reads textState as a String.
 */
class SectionContent(val textState: androidx.compose.runtime.MutableState<*>, val kind: Int) : (Any?, s0.o_2, Int) -> Unit {

    override fun invoke(scope: Any?, composer: s0.o_2, changed: Int) {
        val kind = this.kind
        val modifier = e1.n_2.a
        val state: androidx.compose.runtime.State<*> = textState
        when (kind) {
            // errorContent
            0 -> {
                // Every branch compares changed and 0x11 with 16. The first path needs bit 4 set
                // and bit 0 clear, so 16 or 18 take it but 17 does not.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // A null or non-String value in textState throws at this cast. The same holds
                    // in every branch.
                    CoinsScreens.ErrorMessage(state.value as String, composer, 0)
                }
            }
            // successContent
            1 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    CoinsScreens.SuccessMessage(state.value as String, composer, 0)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val text = state.value as String
                    val fontSize = v1.c_2.E(12)
                    val color = ColorPalette.warningColorValue
                    p0.y5_2.b(
                        text,
                        androidx.compose.foundation.layout.b_2.i(modifier, 16f),
                        color,
                        fontSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3504,
                        0,
                        131056
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Row with a success icon, a spacer and the message
                    val padded = androidx.compose.foundation.layout.b_2.i(modifier, 16f)
                    val verticalAlignment = e1.b_2.p
                    val measurePolicy = a0.u0_2.a(a0.i.a, verticalAlignment, composer, 48)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(padded, composer)
                    val constructor = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(measurePolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setCompoundKeyHash = d2.i.f
                    // The key hash is written when composer.O is set or when the value read back
                    // differs from compoundKeyHash.
                    if (composer.O || composer.L() != compoundKeyHash) {
                        od.b_2.n(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val icon = com.bumptech.glide.d_2.O()
                    val tint = ColorPalette.errorColorValue
                    p0.e2_2.b(icon, "Success", androidx.compose.foundation.layout.c_2.m(modifier, 20f), tint, composer, 3504, 0)
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 8f), composer)
                    val text = state.value as String
                    val fontSize = v1.c_2.E(12)
                    p0.y5_2.b(
                        text,
                        null,
                        l1.o0_2.d(4281236786L),
                        fontSize,
                        null,
                        0L,
                        null,
                        null,
                        v1.c_2.E(16),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3456,
                        6,
                        130034
                    )
                    // Comes after the last child of the row and pairs with composer.a0() above.
                    // Children added after it fall outside the row.
                    composer.p(true)
                }
            }
        }
    }
}
