package app.ui3

/**
 * Picks a body by kind: 0 is the success row, 1 is plain text, and any other value is a button
 * label driven by a Boolean. The kinds expect different value types in valueState, so an instance
 * only works with the type its kind reads.
 */
class EmailChangeContent(val palette: AppColorPalette, val valueState: s0.s0_2<Any?>, val kind: Int) : (Any?, s0.o_2, Int) -> Unit {

    override fun invoke(scope: Any?, composer: s0.o_2, changed: Int) {
        val kind = this.kind
        val modifier = e1.n_2.a
        val state: s0.c2_2<Any?> = valueState
        when (kind) {
            0 -> {
                // Same mask rule as the other bodies: bit 4 set and bit 0 clear, so 16 or 18 take
                // the first path but 17 does not.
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
                    if (composer.O || composer.L() != compoundKeyHash) {
                        od.b_2.n(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val icon = com.bumptech.glide.d_2.O()
                    val tint = palette.successColor
                    // The tint comes from palette.successColor, so this row follows the palette
                    // passed in rather than a fixed color.
                    p0.e2_2.b(icon, "Success", androidx.compose.foundation.layout.c_2.m(modifier, 20f), tint, composer, 432, 0)
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 8f), composer)
                    // Throws if valueState holds null or anything other than a String.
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
                    composer.p(true)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val text = state.value as String
                    val fontSize = v1.c_2.E(12)
                    val color = palette.textColor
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
                        3120,
                        0,
                        131056
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else if (state.value as Boolean) {
                    // Progress indicator next to the in-progress label
                    composer.W(-1919478107)
                    val verticalAlignment = e1.b_2.p
                    // The 8f spacing separates the 16f progress indicator from the label.
                    val measurePolicy = a0.u0_2.a(a0.f_2(8f), verticalAlignment, composer, 54)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(modifier, composer)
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
                    if (composer.O || composer.L() != compoundKeyHash) {
                        od.b_2.n(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    // The progress indicator and the label share palette.buttonContentColor, so
                    // both follow the button's content color.
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val progressColor = palette.buttonContentColor
                    p0.e4_2.b(androidx.compose.foundation.layout.c_2.m(modifier, 16f), progressColor, 0.0f, 0L, 0, composer, 6, 28)
                    p0.y5_2.b(
                        "Changing Email...",
                        null,
                        palette.buttonContentColor,
                        0L,
                        r2.j_2.d,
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
                        196614,
                        0,
                        131034
                    )
                    // Two closes in reverse order of opening: p(true) ends the row started by
                    // composer.a0(), and p(false) ends the W(-1919478107) group. Swapping them
                    // breaks the pairing.
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(-1918666000)
                    val textColor = palette.buttonContentColor
                    val fontWeight = r2.j_2.f
                    // The idle label sets its own 16 sp size and weight, while the in-progress
                    // label passes 0L for its size.
                    p0.y5_2.b(
                        "Change Email",
                        null,
                        textColor,
                        v1.c_2.E(16),
                        fontWeight,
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
                        199686,
                        0,
                        131026
                    )
                    composer.p(false)
                }
            }
        }
    }
}
