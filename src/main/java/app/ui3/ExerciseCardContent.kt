/*
 * Lays out one chapter as a row of three parts: a 40f badge with the chapter number, a weighted
 * column holding the title over a row of counts, and a 20f trailing icon. Every nested layout
 * repeats the same node setup. It reads composer.P and composer.m(), builds the modifier, then
 * calls either l(constructor) or j0() depending on composer.O. It then pushes the measure policy,
 * locals, key hash and modifier through the d2.i setters. Each such node is later matched by a
 * p(true), so these closing calls must stay in the reverse order of nesting.
 */
package app.ui3

import nodes.NodeOutlines
import text.formatCount

/** Card body for one chapter: number badge, title, note and exercise counts and a trailing arrow. */
class ExerciseCardContent(
    @JvmField val accentColor: Long,
    @JvmField val textColor: Long,
    @JvmField val exercise: ChapterItem,
    @JvmField val labelColor: Long,
    @JvmField val subtitleColor: Long,
    @JvmField val notesColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as androidx.compose.foundation.layout.ColumnScope
        val composer = o1 as s0.o_2
        val changed = (o2 as Number).toInt()
        // Masking with 0x11 keeps bits 0 and 4. Only the value 16 (bit 4 set, bit 0 clear),
        // together with C() returning true, takes the Q() branch. So changed 16 may skip drawing,
        // while changed 17 always draws.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val modifier = e1.n_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.b_2.i(fullWidth, spacing)
            val centerVertically = e1.b_2.p
            val rowPolicy = a0.u0_2.a(a0.i.a, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = e1.a_2.c(padded, composer)
            val constructor = d2.i.b
            composer.a0()
            // composer.O chooses between creating the node with l(constructor) and calling j0().
            // The same choice repeats for the badge box, the column and the counts row.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = d2.i.e
            s0.d_2.U(rowPolicy, composer, setMeasurePolicy)
            val setLocals = d2.i.d
            s0.d_2.U(rowLocals, composer, setLocals)
            val setKeyHash = d2.i.f
            // The key hash is pushed when O is true or when L() differs from the value read from
            // P, e.g. a stored 5 against a current 7.
            if (composer.O || composer.L() != rowKeyHash) {
                NodeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = d2.i.c
            s0.d_2.U(rowModifier, composer, setModifier)

            // Number badge
            val badgeSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
            val accent = accentColor
            val badge = androidx.compose.foundation.a_2.b(badgeSize, l1.v_2.c(0.2f, accent), g0.e.a)
            val boxPolicy = a0.n_2.e(e1.b_2.e, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = e1.a_2.c(badge, composer)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            s0.d_2.U(boxPolicy, composer, setMeasurePolicy)
            s0.d_2.U(boxLocals, composer, setLocals)
            if (composer.O || composer.L() != boxKeyHash) {
                NodeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            s0.d_2.U(boxModifier, composer, setModifier)
            val chapter = this.exercise
            // For example, chapter.chapterNumber 3 shows as "3".
            val number = chapter.chapterNumber.toString()
            val bold = r2.j_2.f
            // The value named labelColor fills the same argument slot for the number here and for
            // the title below.
            val fontSize = labelColor
            p0.y5_2.b(number, null, accent, fontSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026)
            // This p(true) pairs with the badge box's a0(), so the spacer that follows lands in
            // the outer row, between the badge and the column.
            composer.p(true)
            a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composer)

            // Title and counts
            val weighted = a0.u_2.K(modifier)
            // The column spaces its children by 6f, while the counts row inside it uses the 16f
            // spacing.
            val columnPolicy = a0.r_2.a(a0.f_2(6f), e1.b_2.r, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = e1.a_2.c(weighted, composer)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            s0.d_2.U(columnPolicy, composer, setMeasurePolicy)
            s0.d_2.U(columnLocals, composer, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                NodeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            s0.d_2.U(columnModifier, composer, setModifier)
            p0.y5_2.b(chapter.title, null, subtitleColor, fontSize, bold, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 196608, 3120, 120786)
            val countsPolicy = a0.u0_2.a(a0.f_2(spacing), e1.b_2.o, composer, 6)
            val countsKeyHash = composer.P
            val countsLocals = composer.m()
            val countsModifier = e1.a_2.c(modifier, composer)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            s0.d_2.U(countsPolicy, composer, setMeasurePolicy)
            s0.d_2.U(countsLocals, composer, setLocals)
            if (composer.O || composer.L() != countsKeyHash) {
                NodeOutlines.setCompositeKeyHash(countsKeyHash, composer, countsKeyHash, setKeyHash)
            }
            s0.d_2.U(countsModifier, composer, setModifier)
            // The notes label is always drawn, even for 0 notes; only the exercises label below
            // depends on its count.
            val notesLabel = formatCount(chapter.notes, " Notes")
            val countColor = textColor
            val countSize = this.notesColor
            p0.y5_2.b(notesLabel, null, countColor, countSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058)
            // W(1710455889) and the p(false) after the exercises text bracket the conditional
            // part, so the calls between them can differ from one pass to the next.
            composer.W(1710455889)
            val exerciseCount = chapter.exercises
            // Only a positive count adds the second label. For example, exercises 4 shows it,
            // while 0 or a negative value leaves the notes label alone in the row.
            if (exerciseCount > 0) {
                p0.y5_2.b(
                    formatCount(exerciseCount, " Exercises"), null, countColor, countSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131058
                )
            }
            // p(false) ends the conditional group, and the two p(true) calls then end the counts
            // row and then the title column.
            composer.p(false)
            composer.p(true)
            composer.p(true)
            // The trailing icon is 20f in size and tinted with textColor, the same color used for
            // both count labels. It sits in the outer row, which the final p(true) closes.
            p0.e2_2.b(com.bumptech.glide.d_2.M(), null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), countColor, composer, 432, 0)
            composer.p(true)
        }
        return Unit
    }
}
