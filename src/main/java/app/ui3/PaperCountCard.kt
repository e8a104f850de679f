/*
 * Lays out a subject summary card row by hand through the composer's node API. The row holds a
 * circular badge with the paper count, a column with the subject name and a count subtitle, and a
 * trailing icon. Every layout node follows the same order: compute the measure policy, key hash,
 * locals and materialized modifier; start a reusable node and create or reuse it; set the policy,
 * locals, hash and modifier; emit the children; then call end(true). The starts and ends must nest
 * exactly, so the badge closes first, then the column, and the row last.
 */
package app.ui3

import a0.Arrangement
import a0.BoxPolicy
import a0.ColumnPolicy
import a0.RowPolicy
import a0.RowScopeWeight
import a0.SpacedArrangement
import a0.Spacers
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import d2.ComposeUiNodeCompanion
import e1.Alignment
import e1.ComposedModifier
import e1.ModifierCompanion
import g0.RoundedShapes
import l1.ColorUtils
import od.ComposeNodeHelpers
import app.billing.IconComposables
import app.billing.Texts
import ui.text.font.FontWeight
import s0.Composer
import s0.Updater

/**
 * Card body: a tinted circle with the paper count, the subject title with the paper total,
 * and a trailing icon.
 */
class PaperCountCard(
    val subject: NameOptionalHint,
    val titleColor: Long,
    val countColor: Long,
    val accentColor: Long,
    val subtitleColor: Long
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, p2: Any?, i: Any?): Any? {
        val composer = p2 as Composer
        val changed = (i as Number).toInt()
        // When the flags report nothing changed and the composer is skipping, the card is not
        // re-emitted.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion
            // This one value is both the row padding on all sides and the width of the spacer
            // between the badge and the column, 16 in each case.
            val spacing = 16f
            val rowModifier = modifier.fillMaxWidth(1f).padding(spacing)
            val rowPolicy = RowPolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap()
            val rowMaterialized = ComposedModifier.materialize(rowModifier, composer)
            val constructor = ComposeUiNodeCompanion.Constructor
            // While inserting, a fresh node is built from the constructor; on recomposition the
            // existing node is reused and only its properties are updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
            Updater.set(rowPolicy, composer, setMeasurePolicy)
            val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
            Updater.set(rowLocals, composer, setLocals)
            val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
            // The key hash is applied again only on insertion or when it differs from the
            // remembered value, which avoids redundant writes.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            val setModifier = ComposeUiNodeCompanion.SetModifier
            Updater.set(rowMaterialized, composer, setModifier)

            // Count badge
            val boxSizeModifier = modifier.size(40f)
            val subject = this.subject
            val badgeColor = subject.color
            val papers = subject.papers
            // The badge background is the subject colour at 0.2 alpha in a 40-unit circle, while
            // the count text inside it is passed subject.color unchanged.
            val boxModifier = boxSizeModifier.background(ColorUtils.withAlpha(0.2f, badgeColor), RoundedShapes.CircleShape)
            val boxPolicy = BoxPolicy.boxMeasurePolicy(Alignment.Center, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = ComposedModifier.materialize(boxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(boxPolicy, composer, setMeasurePolicy)
            Updater.set(boxLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            Updater.set(boxMaterialized, composer, setModifier)
            // The badge shows the paper count as plain digits; for example, a subject with three
            // papers shows 3.
            val countText = papers.size.toString()
            val fontWeight = FontWeight.f
            Texts.Text(
                countText, null, subject.color, countColor, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 196608, 0, 131026
            )
            // The badge box is closed before the spacer so that the spacer becomes a sibling
            // inside the row, not a child of the badge.
            composer.end(true)
            Spacers.Spacer(modifier.width(spacing), composer)

            // Title and subtitle column
            val columnModifier = RowScopeWeight.weight(modifier)
            val columnPolicy = ColumnPolicy.columnMeasurePolicy(SpacedArrangement(6f), Alignment.Start, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnMaterialized = ComposedModifier.materialize(columnModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(columnPolicy, composer, setMeasurePolicy)
            Updater.set(columnLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            Updater.set(columnMaterialized, composer, setModifier)
            Texts.Text(
                subject.name, null, accentColor, countColor, fontWeight, 0L, null, null, 0L, 2, false, 2, 0, null,
                composer, 196608, 3120, 120786
            )
            // This uses the same count as the badge, so three papers read 3 Test Papers.
            val subtitle = "${papers.size} Test Papers"
            Texts.Text(
                subtitle, null, titleColor, subtitleColor, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131058
            )
            // Closing the column here makes the icon that follows the last child of the row.
            composer.end(true)
            IconComposables.Icon(com.bumptech.glide.d_2.M(), null, modifier.size(20f), titleColor, composer, 432, 0)
            // This closes the row node that was opened first in this body.
            composer.end(true)
        }
        return Unit
    }
}
