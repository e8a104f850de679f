/*
 * Builds one of two card bodies, chosen by which constructor ran. The first is a chapter row with
 * an icon box, a column holding the title and question count, and a start button. The second is a
 * column with a question count field and, when chapters are selected, a summary of their
 * questions. Both constructors fill the same fields, and invoke casts onClick and
 * quizBottomSheetState back to the types its branch expects, so type and the stored objects must
 * match. The count branch keeps a ResultCallback in the composer's slot across calls. It reads
 * customQuestionCount, selectedChapterIds and chapters from the state on every call.
 */
package app.ui3

import app.callbacks.ResultCallback

/**
 * Card contents for quiz chapter selection: a chapter row with its start button,
 * and the question count input with a summary of the selected chapters.
 */
class QuizChapterContent : Function3<Any?, Any?, Any?, Any?> {

    /**
     * isTablet is read in the chapter row, along with titleFontSize and progressFontSize. The same
     * object is also handed to StartButtonLambda and SelectionSummaryLambda.
     */
    @JvmField val theme: QuizResponsiveConfig
    /**
     * In the chapter row this is the icon and button color, and together with 0.15f it goes to
     * l1.v_2.c for the icon box background. In the count card it colors the heading and field
     * text, and together with 0.1f it gives the summary background.
     */
    @JvmField val textColor: Long
    /**
     * Typed Any because the two constructors store different types here: a click action for the
     * chapter row and a QuizBottomSheetState for the count card.
     */
    @JvmField val onClick: Any
    /**
     * Holds a QuizChapter for type 0 and the state-change callback for type 1. invoke casts by type, so a
     * mismatched pair throws ClassCastException.
     */
    @JvmField val quizBottomSheetState: Any
    /**
     * The chapter row constructor sets 0 and the count card constructor sets 1. invoke treats
     * every value other than 0 as the count card.
     */
    @JvmField val type: Int
    /**
     * Colors the chapter title in the row. In the count card it is passed twice as the first two
     * field colors.
     */
    @JvmField val highlightColor: Long
    /**
     * Colors the "Questions Available" line in the row, and is one of the field colors in the
     * count card.
     */
    @JvmField val subtitleColor: Long

    // Chapter row card
    constructor(
        theme: QuizResponsiveConfig,
        textColor: Long,
        onClick: () -> Unit,
        quizBottomSheetState: QuizChapter,
        highlightColor: Long,
        subtitleColor: Long
    ) {
        this.type = 0
        this.theme = theme
        this.textColor = textColor
        this.onClick = onClick
        this.quizBottomSheetState = quizBottomSheetState
        this.highlightColor = highlightColor
        this.subtitleColor = subtitleColor
    }

    // Question count card
    constructor(
        theme: QuizResponsiveConfig,
        textColor: Long,
        onClick: QuizBottomSheetState,
        highlightColor: Long,
        subtitleColor: Long,
        quizBottomSheetState: (QuizBottomSheetState) -> Unit
    ) {
        this.type = 1
        this.theme = theme
        this.textColor = textColor
        this.onClick = onClick
        this.highlightColor = highlightColor
        this.subtitleColor = subtitleColor
        this.quizBottomSheetState = quizBottomSheetState
    }

