/*
 * Draws one quiz answer option as a padded full-width row. The row holds a round badge with the
 * option label, then a column with the option text and an optional image, then a trailing mark.
 * The content Pair supplies the text as its first element and the image source as its second. The
 * flags isCorrect, isSelected and suppressSelectionMark pick both the text color and which mark
 * appears. Every layout node is opened with startNode and closed with endGroup(true), and each
 * conditional part sits in a replace group that must be closed before its enclosing node is.
 */
package app.ui3

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import com.bumptech.glide.QuizUtils
import app.support.SupportScreens
import ui.text.font.FontWeight
import graphics.ColorAlphaKt
import icons.QuizIcons
import image.ImageRequestConfig
import image.SomeImageKt
import layout.Arrangement
import layout.BoxKt2
import layout.BoxMeasurePolicy
import layout.BoxMeasurePolicyKt
import layout.BoxMeasurePolicyKt2
import layout.ContentDescriptionKt
import layout.SpacerKt
import app.billing.IconKt
import material.TextKt
import node.ComposeUi
import runtime.Composer
import runtime.ComposerCompanion
import runtime.Updater
import shape.ShapeDefaults
import app.pairing.PairingUtils
import ui.Alignment
import ui.ComposedModifierFactory
import ui.Modifier
import units.TextUnitValues
import util.DownloadLogger

/**
 * Holds the values captured for one option and renders them when invoked with a column scope, a
 * composer and an int of flags. Every size used while drawing comes from dimens: badge size, body
 * font size, spacing, image height and corner size.
 */
