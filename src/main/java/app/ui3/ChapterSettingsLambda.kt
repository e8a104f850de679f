/*
 * Builds the pieces of a settings panel as composable bodies. Kind 1 draws a column holding a
 * surface with the book's background colour and the elevation from dimens. The surface's content
 * is a new kind 0 instance made from the same four fields. Kind 0 lays out a padded row, spaced by
 * 12, with two buttons that share one corner radius: a filled accent button running a
 * ContextAction on context, and a text button running a StateAction on state. Kind 2 draws one
 * text button whose click runs a DismissAction on two states.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.MutableState
import composable.LambdaMemo
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedArrangement
import layout.WeightModifiers
import material.ButtonStyles
import material.MaterialWidgets
import material.Surfaces
import node.NodeOps
import runtime.ComposerKeys
import runtime.GroupComposer
import runtime.NodeUpdater
import shape.RoundedShapes
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import util.CompositeKeyHelper

/**
 * Composable body with three kinds picked by the constructor: 0 is the two-button row, 1 is a
 * column holding a surface, and 2 is a dialog text button. Fields are shared, so their types
 * depend on kind. For kind 2, settings holds a MutableState and context holds a ChapterActions.
 */
class ChapterSettingsLambda : Function2<Any?, Any?, Any?> {
    /** Selects which body invoke runs: 0 is the button row, 1 the surface column, 2 the dialog button. */
    val kind: Int

    /**
     * Holds a BreakdownStats for kinds 0 and 1, supplying padding, corner radius and elevation,
     * and a DialogColors for kind 2.
     */
    val item: Any?

    val state: MutableState<Any?>

    /**
     * Holds a BookData for kinds 0 and 1, supplying the accent, on-accent and background colours.
     */
    val settings: Any?

    val context: Any?

