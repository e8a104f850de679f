/*
 * Renders one entry of a Compose lazy list or grid per call: invoke takes an item scope, an index,
 * a composer and a change word, reads data[index] and draws QuizScreens.SubjectCard for each
 * QuizSubject it finds. With id 0 the entry must itself be a QuizSubject in a LazyGridItemScope.
 * Otherwise it must be a List of subjects, laid out as one horizontal row in a LazyItemScope and
 * padded with spacers up to columnsCount. Each card's click handler is a SubjectSelectLambda kept
 * in the composer and rebuilt only when its checked inputs change. Entries of other types add no
 * card.
 */
package app.ui3

import com.google.firebase.firestore.FirebaseFirestore

/**
 * The two public constructors differ only in the order of the QuizResponsiveConfig and
 * QuizColors parameters. That order fixes id, and id decides how data is read: one item per
 * index (0) or one row of subjects per index (1).
 */
class ItemGridLambda private constructor(
    val id: Int,
    val data: List<*>,
    val primitiveColors: QuizResponsiveConfig,
    val screenMetrics: QuizColors,
    val isInteractable: Boolean,
    val firestoreOps: FirebaseFirestore,
    val navigator: androidx.compose.runtime.MutableState<String>,
    val selectedSubject: androidx.compose.runtime.MutableState<QuizBottomSheetState>
) : kotlin.jvm.internal.Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Placed first here, QuizColors becomes screenMetrics, which supplies cardColor, titleColor,
     * subtitleColor and accentColor to every card. QuizResponsiveConfig becomes primitiveColors,
     * which supplies itemSpacing and columnsCount.
     */
    constructor(
        data: List<*>,
        screenMetrics: QuizColors,
        primitiveColors: QuizResponsiveConfig,
        isInteractable: Boolean,
        firestoreOps: FirebaseFirestore,
        navigator: androidx.compose.runtime.MutableState<String>,
        selectedSubject: androidx.compose.runtime.MutableState<QuizBottomSheetState>
    ) : this(0, data, primitiveColors, screenMetrics, isInteractable, firestoreOps, navigator, selectedSubject)

    /**
     * Takes the same seven values as the constructor above, so swapping the two config arguments
     * at a call site switches the layout mode with no other change.
     */
    constructor(
        data: List<*>,
        primitiveColors: QuizResponsiveConfig,
        screenMetrics: QuizColors,
        isInteractable: Boolean,
        firestoreOps: FirebaseFirestore,
        navigator: androidx.compose.runtime.MutableState<String>,
        selectedSubject: androidx.compose.runtime.MutableState<QuizBottomSheetState>
    ) : this(1, data, primitiveColors, screenMetrics, isInteractable, firestoreOps, navigator, selectedSubject)

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // Composer.Empty marks a remembered slot that holds nothing yet. The identity checks below
        // compare against it to decide whether a click handler must be built.
        val empty = androidx.compose.runtime.Composer.Empty
        when (id) {
            0 -> {
                val itemScope = o as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val index = (o1 as Number).toInt()
                val composer = o2 as s0.o_2
                val changed = (o3 as Number).toInt()
                // When changed has no bits under mask 6, composer.f(itemScope) fills them in: true
                // adds 4 and false adds 2, so a changed of 0 becomes 4 or 2.
                var dirty = if ((changed and 6) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    // Index bits follow the same pattern under mask 0x30: composer.d(index) adds
                    // 32 when true and 16 when false.
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 128, 16, 2 and 1, and 146 needs 128, 16 and 2 with bit 1
                // clear. For example, changed 128 with f and d both false gives 128|2|16 = 146, so
                // if composer.C() is true, Q() runs and nothing is drawn.
                if ((dirty and 0x93) == 146 && composer.C()) {
                    composer.Q()
                } else {
                    // An index outside data throws IndexOutOfBoundsException. The entry may be of
                    // any type and is tested below.
                    val item = data[index]
                    composer.W(-746732407)
                    composer.W(253006522)
                    if (item !is String && item is QuizSubject) {
                        // The key joins navigator.value and subjectId with an underscore, so
                        // "home" and "s1" give "home_s1". One subject shown under two navigator
                        // values therefore gets two separate remembered slots.
                        composer.U(253014913, navigator.value + "_" + item.subjectId)
                        val cardColor = screenMetrics.cardColor
                        val titleColor = screenMetrics.titleColor
                        val subtitleColor = screenMetrics.subtitleColor
                        val accentColor = screenMetrics.accentColor
                        composer.W(253038881)
                        // Only item and firestoreOps are checked, not navigator or
                        // selectedSubject, so a cached handler keeps the MutableState objects it
                        // was built with.
                        val invalid = composer.h(item) or composer.h(firestoreOps)
                        var onClick = composer.L()
                        if (invalid || onClick === empty) {
                            onClick = SubjectSelectLambda(item, navigator, selectedSubject, firestoreOps, 0)
                            composer.g0(onClick)
                        }
                        val onSelected = onClick as Function0<*>
                        composer.p(false)
                        QuizScreens.SubjectCard(
                            item, cardColor, titleColor, subtitleColor, accentColor, primitiveColors, isInteractable,
                            e1.n_2.a, onSelected, composer, 12582912
                        )
                        // This p(false) matches the U call above. The two after the if match the W
                        // calls before it and run whether or not a card was drawn, so the pairs
                        // stay balanced for non-subject entries.
                        composer.p(false)
                    }
                    composer.p(false)
                    composer.p(false)
                }
                return Unit
            }
            else -> {
                val itemScope = o as androidx.compose.foundation.lazy.LazyItemScope
                val index = (o1 as Number).toInt()
                val composer = o2 as s0.o_2
                val changed = (o3 as Number).toInt()
                var dirty = if ((changed and 6) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.C()) {
                    composer.Q()
                } else {
                    val item = data[index]
                    composer.W(-742329477)
                    composer.W(253148552)
                    // Only List entries become rows. A String or any other entry skips straight to
                    // the two closing calls at the end.
                    if (item !is String && item is List<*>) {
                        val row = item
                        val modifierCompanion = e1.n_2.a
                        val rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                        val config = primitiveColors
                        val spacing = config.itemSpacing
                        val rowPolicy = a0.u0_2.a(a0.f_2(spacing), e1.b_2.o, composer, 0)
                        val compositeKey = composer.P
                        val localMap = composer.m()
                        val materialized = e1.a_2.c(rowModifier, composer)
                        val factory = d2.i.b
                        composer.a0()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.j0()
                        }
                        s0.d_2.U(rowPolicy, composer, d2.i.e)
                        s0.d_2.U(localMap, composer, d2.i.d)
                        val setCompositeKey = d2.i.f
                        if (composer.O || composer.L() != compositeKey) {
                            od.b_2.n(compositeKey, composer, compositeKey, setCompositeKey)
                        }
                        // R8 had outlined these three steps into one helper: set the row's
                        // modifier, open the group the loop runs in, and take the row's iterator.
                        s0.d_2.U(materialized, composer, d2.i.c)
                        composer.W(-163707045)
                        val iterator = row.iterator()
                        while (iterator.hasNext()) {
                            // Every element of a row is cast to QuizSubject, so a row holding
                            // anything else throws ClassCastException part way through drawing.
                            val subject = iterator.next() as QuizSubject
                            composer.U(617727623, navigator.value + "_" + subject.subjectId)
                            val cardColor = screenMetrics.cardColor
                            val titleColor = screenMetrics.titleColor
                            val subtitleColor = screenMetrics.subtitleColor
                            val accentColor = screenMetrics.accentColor
                            val cellModifier = a0.u_2.K(modifierCompanion)
                            composer.W(617755264)
                            val invalid = composer.f(subject) or composer.h(firestoreOps)
                            var onClick = composer.L()
                            if (invalid || onClick === empty) {
                                // The row branch passes 1 as the last SubjectSelectLambda argument
                                // where the grid branch passes 0. Its invalidation also tests the
                                // subject with composer.f rather than composer.h.
                                onClick = SubjectSelectLambda(subject, navigator, selectedSubject, firestoreOps, 1)
                                composer.g0(onClick)
                            }
                            val onSelected = onClick as Function0<*>
                            composer.p(false)
                            QuizScreens.SubjectCard(
                                subject, cardColor, titleColor, subtitleColor, accentColor, config, isInteractable,
                                cellModifier, onSelected, composer, 0
                            )
                            composer.p(false)
                        }
                        // Closes the W(-163707045) opened before the loop. The spacer loop below
                        // sits in its own W(-163639682) pair, closed by the p(false) after it.
                        composer.p(false)
                        composer.W(-163639682)
                        // Pad a short row with spacers so the cells keep the same width
                        val emptyCells = config.columnsCount - row.size
                        // With config.columnsCount of 3 and a row of 2, one spacer is added. If a row
                        // is as long as or longer than columns, the count is zero or negative, and
                        // the loop adds nothing.
                        for (i in 0 until emptyCells) {
                            a0.c_2.a(a0.u_2.K(modifierCompanion), composer)
                        }
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(false)
                }
                return Unit
            }
        }
    }
}