    override fun invoke(
        content: Any?,
        snapshot: Any?,
        paddingValues: Any?
    ): Any {
        // Both branches size and pad this shared base modifier instead of taking a modifier from
        // the caller.
        val modifier = e1.n_2.a
        when (type) {
            0 -> {
                content as androidx.compose.foundation.layout.ColumnScope
                val composer = snapshot as s0.o_2
                val changed = (paddingValues as Number).toInt()
                // The test passes only when bit 0x10 is set and bit 0x01 is clear. For example, 16
                // reaches composer.C(), while 17 or 0 always draws.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // This is a var because on large screens it becomes 20 for the button later.
                    // Until then, 16 serves both as the row padding and as the spacer width.
                    var horizontalPadding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, horizontalPadding)
                    val verticalAlignment = e1.b_2.p
                    // If type and the stored object do not match, this cast throws
                    // ClassCastException before anything is emitted.
                    val onStart = onClick as () -> Unit
                    val chapter = quizBottomSheetState as QuizChapter
                    val rowPolicy = a0.u0_2.a(a0.i.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = e1.a_2.c(paddedModifier, composer)
                    val nodeFactory = d2.i.b
                    // Emit the row node, then apply its measure policy, locals and modifier
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setPolicy = d2.i.e
                    s0.d_2.U(rowPolicy, composer, setPolicy)
                    val setLocals = d2.i.d
                    s0.d_2.U(rowLocals, composer, setLocals)
                    val setHash = d2.i.f
                    if (composer.O || composer.L() != rowHash) {
                        od.b_2.n(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = d2.i.c
                    s0.d_2.U(rowModifier, composer, setModifier)
                    // The local copy shadows the field, and every later theme read in this branch
                    // uses it.
                    val theme = theme
                    val isLargeScreen = theme.isTablet
                    // The icon box is 50 on large screens and 42 otherwise.
                    val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, if (isLargeScreen) 50f else 42f)
                    val color = textColor
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxSize, l1.v_2.c(0.15f, color), g0.e.a)
                    val boxPolicy = a0.n_2.e(e1.b_2.e, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = e1.a_2.c(iconBoxModifier, composer)
                    // Emit the icon box node
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(boxPolicy, composer, setPolicy)
                    s0.d_2.U(boxLocals, composer, setLocals)
                    if (composer.O || composer.L() != boxHash) {
                        od.b_2.n(boxHash, composer, boxHash, setHash)
                    }
                    s0.d_2.U(boxModifier, composer, setModifier)
                    // The icon is 25 on large screens and 20 otherwise, so it always fills half of
                    // its 50 or 42 box.
                    p0.e2_2.b(
                        q9.e.u(), null,
                        androidx.compose.foundation.layout.c_2.m(modifier, if (isLargeScreen) 25f else 20f),
                        color, composer, 48, 0
                    )
                    // This matches the composer.a0() of the icon box, so the spacer and column
                    // that follow belong to the row and not to the box.
                    composer.p(true)
                    // The spacer is sized before horizontalPadding can change, so its width is
                    // always 16.
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, horizontalPadding), composer)
                    val weightedModifier = a0.u_2.K(modifier)
                    // The title and subtitle are separated by 4f through a0.f_2.
                    val columnPolicy = a0.r_2.a(a0.f_2(4f), e1.b_2.r, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = e1.a_2.c(weightedModifier, composer)
                    // Emit the text column node
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(columnPolicy, composer, setPolicy)
                    s0.d_2.U(columnLocals, composer, setLocals)
                    if (composer.O || composer.L() != columnHash) {
                        od.b_2.n(columnHash, composer, columnHash, setHash)
                    }
                    s0.d_2.U(columnModifier, composer, setModifier)
                    // Every "Chapter No. " is replaced, so "Chapter No. 3: Sets" becomes "Chapter
                    // 3: Sets". A name without that prefix is shown unchanged.
                    val chapterTitle = chapter.chapterName.replace("Chapter No. ", "Chapter ")
                    val titleFontSize = theme.titleFontSize
                    val fontWeight = r2.j_2.f
                    p0.y5_2.b(
                        chapterTitle, null, highlightColor, titleFontSize, fontWeight, 0L, null, null, 0L, 2, false, 2,
                        0, null, composer, 196608, 3120, 120786
                    )
                    // There is no singular form: a count of 25 gives "25 Questions Available", and
                    // 1 gives "1 Questions Available".
                    val questionsLabel = "${chapter.questionsCount} Questions Available"
                    val bodyFontSize = theme.progressFontSize
                    p0.y5_2.b(
                        questionsLabel, null, subtitleColor, bodyFontSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131058
                    )
                    // This closes the text column that composer.a0() opened before the button is
                    // added to the row.
                    composer.p(true)
                    val buttonColors = p0.z_2.a(color, l1.v_2.d, 0L, 0L, composer, 12)
                    var verticalPadding = 8f
                    // The shape is built while verticalPadding is still 8, so its corner stays 8
                    // even on large screens.
                    val shape = g0.e.a(verticalPadding)
                    // Large screens use padding of 20 horizontal and 12 vertical, and other
                    // screens keep 16 and 8. The values go to a0.q0_2 in the order horizontal,
                    // vertical, horizontal, vertical.
                    if (isLargeScreen) {
                        horizontalPadding = 20f
                    }
                    if (isLargeScreen) {
                        verticalPadding = 12f
                    }
                    p0.o2_2.b(
                        onStart, null, false, shape, buttonColors, null, null,
                        a0.q0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                        a1.i.b(1526184472, StartButtonLambda(theme, 0), composer), composer, 805306368, 358
                    )
                    // This closes the row opened at the top of the branch.
                    composer.p(true)
                }
            }
            else -> {
                content as androidx.compose.foundation.layout.ColumnScope
                val composer = snapshot as s0.o_2
                val changed = (paddingValues as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16f
                    )
                    // The heading, the field and the summary are spaced 12f apart.
                    val arrangement = a0.f_2(12f)
                    // These two casts undo the swapped storage of the count card constructor. A
                    // chapter row instance reaching this branch would throw here.
                    val state = onClick as QuizBottomSheetState
                    @Suppress("UNCHECKED_CAST")
                    val onQuestionCountChange = quizBottomSheetState as (QuizBottomSheetState) -> Unit
                    val columnPolicy = a0.r_2.a(arrangement, e1.b_2.r, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = e1.a_2.c(paddedModifier, composer)
                    val nodeFactory = d2.i.b
                    // Emit the column node, then apply its measure policy, locals and modifier
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(columnPolicy, composer, d2.i.e)
                    s0.d_2.U(columnLocals, composer, d2.i.d)
                    val setHash = d2.i.f
                    if (composer.O || composer.L() != columnHash) {
                        od.b_2.n(columnHash, composer, columnHash, setHash)
                    }
                    s0.d_2.U(columnModifier, composer, d2.i.c)
                    val theme = theme
                    val titleFontSize = theme.titleFontSize
                    val fontWeight = r2.j_2.f
                    val color = textColor
                    p0.y5_2.b(
                        "Number of Questions", null, color, titleFontSize, fontWeight, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 196614, 0, 131026
                    )
                    // Both values are read on every call, so the field always shows the current
                    // customQuestionCount.
                    val countText = state.customQuestionCount
                    val selectedIds = state.selectedChapterIds
                    val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Number)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val highlight = highlightColor
                    val fieldColors = p0.k3_2.c(
                        highlight, highlight, 0L, 0L, color, 0L, 0L, 0L, color, subtitleColor, 0L, composer,
                        2122315772
                    )
                    val cornerRadius = 8f
                    val shape = g0.e.a(cornerRadius)
                    // Remembered value-change callback, recreated when the callback or state changes
                    composer.W(186222666)
                    // Unlike ||, or evaluates both composer.f and composer.h on every call.
                    val invalid = composer.f(onQuestionCountChange) or composer.h(state)
                    var onValueChange = composer.L()
                    // When neither the callback nor the state is reported changed, the lambda read
                    // back from L() is reused. A new one is stored only on a change or when the
                    // slot equals Composer.Empty.
                    if (invalid || onValueChange == androidx.compose.runtime.Composer.Empty) {
                        // The callback captures the current state and onQuestionCountChange, and
                        // is stored with composer.g0 so that later calls can read it back.
                        onValueChange = ResultCallback(3, onQuestionCountChange, state)
                        composer.g0(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChangeCallback = onValueChange as (String) -> Unit
                    // This matches composer.W(186222666), which closes the group around the
                    // remembered callback.
                    composer.p(false)
                    p0.r3.a(
                        countText, onValueChangeCallback, fieldModifier, false, false, null,
                        QuestionCountFieldSlots.label, QuestionCountFieldSlots.placeholder, null, null, null, false,
                        null, keyboardOptions, null, false, 0, 0, shape, fieldColors, composer, 14156160, 196608,
                        2064184
                    )
                    // selectedCount counts the ids, not the matched chapters. An id with no
                    // chapter in state.chapters still counts here but adds nothing to
                    // totalQuestions.
                    val selectedCount = selectedIds.size
                    val selectedChapters = ArrayList<QuizChapter>()
                    // Chapters are kept in the order of state.chapters. Two entries with the same
                    // selected id are both kept and both summed.
                    for (chapter in state.chapters) {
                        if (selectedIds.contains(chapter.chapterId)) {
                            selectedChapters.add(chapter)
                        }
                    }
                    // Worked example: ids {1, 3} with chapters 1 (10 questions), 2 (5) and 3 (20)
                    // give a selectedCount of 2 and a totalQuestions of 30.
                    var totalQuestions = 0
                    for (chapter in selectedChapters) {
                        totalQuestions += chapter.questionsCount
                    }
                    // The summary sits in its own group, so the call to p0.a5_2.a can appear or
                    // disappear with the selection.
                    composer.W(186269630)
                    // With no ids selected the summary is skipped, but the group is still opened
                    // and closed.
                    if (selectedCount > 0) {
                        val background = l1.v_2.c(0.1f, color)
                        p0.a5_2.a(
                            null, g0.e.a(cornerRadius), background, 0L, 0.0f, 0.0f, null,
                            a1.i.b(-236610726, SelectionSummaryLambda(selectedCount, totalQuestions, theme, color), composer),
                            composer, 12582912, 121
                        )
                    }
                    // This closes the group opened by composer.W(186269630).
                    composer.p(false)
                    // This matches the composer.a0() of the column, which now holds the heading,
                    // the field and the summary.
                    composer.p(true)
                }
            }
        }
        // Every branch ends here, so invoke always returns Unit.
        return Unit
    }
}
