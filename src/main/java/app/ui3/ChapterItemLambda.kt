/*
 * Draws one selectable chapter entry for a lazy list, in two layers chosen by kind. Kind 1 wraps a
 * card around the entry, raising its elevation when selected, and passes a new kind 0 instance
 * built from the same fields as the card's content. Kind 0 lays out a padded row: a radio button
 * wired to onClick, a 12-unit spacer, a weighted column with the chapter title and its question
 * count, and a check icon only while selected. Both kinds read the chapter from questions and take
 * font sizes from stats.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import com.bumptech.glide.d_2
import composable.LambdaMemo
import font.FontWeights
import graphics.Colors
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedArrangement
import layout.Spacers
import layout.WeightModifiers
import material.IconWidgets
import material.MaterialWidgets
import material.RadioButtons
import material.TextWidgets
import node.NodeOps
import runtime.GroupComposer
import runtime.NodeUpdater
import shape.RoundedShapes
import theme.Dimens
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import util.CompositeKeyHelper

class ChapterItemLambda : Function3<Any?, Any?, Any?, Any?> {
    /** Selects which body invoke runs: 0 is the card content row, 1 is the list item card. */
    val kind: Int

    /**
     * Drives the radio button state, the title colour, the check icon and, in kind 1, the card
     * elevation.
     */
    val selected: Boolean

    /**
     * Passed to the radio button; kind 1 only forwards it to the kind 0 body.
     */
    val onClick: Function0<Any?>

    /**
     * Used as the radio accent, as the title colour while selected, and as the check icon's tint.
     */
    val chapterColor: Long

    /**
     * Second radio colour argument and the colour of the question-count line.
     */
    val contentColor: Long

    /**
     * Supplies the title and progress font sizes, and isTablet, which picks the icon size.
     */
    val stats: QuizResponsiveConfig

    /** The QuizChapter this item shows, for both kinds. */
    val questions: Any?

    val titleColor: Long

    /**
     * Builds the kind 0 body. questions must be a QuizChapter, because invoke casts it back to
     * that type.
     */
    constructor(selected: Boolean, onClick: Function0<Any?>,
                chapterColor: Long, contentColor: Long,
                stats: QuizResponsiveConfig, questions: QuizChapter,
                titleColor: Long) {
        // The kind 1 constructor takes the same types in another order, and that order is what
        // keeps the two constructor signatures distinct.
        kind = 0
        this.selected = selected
        this.onClick = onClick
        this.chapterColor = chapterColor
        this.contentColor = contentColor
        this.stats = stats
        this.questions = questions
        this.titleColor = titleColor
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as GroupComposer
                val changed = (p3 as Number).toInt()
                // Kind 0 never compares its scope argument. It skips only when bit 4 of changed is
                // set, bit 0 is clear and the composer is skipping: 16 may skip, while 17 always
                // draws.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.instance
                    val padded = b_2.i(c_2.e(modifier, 1.0f), 16f)
                    val alignment = Alignments.centerVertical
                    val chapter = questions as QuizChapter
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(padded, composer)
                    val nodeFactory = NodeOps.nodeFactory
                    // Row node: created on first insertion and reused afterwards. Its measure
                    // policy, locals, key hash and modifier are then set on it in this order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(rowLocals, composer, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current one.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositeKeyHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(rowModifier, composer, setModifier)
                    val disabledColor = Colors.disabled
                    val accent = chapterColor
                    val content = contentColor
                    val radioColors = MaterialWidgets.radioColors(accent, content, disabledColor, composer, 56)
                    val isSelected = selected
                    RadioButtons.radioButton(isSelected, onClick, null, false, radioColors, composer, 0, 44)
                    Spacers.spacer(c_2.q(modifier, 12f), composer)
                    val textModifier = WeightModifiers.fillRemaining(modifier)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                            SpacedArrangement(4f), Alignments.startHorizontal, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(textModifier, composer)
                    // Column node, nested in the row and set up the same way; its children are the
                    // two text lines.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(columnLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(columnModifier, composer, setModifier)
                    // Shortens the prefix, so "Chapter No. 3: Sets" becomes "Chapter 3: Sets";
                    // names without the prefix stay as they are.
                    val title = chapter.chapterName.replace("Chapter No. ", "Chapter ")
                    val bookStats = stats
                    val titleSize = bookStats.titleFontSize
                    val titleWeight = FontWeights.bold
                    // The title is bold, coloured with the accent when selected and with
                    // titleColor otherwise.
                    TextWidgets.text(title, null, if (isSelected) accent else titleColor, titleSize, titleWeight,
                            0L, null, null, 0L, 2, false, 2, 0, null, composer,
                            196608, 3120, 120786)
                    // Example: a questionsCount of 25 gives "25 Questions Available".
                    TextWidgets.text("${chapter.questionsCount} Questions Available", null, content,
                            bookStats.progressFontSize, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131058)
                    // Closes the column before the icon is added, so the icon becomes the row's
                    // last child, after the text.
                    composer.endGroup(true)
                    // The conditional icon sits in its own replace group, so it can appear and
                    // disappear as selected changes.
                    composer.startReplaceGroup(1803869788)
                    if (isSelected) {
                        IconWidgets.icon(d_2.O(), "Selected",
                                c_2.m(modifier, if (bookStats.isTablet) 28f else 24f), accent, composer, 48, 0)
                    }
                    composer.endGroup(false)
                    // Closes the row node opened at the start of this branch.
                    composer.endGroup(true)
                }
                return Unit
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as GroupComposer
                val changed = (p3 as Number).toInt()
                // Same skip rule as kind 0.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.e(EmptyModifier.instance, 1.0f)
                    // Elevation comes from Dimens: selectedElevation when selected,
                    // defaultElevation otherwise.
                    val elevation = MaterialWidgets.cardElevation(
                            if (selected) Dimens.selectedElevation else Dimens.defaultElevation, composer, 0)
                    val shape = RoundedShapes.rounded(12f)
                    val info = questions as QuizChapter
                    // The card's content is a kind 0 instance built from the same fields, so the
                    // row above is drawn inside this card.
                    MaterialWidgets.card(modifier, shape, elevation, null, null,
                            LambdaMemo.rememberLambda(-2116154746,
                                    ChapterItemLambda(selected, onClick, chapterColor, contentColor, stats, info, titleColor),
                                    composer),
                            composer, 196614, 24)
                }
                return Unit
            }
        }
    }

    /**
     * Builds the kind 1 body. questions must be a QuizChapter, because invoke casts it back to
     * that type.
     */
    constructor(selected: Boolean, stats: QuizResponsiveConfig,
                chapterColor: Long,
                questions: QuizChapter,
                contentColor: Long, titleColor: Long,
                onClick: Function0<Any?>) {
        kind = 1
        this.selected = selected
        this.stats = stats
        this.chapterColor = chapterColor
        this.questions = questions
        this.contentColor = contentColor
        this.titleColor = titleColor
        this.onClick = onClick
    }
}