class AnswerCard(
    val dimens: ChapterItem,
    val accentColor: Long,
    val isCorrect: Boolean,
    val correctColor: Long,
    val isSelected: Boolean,
    val suppressSelectionMark: Boolean,
    val selectedColor: Long,
    val label: String,
    val content: Pair<*, *>,
    val textColor: Long
) : Function3<ColumnScope, Composer, Int, Any> {

    /**
     * Always returns Unit. Rendering is skipped only when num masked with 0x11 equals 16 and the
     * composer reports it is skipping; num 0, for example, masks to 0 and always renders.
     */
    override fun invoke(cardScope: ColumnScope, composer: Composer, num: Int): Any {
        val composer2 = composer
        val flag = (num and 0x11) == 16
        if (flag && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            // The outer row fills the width and is padded by 12 on every side, with its children
            // placed from the start and centred vertically.
            val localModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
            val outerModifier = PaddingKt.padding(localModifier, 12f)
            val rowMeasurePolicy = BoxKt2.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer2, 48)
            val i4 = composer2.currentCompositeKeyHash
            val compositionLocalMap = composer2.currentCompositionLocalMap()
            val mergedModifier = ComposedModifierFactory.materialize(outerModifier, composer2)

            val nodeFactory = ComposeUi.nodeFactory
            // Opens the row node, which stays open until the last endGroup(true), so the badge,
            // spacer, column and mark all become its children.
            composer2.startNode()

            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }

            val setMeasurePolicy = ComposeUi.setMeasurePolicy
            Updater.update(rowMeasurePolicy, composer2, setMeasurePolicy)

            val setScope = ComposeUi.setCompositionLocalMap
            Updater.update(compositionLocalMap, composer2, setScope)

            val applier = ComposeUi.setCompositeKeyHash
            // The composite key hash is reapplied only on insert or when it differs from the
            // remembered value, so an unchanged hash triggers no update.
            if (composer2.inserting || (composer2.rememberedValue() != i4)) {
                DownloadLogger.applyCompositeKeyHash(i4, composer2, i4, applier)
            }

            val setModifier = ComposeUi.setModifier
            Updater.update(mergedModifier, composer2, setModifier)

            val imageConfig = this.dimens

            // Option label badge
            val badgeModifier = SizeKt.size(Modifier.Companion, imageConfig.badgeSize)

            // accentColor has three roles: badge fill at 0.2 alpha, label text color, and option
            // text color whenever a trailing mark is drawn.
            val color = this.accentColor
            val borderColor = ColorAlphaKt.withAlpha(0.2f, color)
            val faceShape = ShapeDefaults.circleShape

            val borderedModifier = BackgroundKt.background(badgeModifier, borderColor, faceShape)
            // The badge box centres its one child, the label text.
            val boxAligner = BoxMeasurePolicyKt.boxMeasurePolicy(Alignment.center, false)
            val i6 = composer2.currentCompositeKeyHash
            val compositionLocalMap2 = composer2.currentCompositionLocalMap()
            val mergedModifier2 = ComposedModifierFactory.materialize(borderedModifier, composer2)

            composer2.startNode()

            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }

            Updater.update(boxAligner, composer2, setMeasurePolicy)
            Updater.update(compositionLocalMap2, composer2, setScope)

            if (composer2.inserting || (composer2.rememberedValue() != i6)) {
                DownloadLogger.applyCompositeKeyHash(i6, composer2, i6, applier)
            }
            Updater.update(mergedModifier2, composer2, setModifier)

            // The label is drawn bold at bodyFontSize, the same size as the option text beside it.
            val textFontSize = imageConfig.bodyFontSize
            val fontWeight = FontWeight.bold

            TextKt.text(
                this.label,
                null,
                color,
                textFontSize,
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
                composer2,
                196608,
                0,
                131026
            )

            // Closes the badge box node; the row node remains open.
            composer2.endGroup(true)

            // A fixed gap 12 wide separates the badge from the text column.
            SpacerKt.spacer(SizeKt.width(Modifier.Companion, 12f), composer2)

            // Option text and optional image
            val columnModifier = ContentDescriptionKt.fillWeight(Modifier.Companion)
            // Column children are spaced by half of dimens.spacing; a spacing of 16, for example,
            // leaves 8 between the text and the image.
            val ratio = (imageConfig.spacing / 2)

            val boxMeasure2 = BoxMeasurePolicy(ratio)
            val imageBoxAlignment = BoxMeasurePolicyKt2.columnMeasurePolicy(
                boxMeasure2,
                Alignment.start,
                composer2,
                0
            )

            val i10 = composer2.currentCompositeKeyHash
            val compositionLocalMap3 = composer2.currentCompositionLocalMap()
            val mergedModifier3 = ComposedModifierFactory.materialize(columnModifier, composer2)

            composer2.startNode()

            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }

            Updater.update(imageBoxAlignment, composer2, setMeasurePolicy)
            Updater.update(compositionLocalMap3, composer2, setScope)

            if (composer2.inserting || (composer2.rememberedValue() != i10)) {
                DownloadLogger.applyCompositeKeyHash(i10, composer2, i10, applier)
            }
            Updater.update(mergedModifier3, composer2, setModifier)

            // This replace group wraps the optional text and is closed after the if whether or not
            // text was emitted, so the group structure stays the same on every pass.
            composer2.startReplaceGroup(842000244)

            val subject2 = this.content
            // Text is drawn only when the first element is non-empty; the cast throws if first is
            // null or not a CharSequence.
            val hasText = (subject2.first as CharSequence).length > 0
            val imgBool = this.isCorrect
            val invFlag = this.isSelected
            // The text takes accentColor exactly when a trailing mark will be drawn, and textColor
            // otherwise. With isCorrect false and isSelected true, suppressSelectionMark false
            // gives accentColor, while suppressSelectionMark true gives textColor.
            val l4Val = if (!imgBool && (!invFlag || this.suppressSelectionMark)) this.textColor else color

            if (hasText) {
                val question = subject2.first as String
                val bodyFontSize = imageConfig.bodyFontSize
                PairingUtils.checkArithmetic(bodyFontSize)
                // Line height is the numeric value of bodyFontSize times 1.3, packed together with
                // the part of bodyFontSize kept by the mask; a size value of 16 gives 20.8.
                TextKt.text(
                    question,
                    null,
                    l4Val,
                    bodyFontSize,
                    null,
                    0L,
                    null,
                    null,
                    PairingUtils.pack(TextUnitValues.value(bodyFontSize) * 1.3f, bodyFontSize and 0xff00000000L),
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer2,
                    0,
                    0,
                    130034
                )
            }

            composer2.endGroup(false)

            // The second element is the image source. Null and empty both show no image, but only
            // null skips opening the inner replace group.
            val imgSubject2 = subject2.second as String?
            composer2.startReplaceGroup(842019911)

            if (imgSubject2 != null) {
                composer2.startReplaceGroup(842021431)
                if (imgSubject2.isNotEmpty()) {
                    val sizedModifier = SizeKt.height(
                        SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                        imageConfig.imageHeight
                    )
                    // The image fills the width at dimens.imageHeight and is clipped to corners
                    // one third of cornerSize; a cornerSize of 12 gives 4.
                    val rounder = ShapeDefaults.roundedCornerShape(imageConfig.cornerSize / 3)
                    val roundedModifier = SupportScreens.clip(sizedModifier, rounder)
                    val localCtx = imgSubject2

                    composer2.startReplaceGroup(224731866)
                    val p6 = composer2.changed(localCtx)
                    val obj2 = composer2.rememberedValue()
                    val emptyVal = ComposerCompanion.empty
                    // The ImageRequestConfig is rebuilt only when the image string changed or
                    // nothing is remembered yet; otherwise the remembered instance is passed
                    // again, so the request object stays stable across recompositions.
                    val handler = if (p6 || (obj2 === emptyVal)) {
                        val handlerField = ImageRequestConfig(localCtx, 2)
                        composer2.updateRememberedValue(handlerField)
                        handlerField
                    } else {
                        obj2
                    }
                    composer2.endGroup(false)

                    // The content description embeds the label, so label B gives "Option B Image".
                    SomeImageKt.asyncImage(
                        imgSubject2,
                        DownloadLogger.concat("Option ", this.label, " Image"),
                        roundedModifier,
                        handler as Function1<*, *>,
                        composer2,
                        0
                    )
                }
                composer2.endGroup(false)
            }

            // Closes the image replace group first, then the column node, in that order.
            composer2.endGroup(false)
            composer2.endGroup(true)

            // Exactly one of three replace groups runs. A correct option gets the check icon
            // tinted correctColor, and a selected, unsuppressed option gets the selection icon
            // tinted selectedColor. Otherwise an empty group is emitted. isCorrect wins when both
            // flags are set.
            if (this.isCorrect) {
                composer2.startReplaceGroup(1729444458)
                val correctIcon = QuizUtils.checkIcon()
                val contentDesc = "Correct Answer"
                val cardSize = SizeKt.size(Modifier.Companion, 20f)
                val tint = this.correctColor

                IconKt.icon(
                    correctIcon,
                    contentDesc,
                    cardSize,
                    tint,
                    composer2,
                    3504,
                    0
                )
                composer2.endGroup(false)
            } else if (this.isSelected && !this.suppressSelectionMark) {
                composer2.startReplaceGroup(1729818132)
                val crossIcon = QuizIcons.selectedIcon()
                val selectionDesc = "Your Answer"
                val cardSizeWrong = SizeKt.size(Modifier.Companion, 20f)
                val marker = this.selectedColor

                IconKt.icon(
                    crossIcon,
                    selectionDesc,
                    cardSizeWrong,
                    marker,
                    composer2,
                    3504,
                    0
                )
                composer2.endGroup(false)
            } else {
                // The empty group keeps the group structure the same when no mark is shown.
                composer2.startReplaceGroup(1730132379)
                composer2.endGroup(false)
            }

            // Closes the row node opened at the start.
            composer2.endGroup(true)
        }
        return Unit
    }
}
