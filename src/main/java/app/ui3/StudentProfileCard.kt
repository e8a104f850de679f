/*
 * Draws a centered profile card. It is a column holding a round avatar with a person icon, a
 * greeting, an ID line, a contact line and a button whose label is an AccountDialogContent. The
 * layout nodes are opened and closed by hand on the composer, with the avatar box nested inside
 * the column, so every startReusableNode must stay paired with its end(true). The texts are fixed
 * strings; only the colors and the click handler come from the constructor.
 */
package app.ui3

import kotlin.Unit as UnitResult
import androidx.compose.ui.text.style.TextAlign
import composables.ComposableLambdas
import fonts.FontWeights
import graphics.Colors
import helpers.ComposerHelpers
import icons.AppIcons
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.SpacerLayout
import material.ButtonContent
import material.ButtonStyles
import material.IconContent
import material.TextContent
import nodes.NodeSetters
import runtime.Composer
import runtime.Updaters
import shapes.ShapeFactory
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierRoot
import units.TextUnits

class StudentProfileCard(
    val textColor: Long,
    val titleColor: Long,
    val subtitleColor: Long,
    val onClick: Function0<Any?>,
    val accentColor: Long
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        // When the low two bits of the changed flags are 2 and the composer is skipping, the whole
        // card is skipped.
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = ModifierRoot
            val columnModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.e(base, 1.0f), 20f)
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.CenterHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val materializedColumn = ComposedModifiers.materialize(columnModifier, composer)
            val factory = NodeSetters.Constructor
            // Opens the column node, created on insertion and reused on recomposition. It stays
            // open until the final end(true), so every child below belongs to this column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.SetMeasurePolicy
            Updaters.set(columnPolicy, composer, setMeasurePolicy)
            val setLocals = NodeSetters.SetResolvedCompositionLocals
            Updaters.set(columnLocals, composer, setLocals)
            val setKeyHash = NodeSetters.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposerHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.SetModifier
            Updaters.set(materializedColumn, composer, setModifier)

            // Round avatar box with the profile icon
            val avatarSize = androidx.compose.foundation.layout.c_2.m(base, 80f)
            // The avatar background is textColor at 0.1 alpha on a circle shape, so the avatar
            // tint follows the text color.
            val avatarModifier = androidx.compose.foundation.a_2.b(avatarSize, Colors.withAlpha(0.1f, textColor), ShapeFactory.circle)
            // The box centers its only child, the icon.
            val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBox = ComposedModifiers.materialize(avatarModifier, composer)
            // The factory and setters taken for the column are reused for the nested box node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(boxPolicy, composer, setMeasurePolicy)
            Updaters.set(boxLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposerHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Updaters.set(materializedBox, composer, setModifier)
            IconContent.icon(AppIcons.person(), "Profile", androidx.compose.foundation.layout.c_2.m(base, 40f), textColor, composer, 432, 0)
            // Closes the box node, so the spacers and texts that follow go into the column and not
            // the avatar.
            composer.end(true)

            // The gaps between rows are 16, 8, 12 and 16 in order; largeGap is used both before
            // the greeting and before the button.
            val largeGap = 16f
            SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.g(base, largeGap), composer)
            TextContent.text("Hello Student", null, titleColor, TextUnits.sp(20), FontWeights.Bold, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 199686, 0, 130514)
            val smallGap = 8f
            SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.g(base, smallGap), composer)
            TextContent.text("ID: student", null, textColor, TextUnits.sp(14), FontWeights.Medium, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 199686, 0, 130514)
            SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.g(base, 12f), composer)
            TextContent.text("student@mail.example", null, subtitleColor, TextUnits.sp(14), null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 3078, 0, 130546)
            SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.g(base, largeGap), composer)

            val colors = ButtonStyles.buttonColors(textColor, 0L, 0L, 0L, composer, 14)
            // smallGap also serves as the button's corner radius, 8.
            val shape = ShapeFactory.roundedCorner(smallGap)
            // The label lambda is remembered under its key and draws an AccountDialogContent using
            // accentColor, in the scope the button supplies.
            val label = ComposableLambdas.remember(-1894190205, { scope: Any?, _: Any?, _: Any? -> AccountDialogContent(11, accentColor)(scope!!) }, composer)
            ButtonContent.button(onClick, null, false, shape, colors, null, null, null, label, composer, 805306368, 486)
            // Closes the column node opened before the avatar.
            composer.end(true)
        }
        return UnitResult
    }
}
