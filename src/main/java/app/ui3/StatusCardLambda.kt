/*
 * Draws one of three column contents chosen by kind. STATUS and ERROR show a centered error title,
 * the message and a row of two buttons, while MENU emits a DropdownMenuItem per option string. The
 * Column and Row nodes are built directly on the composer, each opened with startReusableNode and
 * closed with end(true), with their children emitted in between. The fields are shared by all
 * kinds but hold different types per kind, so each branch casts them back to what its constructor
 * stored.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import composablelambda.rememberComposableLambda
import composehelpers.applyCompositeKeyHash
import ui.text.font.FontWeight
import layout.Arrangement
import layout.SpacedArrangement
import layout.Spacer
import layout.columnMeasurePolicy
import layout.rowMeasurePolicy
import app.billing.Button
import material.ButtonDefaults
import material.DropdownMenuItem
import app.billing.Text
import node.ComposeUiNode
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.updateNode
import ui.Alignment
import ui.Modifier
import ui.materialize
import unit.sp

class StatusCardLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * invoke matches STATUS and ERROR exactly; every other value, MENU included, goes to the menu
     * branch.
     */
    object Kinds {
        const val STATUS = 0
        const val ERROR = 1
        const val MENU = 2
    }

    val kind: Int
    val textColor: Long
    /**
     * Holds the message String for STATUS and ERROR, and the options list for MENU.
     */
    val value: Any?
    val firstAction: Any?
    val isDark: Boolean
    /**
     * Like firstAction, holds a button callback for STATUS and ERROR. For MENU it holds a
     * MutableState: firstAction the selected state and secondAction the expanded state.
     */
    val secondAction: Any?

    constructor(
        textColor: Long,
        message: String,
        firstAction: Function0<Any?>,
        isDark: Boolean,
        secondAction: Function0<Any?>,
        kind: Int
    ) {
        // kind should be STATUS or ERROR here, because any other value reaches the menu branch,
        // which expects a List in value and MutableStates in the action fields.
        this.kind = kind
        this.textColor = textColor
        this.value = message
        this.firstAction = firstAction
        this.isDark = isDark
        this.secondAction = secondAction
    }

    constructor(
        options: List<*>,
        isDark: Boolean,
        textColor: Long,
        selectedState: MutableState<*>,
        expandedState: MutableState<*>
    ) {
        // This constructor fixes kind to MENU and stores the options and both states in the shared
        // fields.
        this.kind = Kinds.MENU
        this.value = options
        this.isDark = isDark
        this.textColor = textColor
        this.firstAction = selectedState
        this.secondAction = expandedState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val kind = this.kind
        val isDark = this.isDark
        val modifier = Modifier
        val secondAction = this.secondAction
        val firstAction = this.firstAction
        val value = this.value
        when (kind) {
            Kinds.STATUS -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Skips only when changed masked with 0x11 equals 16 and the composer is skipping.
                // 16 skips, and 0 or 17 draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 16f
                    val paddedModifier = modifier.padding(spacing)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val message = value as String
                    val onFirst = firstAction as Function0<Any?>
                    val onSecond = secondAction as Function0<Any?>
                    // The column stacks children from the top and centers them horizontally inside
                    // the 16-unit padding.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = materialize(paddedModifier, composer)
                    val constructor = ComposeUiNode.Constructor
                    // Opens the column node: createNode on first insertion, useNode to reuse the
                    // existing node on recomposition. The second of the two closing end(true)
                    // calls matches it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updateNode(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updateNode(columnLocals, composer, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from compoundKeyHash, so an unchanged hash is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    // The modifier is applied after policy, locals and key hash, and before any
                    // child is emitted.
                    updateNode(columnModifier, composer, setModifier)
                    val titleWeight = FontWeight.Bold
                    val titleSize = 18.sp
                    val color = textColor
                    // The fixed title and the message share textColor. The title is 18sp bold and
                    // the message uses the default size, with an 8-unit gap between them and a
                    // 16-unit gap before the buttons.
                    Text("Error", null, color, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        199686, 0, 131026)
                    Spacer(modifier.height(8f), composer)
                    Text(message, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    Spacer(modifier.height(spacing), composer)
                    // The button row spaces its children 12 apart, centers them vertically and
                    // uses the unpadded base modifier.
                    val rowPolicy = rowMeasurePolicy(SpacedArrangement(12f), Alignment.CenterVertically, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = materialize(modifier, composer)
                    // The row node opens inside the column node, so the two end(true) calls close
                    // them in reverse order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updateNode(rowPolicy, composer, setMeasurePolicy)
                    updateNode(rowLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    updateNode(rowModifier, composer, setModifier)
                    val contentPadding = ButtonDefaults.ContentPadding
                    // Both buttons use the same container colour: primary when isDark is true,
                    // accent otherwise (as DownloadStatusScreen's Retry button).
                    Button(onFirst, null, false, null,
                        ButtonDefaults.buttonColors(if (isDark) AppColors.primary else AppColors.accent, 0L, 0L, 0L, composer, 14),
                        null, null, null, StatusCardButtons.firstContent, composer, 805306368, 494)
                    // The second button fires secondAction with StatusCardButtons.secondContent.
                    // The first fired firstAction with firstContent.
                    Button(onSecond, null, false, null,
                        ButtonDefaults.buttonColors(if (isDark) AppColors.primary else AppColors.accent, 0L, 0L, 0L, composer, 14),
                        null, null, null, StatusCardButtons.secondContent, composer, 805306368, 494)
                    // Closes the row node, then the column node.
                    composer.end(true)
                    composer.end(true)
                }
            }
            // ERROR follows the STATUS node order. Its differences are padding 24 instead of 16,
            // the title "Error Loading PDF", a 14sp message inset 8 units on each side, and button
            // contents taken from ErrorCardButtons.
            Kinds.ERROR -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = modifier.padding(24f)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val message = value as String
                    val onFirst = firstAction as Function0<Any?>
                    val onSecond = secondAction as Function0<Any?>
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = materialize(paddedModifier, composer)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updateNode(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updateNode(columnLocals, composer, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    updateNode(columnModifier, composer, setModifier)
                    val titleWeight = FontWeight.Bold
                    val titleSize = 18.sp
                    val color = textColor
                    Text("Error Loading PDF", null, color, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131026)
                    val spacing = 8f
                    Spacer(modifier.height(spacing), composer)
                    val bodySize = 14.sp
                    // padding(horizontal) applies the 8 units to both start and end, so the
                    // message is narrower than the title's column.
                    Text(message, modifier.padding(horizontal = Dp(spacing)), color, bodySize, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 3120, 0, 131056)
                    // The gap before the buttons stays 16, as in STATUS, even though the outer
                    // padding here is 24.
                    Spacer(modifier.height(16f), composer)
                    val rowPolicy = rowMeasurePolicy(SpacedArrangement(12f), Alignment.CenterVertically, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updateNode(rowPolicy, composer, setMeasurePolicy)
                    updateNode(rowLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    updateNode(rowModifier, composer, setModifier)
                    val contentPadding = ButtonDefaults.ContentPadding
                    Button(onFirst, null, false, null,
                        ButtonDefaults.buttonColors(if (isDark) AppColors.primary else AppColors.accent, 0L, 0L, 0L, composer, 14),
                        null, null, null, ErrorCardButtons.firstContent, composer, 805306368, 494)
                    Button(onSecond, null, false, null,
                        ButtonDefaults.buttonColors(if (isDark) AppColors.primary else AppColors.accent, 0L, 0L, 0L, composer, 14),
                        null, null, null, ErrorCardButtons.secondContent, composer, 805306368, 494)
                    // Each end(true) pairs with one startReusableNode: this one closes the row and
                    // the next closes the column.
                    composer.end(true)
                    composer.end(true)
                }
            }
            else -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // These casts rely on the second constructor. An empty options list emits no
                    // items.
                    val options = value as List<*>
                    val selectedState = firstAction as MutableState<*>
                    val expandedState = secondAction as MutableState<*>
                    for (element in options) {
                        val option = element as String
                        // Each option's text is a composable lambda remembered under the same key
                        // -1268372005 and built from isDark, the option string and textColor.
                        val text = rememberComposableLambda(-1268372005, OptionTextLambda(this.isDark, option, textColor, 2), composer)
                        composer.startReplaceGroup(1667672143)
                        val optionChanged = composer.changed(option)
                        var remembered = composer.rememberedValue()
                        // The select action is rebuilt only when the option string changes.
                        // selectedState and expandedState are not keys, so a kept action holds the
                        // states it captured first.
                        if (optionChanged || remembered === Composer.Empty) {
                            remembered = OptionSelectLambda(option, selectedState, expandedState, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as Function0<Any?>
                        composer.end(false)
                        // One DropdownMenuItem is emitted per option in list order, so duplicate
                        // strings give duplicate items.
                        DropdownMenuItem(text, onSelect, null, false, null, null, composer, 6, 508)
                    }
                }
            }
        }
        return Unit
    }
}
