package app.ui3

/**
 * Renders one of four fixed blocks chosen by kind. Every block takes its colors from textColor and
 * accentColor.
 */
class ContentItemRenderer(
    val kind: Int,
    val textColor: Long,
    val accentColor: Long
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is never read. p2 must be an s0.o_2 and p3 a Number, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // kind: 0 = list item, 1 = tutorial card, 2 = search header, else = empty result
        when (kind) {
            0 -> {
                val `$composer` = p2 as s0.o_2
                val `$changed` = (p3 as Number).toInt()
                // The block is emitted unless ($changed and 17) equals 16 and C() returns true. In
                // that case only Q() runs. Every branch in this file uses the same guard.
                if ((`$changed` and 17) != 16 || !`$composer`.C()) {
                    CoinsScreens.EarnCoinsSection(textColor, accentColor, `$composer`, 0)
                } else {
                    `$composer`.Q()
                }

               return Unit
            }

            1 -> {
                val `$composer` = p2 as s0.o_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 17) != 16 || !`$composer`.C()) {
                    // This 16f value does two jobs: column padding and the size of each check
                    // icon.
                    val padding = 16f
                    val modifier = e1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
                    val columnPolicy = a0.r_2.a(a0.i.c, e1.b_2.r, `$composer`, 0)
                    val compositeKey = `$composer`.P
                    val localMap = `$composer`.m()
                    val materializedModifier = e1.a_2.c(paddedModifier, `$composer`)
                    val nodeFactory = d2.i.b
                    // Emit the column layout node
                    `$composer`.a0()
                    if (`$composer`.O) {
                        `$composer`.l(nodeFactory)
                    } else {
                        `$composer`.j0()
                    }

                    s0.d_2.U(columnPolicy, `$composer`, d2.i.e)
                    s0.d_2.U(localMap, `$composer`, d2.i.d)
                    val setCompositeKey = d2.i.f
                    if (`$composer`.O || `$composer`.L() != compositeKey) {
                        od.b_2.n(compositeKey, `$composer`, compositeKey, setCompositeKey)
                    }

                    s0.d_2.U(materializedModifier, `$composer`, d2.i.c)
                    val titleFontSize = v1.c_2.E(14)
                    val titleFontWeight = r2.j_2.f
                    p0.y5_2.b(
                        "Tutorial includes:",
                        null,
                        textColor,
                        titleFontSize,
                        titleFontWeight,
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
                    // 8f is both the spacer height under the title and the start padding of each
                    // step's text.
                    val gap = 8f
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, gap), `$composer`)
                    // These four fixed strings are shown in this order, one row per string.
                    val tutorialSteps = listOf(
                        *arrayOf(
                            "Step-by-step payment process",
                            "How to get transaction ID",
                            "Common troubleshooting tips",
                            "What to do after payment"
                        )
                    )
                    // The W(887232195) call here and the p(false) after the loop enclose the loop.
                    // Move or remove them together.
                    `$composer`.W(887232195)
                    for (step in tutorialSteps as Iterable<String>) {
                        val rowModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0f, 2f, 1)
                        val verticalAlignment = e1.b_2.p
                        val rowPolicy = a0.u0_2.a(a0.i.a, verticalAlignment, `$composer`, 48)
                        val rowCompositeKey = `$composer`.P
                        val rowLocalMap = `$composer`.m()
                        val rowMaterializedModifier = e1.a_2.c(rowModifier, `$composer`)
                        val rowNodeFactory = d2.i.b
                        // Emit the row layout node
                        `$composer`.a0()
                        if (`$composer`.O) {
                            `$composer`.l(rowNodeFactory)
                        } else {
                            `$composer`.j0()
                        }

                        s0.d_2.U(rowPolicy, `$composer`, d2.i.e)
                        s0.d_2.U(rowLocalMap, `$composer`, d2.i.d)
                        val rowSetCompositeKey = d2.i.f
                        if (`$composer`.O || `$composer`.L() != rowCompositeKey) {
                            od.b_2.n(rowCompositeKey, `$composer`, rowCompositeKey, rowSetCompositeKey)
                        }

                        s0.d_2.U(rowMaterializedModifier, `$composer`, d2.i.c)
                        val checkIcon = ea.b_2.N()
                        val checkTint = ColorPalette.successColorValue
                        p0.e2_2.b(
                            checkIcon,
                            "Check",
                            androidx.compose.foundation.layout.c_2.m(modifier, padding),
                            checkTint,
                            `$composer`,
                            3504, 0
                        )
                        val stepFontSize = v1.c_2.E(12)
                        p0.y5_2.b(
                            step,
                            androidx.compose.foundation.layout.b_2.l(modifier, gap, 0f, 0f, 0f, 14),
                            accentColor,
                            stepFontSize,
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
                            `$composer`,
                            3120,
                            0,
                            131056
                        )
                        // This closes the current row before the next step opens its own row.
                        `$composer`.p(true)
                    }

                    `$composer`.p(false)
                    `$composer`.p(true)
                } else {
                    `$composer`.Q()
                }

               return Unit
            }

            2 -> {
                val `$composer` = p2 as s0.o_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 17) != 16 || !`$composer`.C()) {
                    // The header shows whatever icon w6.a_2.t() returns, followed by a fixed title
                    // and subtitle.
                    val itemvalue = w6.a_2.t()
                    SearchMessage(
                        itemvalue,
                        "Search Sunbeam Academy",
                        "Find classes, subjects, papers, notes, settings and more",
                        textColor,
                        accentColor,
                        `$composer`,
                        432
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
                    // Build the "Filled.SearchOff" icon once and cache it
                    var icon = a.a_2.g
                    // The icon is built on the first call only. Later calls reuse the cached
                    // a.a_2.g and skip all the path work.
                    if (icon == null) {
                        // The icon uses a 24 by 24 size and a 24 by 24 viewport, so the path
                        // coordinates below are in 0 to 24 units.
                        val iconBuilder = r1.e(
                            "Filled.SearchOff",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96
                        )
                        val fillType = r1.h0_2.a
                        val black = l1.v_2.b
                        val lensFill = l1.v0_2(black)
                        // The lens outline path. Its commands are relative or absolute exactly as
                        // written, so reordering or changing any of them reshapes the glyph.
                        val lensPath = be.e(2)
                        lensPath.j(15.5f, 14.0f)
                        lensPath.g(-0.79f)
                        lensPath.i(-0.28f, -0.27f)
                        lensPath.d(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        lensPath.d(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        lensPath.d(6.08f, 3.0f, 3.28f, 5.64f, 3.03f, 9.0f)
                        lensPath.g(2.02f)
                        lensPath.d(5.3f, 6.75f, 7.18f, 5.0f, 9.5f, 5.0f)
                        lensPath.d(11.99f, 5.0f, 14.0f, 7.01f, 14.0f, 9.5f)
                        lensPath.k(11.99f, 14.0f, 9.5f, 14.0f)
                        lensPath.e(-0.17f, 0.0f, -0.33f, -0.03f, -0.5f, -0.05f)
                        lensPath.p(2.02f)
                        lensPath.d(9.17f, 15.99f, 9.33f, 16.0f, 9.5f, 16.0f)
                        lensPath.e(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        lensPath.h(14.0f, 14.71f)
                        lensPath.p(0.79f)
                        lensPath.i(5.0f, 4.99f)
                        lensPath.h(20.49f, 19.0f)
                        lensPath.h(15.5f, 14.0f)
                        lensPath.c()
                        // The lens is added before the cross, so the cross is drawn over it.
                        r1.e.a(iconBuilder, lensPath.a, lensFill)
                        val crossFill = l1.v0_2(black)
                        // The cross path starts at an absolute point. Every later step is a
                        // relative line, so changing the start point moves the whole cross.
                        val crossPath = be.e(2)
                        crossPath.j(6.47f, 10.82f)
                        crossPath.i(-2.47f, 2.47f)
                        crossPath.i(-2.47f, -2.47f)
                        crossPath.i(-0.71f, 0.71f)
                        crossPath.i(2.47f, 2.47f)
                        crossPath.i(-2.47f, 2.47f)
                        crossPath.i(0.71f, 0.71f)
                        crossPath.i(2.47f, -2.47f)
                        crossPath.i(2.47f, 2.47f)
                        crossPath.i(0.71f, -0.71f)
                        crossPath.i(-2.47f, -2.47f)
                        crossPath.i(2.47f, -2.47f)
                        crossPath.c()
                        r1.e.a(iconBuilder, crossPath.a, crossFill)
                        icon = iconBuilder.b()
                        a.a_2.g = icon
                    }

                    SearchMessage(
                        icon,
                        "No results found",
                        "Try searching with different keywords",
                        textColor,
                        accentColor,
                        `$composer`,
                        432
                    )
                } else {
                    `$composer`.Q()
                }

               return Unit
            }
        }
    }
}
