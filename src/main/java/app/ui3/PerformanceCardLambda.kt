/*
 * Draws a performance summary for a quiz result in two stages. The constructor that takes labels
 * first sets colorWeight 1. Given a LazyItemScope, invoke then calls p0.o2_2.c with colours from
 * labels.cardColor, a shape from stats.cornerRadius, an elevation from stats.elevationSize, and as
 * content a new PerformanceCardLambda built with the other constructor. That colorWeight 0
 * instance, given a ColumnScope, lays out the "Performance Breakdown" title, an "Accuracy" row
 * with the percent text, a p0.e4_2.c call fed by a PercentageProvider, and below 80 an
 * AccuracyTipContent block. Sizes come from stats, text colours from labels, and valueColor paints
 * the percent and the bar.
 */
package app.ui3

class PerformanceCardLambda private constructor(
    val colorWeight:       Int,
    val stats: QuizResultResponsiveConfig,
    val labels: BookData,
    val percent:           Int,
    val valueColor:       Long
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Passing labels first yields colorWeight 1, the outer path, which requires a LazyItemScope as
     * its first argument or throws ClassCastException.
     */
    constructor(
        labels: BookData,
        stats: QuizResultResponsiveConfig,
        percent: Int,
        valueColor: Long
    ) : this(1, stats, labels, percent, valueColor)

    /**
     * Passing stats first yields colorWeight 0, the inner column path, which is the one the outer
     * path builds for its content.
     */
    constructor(
        stats: QuizResultResponsiveConfig,
        labels: BookData,
        percent: Int,
        valueColor: Long
    ) : this(0, stats, labels, percent, valueColor)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifierCompanion = e1.n_2.a
        when (colorWeight) {
            0 -> {
                o as androidx.compose.foundation.layout.ColumnScope
                val composer = o1 as s0.o_2
                val intValue = (o2 as Number).toInt()
                // Both branches use the same skip test, where only bits 0x11 count. An intValue of
                // 16 leads to Q() when composer.C() is true, while 0 or 17 always draws.
                if ((intValue and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    val padded = androidx.compose.foundation.layout.b_2.i(fillWidth, stats.cardPadding)
                    val startAlignment = e1.b_2.r
                    val columnPolicy = a0.r_2.a(a0.f_2(12f), startAlignment, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = e1.a_2.c(padded, composer)
                    val factory = d2.i.b
                    // Each nested layout runs the same sequence: a0(), then l(factory) if
                    // composer.O is true or j0() otherwise, then s0.d_2.U with its policy, locals
                    // and modifier around a conditional key step. This outer one is matched by the
                    // final p(true) of the branch.
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = d2.i.e
                    s0.d_2.U(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = d2.i.d
                    s0.d_2.U(columnLocals, composer, setLocals)
                    val setCompositeKey = d2.i.f
                    // The key step runs only when composer.O is true or the value read by L()
                    // differs from columnKey, so an unchanged key is not passed to od.b_2.n again.
                    if (composer.O || composer.L() != columnKey) {
                        od.b_2.n(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = d2.i.c
                    s0.d_2.U(columnModifier, composer, setModifier)
                    val titleFontSize = stats.titleTextSize
                    val barHeight = stats.progressBarHeight
                    val bold = r2.j_2.f
                    p0.y5_2.b(
                        "Performance Breakdown", null, labels.textPrimary.value, titleFontSize, bold, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 196614, 0, 131026
                    )
                    // The inner column uses 8f rather than 12f and groups the accuracy row, the
                    // bar and the hint below the title. The second p(true) closes it.
                    val innerPolicy = a0.r_2.a(a0.f_2(8f), startAlignment, composer, 6)
                    val innerKey = composer.P
                    val innerLocals = composer.m()
                    val innerModifier = e1.a_2.c(modifierCompanion, composer)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(innerPolicy, composer, setMeasurePolicy)
                    s0.d_2.U(innerLocals, composer, setLocals)
                    if (composer.O || composer.L() != innerKey) {
                        od.b_2.n(innerKey, composer, innerKey, setCompositeKey)
                    }
                    s0.d_2.U(innerModifier, composer, setModifier)
                    val rowFillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    // The row opens a third nested layout, closed by the p(true) right after the
                    // percent text.
                    val rowPolicy = a0.u0_2.a(a0.i.g, e1.b_2.o, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = e1.a_2.c(rowFillWidth, composer)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(rowPolicy, composer, setMeasurePolicy)
                    s0.d_2.U(rowLocals, composer, setLocals)
                    if (composer.O || composer.L() != rowKey) {
                        od.b_2.n(rowKey, composer, rowKey, setCompositeKey)
                    }
                    s0.d_2.U(rowModifier, composer, setModifier)
                    p0.y5_2.b(
                        "Accuracy", null, labels.textSecondary.value, stats.bodyTextSize, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131058
                    )
                    // The text is built without clamping: a percent of 73 gives "73%", and 120
                    // would give "120%".
                    val percentText = "$percent%"
                    p0.y5_2.b(
                        percentText, null, valueColor, stats.bodyTextSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196608, 0, 131026
                    )
                    // Closes the row, so the bar below is laid out in the inner column instead of
                    // beside the texts.
                    composer.p(true)
                    composer.W(-1253510262)
                    // The progress provider is rebuilt only when percent differs, so a new
                    // PercentageProvider exists only for a new value.
                    val invalid = composer.d(percent)
                    var progress = composer.L()
                    if (invalid || progress === androidx.compose.runtime.Composer.Empty) {
                        progress = PercentageProvider(percent)
                        composer.g0(progress)
                    }
                    val progressProvider = progress as Function0<*>
                    composer.p(false)
                    val barModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        barHeight
                    )
                    // Dividing by 2 gives a shape value of half the bar height, so a barHeight of
                    // 8 gives 4. The hint block's shape likewise takes half of stats.cornerRadius.
                    val half = 2f
                    p0.e4_2.c(
                        progressProvider, u5.s_2.r(barModifier, g0.e.a(barHeight / half)), valueColor,
                        l1.v_2.c(0.2f, valueColor), 0, 0.0f, null, composer, 0, 112
                    )
                    composer.p(true)
                    // This W(-770251061) call and its p(false) bracket the condition, so both run
                    // whether or not the hint is shown.
                    composer.W(-770251061)
                    // Below 80% accuracy an extra hint card is shown
                    if (percent < 80) {
                        // A percent of 79 shows the hint block and 80 does not. tipColors is
                        // computed only when the block is shown.
                        val tipColors = p0.o2_2.i(l1.v_2.c(0.1f, labels.highlightColor.value), composer, 0)
                        p0.o2_2.c(
                            null, g0.e.a(stats.cornerRadius / half), tipColors, null, null,
                            a1.i.b(-222699110, AccuracyTipContent(percent, labels, stats), composer),
                            composer, 196608, 25
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                o as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o1 as s0.o_2
                val intValue = (o2 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    val cardColors = p0.o2_2.i(labels.cardColor.value, composer, 0)
                    val shape = g0.e.a(stats.cornerRadius)
                    val elevation = p0.o2_2.j(stats.elevationSize, 0.0f, 62)
                    p0.o2_2.c(
                        fillWidth, shape, cardColors, elevation, null,
                        a1.i.b(-829762793, PerformanceCardLambda(stats, labels, percent, valueColor), composer),
                        composer, 196614, 16
                    )
                }
                return Unit
            }
        }
    }
}