    constructor(settings: BookData, item: BreakdownStats,
                context: Context, state: MutableState<Any?>) {
        // Takes settings before item, while the kind 0 constructor takes them in reverse; that
        // order keeps the two signatures apart.
        kind = 1
        this.settings = settings
        this.item = item
        this.context = context
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Fields are copied into locals once, and each branch casts them to the types its kind
        // stores.
        val kind = this.kind
        val modifier = EmptyModifier.instance
        val empty = ComposerKeys.empty
        val context = this.context
        val settings = this.settings
        val state = this.state
        val item = this.item
        when (kind) {
            0 -> {
                val composer = p1 as GroupComposer
                val changed = (p2 as Number).toInt()
                val dimens = item as BreakdownStats
                // Skips only when bit 1 of changed is set, bit 0 is clear and the composer is
                // skipping: 2 may skip, while 0 or 3 always draws.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = c_2.e(modifier, 1.0f)
                    val padding = dimens.padding
                    val cornerRadius = dimens.cornerRadius
                    val padded = b_2.i(fillWidth, padding)
                    val startArrangement = Arrangements.start
                    val spacing = SpacedArrangement(12f)
                    val bookData = settings as BookData
                    val ctx = context as Context
                    val rowPolicy = RowPolicies.rowMeasurePolicy(spacing, Alignments.topVertical, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(padded, composer)
                    val nodeFactory = NodeOps.nodeFactory
                    // Row node: created on insertion and reused afterwards. Its policy, locals,
                    // key hash and modifier are then applied in order, and the key hash only when
                    // inserting or changed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, composer, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(locals, composer, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(rowModifier, composer, NodeOps.setModifier)
                    val firstModifier = WeightModifiers.fillRemaining(modifier)
                    val defaultPadding = ButtonStyles.contentPadding
                    // The filled button uses the book's accent colour and the corner radius from
                    // dimens.
                    val firstColors = ButtonStyles.filledColors(bookData.accentColor, composer)
                    val firstShape = RoundedShapes.rounded(cornerRadius)
                    composer.startReplaceGroup(-166832273)
                    val contextChanged = composer.changedInstance(ctx)
                    var contextAction = composer.rememberedValue()
                    // The context action is rebuilt when a different Context instance arrives, so
                    // the click never uses an earlier one.
                    if (contextChanged || contextAction == empty) {
                        contextAction = ContextAction(ctx, 1)
                        composer.updateRememberedValue(contextAction)
                    }
                    val onFirstClick = contextAction as Function0<Any?>
                    composer.endGroup(false)
                    MaterialWidgets.button(onFirstClick, firstModifier, false, firstShape, firstColors, null, null,
                            LambdaMemo.rememberLambda(431965320, SettingsButtonLabel(dimens, 0), composer), composer,
                            805306368, 484)
                    val secondModifier = WeightModifiers.fillRemaining(modifier)
                    // The text button uses the accent and on-accent colours with the same radius
                    // as the first button.
                    val secondColors = ButtonStyles.colors(bookData.accentColor, bookData.onAccentColor, 0L, 0L, composer, 12)
                    val secondShape = RoundedShapes.rounded(cornerRadius)
                    composer.startReplaceGroup(-166785779)
                    var stateAction = composer.rememberedValue()
                    // Created only while the slot is empty, so later passes reuse the action
                    // holding the state from the first pass.
                    if (stateAction == empty) {
                        stateAction = StateAction(state, 22)
                        composer.updateRememberedValue(stateAction)
                    }
                    val onSecondClick = stateAction as Function0<Any?>
                    composer.endGroup(false)
                    MaterialWidgets.textButton(onSecondClick, secondModifier, false, secondShape, secondColors, null, null, null,
                            LambdaMemo.rememberLambda(-745194106, SettingsButtonLabel(dimens, 1), composer),
                            composer, 805306374, 484)
                    // Closes the row node; both buttons are its children.
                    composer.endGroup(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as GroupComposer
                // Same skip rule as kind 0.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val bookData = settings as BookData
                    val dimens = item as BreakdownStats
                    val ctx = context as Context
                    // The column is top-arranged and start-aligned, and it holds only the surface.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.startHorizontal, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(modifier, composer)
                    val nodeFactory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(columnPolicy, composer, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(locals, composer, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(columnModifier, composer, NodeOps.setModifier)
                    // The surface content is a kind 0 instance. dimens and bookData are passed in
                    // kind 0's parameter order, so the row draws with the same data.
                    Surfaces.surface(null, null, bookData.backgroundColor, 0L, 0.0f, dimens.elevation, null,
                            LambdaMemo.rememberLambda(1087750962, ChapterSettingsLambda(dimens, bookData, ctx, state), composer),
                            composer, 12582912, 91)
                    composer.endGroup(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as GroupComposer
                val changed = (p2 as Number).toInt()
                val colors = item as DialogColors
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2's dismiss action wraps state and the second state stored in settings;
                    // it is built once and then reused.
                    composer.startReplaceGroup(-1440105185)
                    val otherState = settings as MutableState<Any?>
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction == empty) {
                        dismissAction = DismissAction(state, otherState, 1)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<Any?>
                    composer.endGroup(false)
                    val defaultPadding = ButtonStyles.contentPadding
                    // The text button is coloured from colors.buttonColor. Its label is built from
                    // colors and context, which kind 2 stores as a ChapterActions.
                    MaterialWidgets.textButton(onDismiss, null, false, null,
                            ButtonStyles.colors(colors.buttonColor, 0L, 0L, 0L, composer, 14), null, null, null,
                            LambdaMemo.rememberLambda(-1896118281, ActionButtonLabel(1, colors, context as ChapterActions), composer),
                            composer, 805306374, 494)
                }
                return Unit
            }
        }
    }

    constructor(item: BreakdownStats, settings: BookData, context: Context, state: MutableState<Any?>) {
        kind = 0
        this.item = item
        this.settings = settings
        this.context = context
        this.state = state
    }

    /**
     * Kind 2 stores the dialog colours in item. settings carries a second MutableState that is
     * handed to the dismiss action.
     */
    constructor(item: DialogColors, state: MutableState<Any?>, settings: MutableState<Any?>, context: ChapterActions) {
        kind = 2
        this.item = item
        this.state = state
        this.settings = settings
        this.context = context
    }
}
