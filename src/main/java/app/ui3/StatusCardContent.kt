/*
 * Draws a padded status row for a fixed message. Kind 0 shows an error icon and the message, both
 * in AppColors.error. Any other kind shows a success icon tinted ColorPalette.successColorValue,
 * with the message in a fixed color literal. Apart from that, the two branches run the same
 * sequence: row setup, icon, the ub.j_2.k call, then the text.
 */
package app.ui3

/**
 * message is shown as given in either branch. kind is read on every call, and only 0 selects the
 * error row.
 */
class StatusCardContent(@JvmField val message: String, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                // Same skip test as the other content functions: the row is skipped only when
                // changed has 0x10 set and 0x01 clear and composer.C() is true.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Row: error icon followed by the message
                    val padding = 16f
                    val modifier = e1.n_2.a
                    // Padding 16 surrounds the whole row, both icon and text, in both branches.
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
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
                    val icon = com.bumptech.glide.d_2.P()
                    // One color drives both the icon tint and the message, so changing
                    // AppColors.error recolors both.
                    val errorColor = AppColors.error
                    p0.e2_2.b(icon, "Error", androidx.compose.foundation.layout.c_2.m(modifier, 20f), errorColor, composer, 3504, 0)
                    // spacer after the icon; yields the font size
                    val fontSize = ub.j_2.k(modifier, 8f, composer, 12)
                    // Line height stays fixed at 16 while the font size comes from the ub.j_2.k
                    // call above, in both branches.
                    val lineHeight = v1.c_2.E(16)
                    p0.y5_2.b(message, null, errorColor, fontSize, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 3456, 6, 130034)
                    // Closes the row opened by a0(); each branch opens exactly one.
                    composer.p(true)
                }
            }

            else -> {
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Row: success icon followed by the message
                    val padding = 16f
                    val modifier = e1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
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
                    // PasswordChangeContent2 takes its success icon color from successColor in its
                    // DefaultStyle, so the two success rows can show different icon colors.
                    val successColor = ColorPalette.successColorValue
                    p0.e2_2.b(icon, "Success", androidx.compose.foundation.layout.c_2.m(modifier, 20f), successColor, composer, 3504, 0)
                    // spacer after the icon; yields the font size
                    val fontSize = ub.j_2.k(modifier, 8f, composer, 12)
                    // Unlike the error variant, the message here uses a fixed color literal rather
                    // than successColor. Changing ColorPalette.successColorValue recolors only the icon, not
                    // the text.
                    val textColor = l1.o0_2.d(4281236786L)
                    val lineHeight = v1.c_2.E(16)
                    // The text color literal equals the one in PasswordChangeContent2's success
                    // row, so both success messages keep the same text color.
                    p0.y5_2.b(message, null, textColor, fontSize, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 3456, 6, 130034)
                    composer.p(true)
                }
            }
        }
        // Both kinds return Unit, including the skipped path.
        return Unit
    }
}
