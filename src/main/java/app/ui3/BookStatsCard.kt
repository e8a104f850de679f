/*
 * Draws a subject stats card inside a ColumnScope: a centred column holding a tinted icon box, the
 * subject name as a title, and a row of two counters, chapters and questions, split by a thin
 * divider. Every size and padding comes from the BookStats field, and its isLarge flag switches
 * the spacings and the title line limit. accentColor tints the icon box, the icon and both counter
 * numbers, textColor the title, and labelColor the counter labels and the divider. Every nested
 * node is set up with the same call sequence on composer, in the order the parts appear.
 */
package app.ui3

class BookStatsCard(
    @JvmField val stats: BookStats,
    @JvmField val accentColor: Long,
    @JvmField val book: QuizSubject,
    @JvmField val textColor: Long,
    @JvmField val labelColor: Long
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as s0.o_2
        val changed = (p3 as Number).toInt()

        // 0x11 tests bits 0x10 and 0x01 of changed, so the first branch needs 0x10 set and 0x01
        // clear, plus composer.C() returning true. For example changed = 16 gives 16 and 0x11 =
        // 16, while changed = 17 gives 17 and goes straight to the full build.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val modifier = e1.n_2.a
            val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val sizes = stats
            // The padding comes from stats.padding and is applied on top of the 1.0f fill
            // modifier, so every child below is laid out inside it.
            val paddedModifier = androidx.compose.foundation.layout.b_2.i(fillModifier, sizes.padding)
            val centerHorizontally = e1.b_2.s

            // Outer column: icon box, title and the counters row
            val columnPolicy = a0.r_2.a(a0.i.e, centerHorizontally, composer, 54)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = e1.a_2.c(paddedModifier, composer)
            // nodeFactory and the setters read in this first block are reused unchanged by the
            // icon box, the row and both counter blocks, which repeat the same steps in the same
            // order.
            val nodeFactory = d2.i.b
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = d2.i.e
            s0.d_2.U(columnPolicy, composer, setMeasurePolicy)
            val setLocals = d2.i.d
            s0.d_2.U(columnLocals, composer, setLocals)
            val setHash = d2.i.f
            // The hash setter runs only on the composer.O path or when composer.L() differs from
            // the hash read before the node, so an unchanged hash skips the call.
            if (composer.O || composer.L() != columnHash) {
                od.b_2.n(columnHash, composer, columnHash, setHash)
            }
            val setModifier = d2.i.c
            s0.d_2.U(columnModifier, composer, setModifier)

            val iconBoxSize = sizes.iconBoxSize
            val labelFontSize = sizes.labelFontSize
            val isLarge = sizes.isLarge
            val boxSizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconBoxSize)
            val accent = accentColor
            // The box background and the border both come from l1.v_2.c with the same accent, at
            // 0.15f for the fill and 0.3f for the border, and they share one shape.
            val boxBackground = l1.v_2.c(0.15f, accent)
            val shape = g0.e.a
            val iconBoxModifier = o9.b_2.m(
                androidx.compose.foundation.a_2.b(boxSizeModifier, boxBackground, shape),
                2f,
                l1.v_2.c(0.3f, accent),
                shape
            )

            // Icon box
            val boxPolicy = a0.n_2.e(e1.b_2.e, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = e1.a_2.c(iconBoxModifier, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            s0.d_2.U(boxPolicy, composer, setMeasurePolicy)
            s0.d_2.U(boxLocals, composer, setLocals)
            if (composer.O || composer.L() != boxHash) {
                od.b_2.n(boxHash, composer, boxHash, setHash)
            }
            s0.d_2.U(boxModifier, composer, setModifier)
            val subject = book
            p0.e2_2.b(
                subject.subjectIcon,
                a0.u_2.v(subject.subjectName, " Icon"),
                androidx.compose.foundation.layout.c_2.m(modifier, sizes.iconSize),
                accent,
                composer,
                0,
                0
            )
            composer.p(true)

            // The spacer under the icon box is 16f in large layouts and 12f otherwise.
            a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, if (isLarge) 16f else 12f), composer)

            // Title
            val name = subject.subjectName
            val titleFontSize = sizes.titleFontSize
            val bold = r2.j_2.f
            // Large layouts let the title take two lines, and all others limit it to one.
            val titleMaxLines = if (isLarge) 2 else 1
            v1.c_2.p(titleFontSize)
            // The line height is y2.m_2.c(titleFontSize) times 1.2, joined with only the bits of
            // titleFontSize kept by 0xff00000000L. For example, if y2.m_2.c returns 20, the value
            // becomes 24 with the same type bits.
            val titleLineHeight = v1.c_2.J(y2.m_2.c(titleFontSize) * 1.2f, titleFontSize and 0xff00000000L)
            val centerAlign = androidx.compose.ui.text.style.TextAlign(3)
            p0.y5_2.b(
                name, null, textColor, titleFontSize, bold, 0L, null, centerAlign, titleLineHeight, 2, false,
                titleMaxLines, 0, null, composer, 196608, 48, 119250
            )

            a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)

            // Counters row
            val rowSpacing = if (isLarge) 16f else 12f
            // The horizontal spacing between the counters and the divider is 16f for large layouts
            // and 12f otherwise.
            val rowPolicy = a0.u0_2.a(a0.f_2(rowSpacing), e1.b_2.p, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = e1.a_2.c(modifier, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            s0.d_2.U(rowPolicy, composer, setMeasurePolicy)
            s0.d_2.U(rowLocals, composer, setLocals)
            if (composer.O || composer.L() != rowHash) {
                od.b_2.n(rowHash, composer, rowHash, setHash)
            }
            s0.d_2.U(rowModifier, composer, setModifier)

            // Chapters counter
            val top = a0.i.c
            val chaptersPolicy = a0.r_2.a(top, centerHorizontally, composer, 48)
            val chaptersHash = composer.P
            val chaptersLocals = composer.m()
            val chaptersModifier = e1.a_2.c(modifier, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            s0.d_2.U(chaptersPolicy, composer, setMeasurePolicy)
            s0.d_2.U(chaptersLocals, composer, setLocals)
            if (composer.O || composer.L() != chaptersHash) {
                od.b_2.n(chaptersHash, composer, chaptersHash, setHash)
            }
            s0.d_2.U(chaptersModifier, composer, setModifier)
            // Each count is shown as its plain decimal string, for example 12 chapters gives "12".
            val chapters = subject.totalChapters.toString()
            v1.c_2.p(labelFontSize)
            // labelFontType keeps only the bits selected by 0xff00000000L. Both counter numbers
            // reuse it, each with y2.m_2.c(labelFontSize) scaled by 1.3 rather than the title's
            // 1.2.
            val labelFontType = labelFontSize and 0xff00000000L
            p0.y5_2.b(
                chapters, null, accent, v1.c_2.J(y2.m_2.c(labelFontSize) * 1.3f, labelFontType), bold, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026
            )
            val chaptersLabelFontSize = sizes.labelFontSize
            val label = labelColor
            // The labels pass 1 in the position where the title passes titleMaxLines, so they
            // match the one-line title limit of small layouts.
            p0.y5_2.b(
                "Chapters", null, label, chaptersLabelFontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                composer, 6, 3072, 122866
            )
            composer.p(true)

            // Divider between the counters
            a0.n_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(modifier, 1f), 24f),
                    l1.v_2.c(0.3f, label),
                    l1.o0_2.a
                ),
                composer,
                0
            )

            // Questions counter
            val questionsPolicy = a0.r_2.a(top, centerHorizontally, composer, 48)
            val questionsHash = composer.P
            val questionsLocals = composer.m()
            val questionsModifier = e1.a_2.c(modifier, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            s0.d_2.U(questionsPolicy, composer, setMeasurePolicy)
            s0.d_2.U(questionsLocals, composer, setLocals)
            if (composer.O || composer.L() != questionsHash) {
                od.b_2.n(questionsHash, composer, questionsHash, setHash)
            }
            s0.d_2.U(questionsModifier, composer, setModifier)
            // The questions counter repeats the chapters layout exactly, changing only the number
            // source and the label text.
            val questions = subject.totalQuestions.toString()
            v1.c_2.p(labelFontSize)
            p0.y5_2.b(
                questions, null, accent, v1.c_2.J(y2.m_2.c(labelFontSize) * 1.3f, labelFontType), bold, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026
            )
            p0.y5_2.b(
                "Questions", null, label, sizes.labelFontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                composer, 6, 3072, 122866
            )
            // The icon box and the chapters blocks each end with their own composer.p(true). The
            // questions counter, the row and the outer column have no separate call, and this
            // single call with three true flags follows all of them.
            d3.a_2.B(composer, true, true, true)
        }
        return Unit
    }
}
