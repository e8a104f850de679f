package app.ui3

/**
 * kind 0 renders the Cancel label. Any other value renders the warning row.
 */
class CancelOrWarningContent(
    val colors: LayoutDimensions,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is never read. p2 must be an s0.o_2 and p3 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val `$composer` = p2 as s0.o_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 17) != 16 || !`$composer`.C()) {
                    // colors.horizontalPadding goes into the color argument of the label, the same
                    // slot that carries textColor elsewhere.
                    val itemhorizontalPadding = colors.horizontalPadding
                    val itemFontWeight = r2.j_2.d
                    p0.y5_2.b(
                        "Cancel",
                        null,
                        itemhorizontalPadding,
                        v1.c_2.E(16),
                        itemFontWeight,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        199686,
                        0,
                        131026
                    )
                } else {
                    `$composer`.Q()
                }

               return Unit
            }

            else -> {
                val `$composer` = p2 as s0.o_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 17) != 16 || !`$composer`.C()) {
                    val padding = 16f
                    val modifier = e1.n_2.a
                    val modifier2 = androidx.compose.foundation.layout.b_2.i(modifier, padding)
                    val verticalAlignment = e1.b_2.p
                    // The row uses vertical alignment e1.b_2.p, so the icon and the wrapped
                    // message line up along the same axis.
                    val rowPolicy = a0.u0_2.a(a0.i.a, verticalAlignment, `$composer`, 48)
                    val compositeKey = `$composer`.P
                    val localMap = `$composer`.m()
                    val materializedModifier = e1.a_2.c(modifier2, `$composer`)
                    val nodeFactory = d2.i.b
                    // Emit the row layout node
                    `$composer`.a0()
                    if (`$composer`.O) {
                        `$composer`.l(nodeFactory)
                    } else {
                        `$composer`.j0()
                    }

                    s0.d_2.U(rowPolicy, `$composer`, d2.i.e)
                    s0.d_2.U(localMap, `$composer`, d2.i.d)
                    val setCompositeKey = d2.i.f
                    if (`$composer`.O || `$composer`.L() != compositeKey) {
                        od.b_2.n(compositeKey, `$composer`, compositeKey, setCompositeKey)
                    }

                    s0.d_2.U(materializedModifier, `$composer`, d2.i.c)
                    val imageVector = w6.a_2.u()
                    // The icon tint comes from colors.minSize. The message text uses a fixed color
                    // literal, so a theme change does not reach it.
                    val iconTint = colors.minSize
                    p0.e2_2.b(
                        imageVector,
                        "Warning",
                        androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                        iconTint,
                        `$composer`,
                        432,
                        0
                    )
                    val fontSize = ub.j_2.k(modifier, 8f, `$composer`, 12)
                    p0.y5_2.b(
                        "Google users cannot change email through this app. Please update your email in your Google account settings.",
                        null,
                        l1.o0_2.d(4284900966L),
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
                        `$composer`,
                        3462,
                        6,
                        130034
                    )
                    // This p(true) closes the row node emitted above. Removing it would unbalance
                    // the node nesting.
                    `$composer`.p(true)
                } else {
                    `$composer`.Q()
                }

               return Unit
            }
        }
    }
}
