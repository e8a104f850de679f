package app.ui3

import androidx.compose.foundation.layout.RowScope
import kotlin.Unit as UnitResult
import composables.ComposableLambdas
import graphics.Colors
import helpers.ComposerHelpers
import layout.LayoutHelpers
import layout.RowLayout
import layout.SpacedArrangement
import material.ButtonContent
import material.ButtonStyles
import material.SurfaceContent
import nodes.NodeSetters
import runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.MutableState
import runtime.Updaters
import shapes.ShapeFactory
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierRoot

/** pageKind 0 draws a row of two buttons; pageKind 1 draws the surface that hosts that row. */
class BoardSection : Function2<Any?, Any?, Any?> {
    val pageKind: Int
    val styleData: ThemeAttribute
    val layoutConfig: QuizTestResponsiveConfig
    val actionHandler: QuizQuestion
    val selectedIndexState: MutableState<Int>
    val expandedState: MutableState<*>
    val dialogState: MutableState<*>
    val itemsState: MutableState<List<*>>
    val pageState: MutableState<*>
    val filterState: MutableState<*>

    /**
     * Builds the pageKind 1 variant; styleData comes first, unlike the pageKind 0 constructor
     * further down.
     */
    constructor(
        styleData: ThemeAttribute,
        layoutConfig: QuizTestResponsiveConfig,
        actionHandler: QuizQuestion,
        selectedIndexState: MutableState<Int>,
        expandedState: MutableState<*>,
        dialogState: MutableState<*>,
        itemsState: MutableState<List<*>>,
        pageState: MutableState<*>,
        filterState: MutableState<*>
    ) {
        pageKind = 1
        this.styleData = styleData
        this.layoutConfig = layoutConfig
        this.actionHandler = actionHandler
        this.selectedIndexState = selectedIndexState
        this.expandedState = expandedState
        this.dialogState = dialogState
        this.itemsState = itemsState
        this.pageState = pageState
        this.filterState = filterState
    }

    override fun invoke(o: Any?, o1: Any?): Any {
        when (pageKind) {
            0 -> {
                val composer = o as Composer
                // Skips only when the low two flag bits equal 2 and the composer allows skipping.
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = ModifierRoot
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val config = layoutConfig
                    val padding = config.cardPadding
                    val radius = config.cornerRadius
                    // Padding and corner radius both come from the responsive config, so the row
                    // follows the screen size class.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, padding)
                    // Children are spaced 12 apart and centered vertically.
                    val rowPolicy = RowLayout.rowMeasurePolicy(SpacedArrangement(12f), Alignments.CenterVertically, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifiers.materialize(paddedModifier, composer)
                    val factory = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(rowPolicy, composer, NodeSetters.SetMeasurePolicy)
                    Updaters.set(locals, composer, NodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updaters.set(rowModifier, composer, NodeSetters.SetModifier)

                    // First button is enabled only after the first item
                    val isFirstEnabled = selectedIndexState.value > 0
                    val style = styleData
                    val firstColors = ButtonStyles.buttonColors(style.secondaryButtonColor, 0L, Colors.withAlpha(0.3f, style.mutedColor), 0L, composer, 10)
                    val firstModifier = LayoutHelpers.weighted(base)
                    val firstShape = ShapeFactory.roundedCorner(radius)
                    composer.startReplaceGroup(-1780420147)
                    var firstActionValue = composer.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (firstActionValue === empty) {
                        // Remembered with no change keys, so the first action is created once for
                        // this slot.
                        firstActionValue = TitleLookupAction(selectedIndexState, expandedState, dialogState, 3)
                        composer.updateRememberedValue(firstActionValue)
                    }
                    val onFirstClick = firstActionValue as Function0<Any?>
                    composer.end(false)
                    ButtonContent.button(onFirstClick, firstModifier, isFirstEnabled, firstShape, firstColors, null, null, null,
                        ComposableLambdas.remember(456076893, { scope: Any?, _: Any?, _: Any? -> with(NavigationButtons(config, 1)) { (scope as RowScope).Content() } }, composer), composer, 805306374, 480)

                    // Second button changes color on the last item
                    val nextIndex = selectedIndexState.value + 1
                    val secondColors = ButtonStyles.buttonColors(
                        if (nextIndex < itemsState.value.size) style.primaryButtonColor else style.successColor,
                        0L, 0L, 0L, composer, 14
                    )
                    val secondModifier = LayoutHelpers.weighted(base)
                    val secondShape = ShapeFactory.roundedCorner(radius)
                    composer.startReplaceGroup(-1780381620)
                    val handler = actionHandler
                    val handlerChanged = composer.changed(handler)
                    var secondActionValue = composer.rememberedValue()
                    // Rebuilt only when actionHandler changes; the state holders it captures are
                    // not change keys.
                    if (handlerChanged || secondActionValue === empty) {
                        val action = SubscriptionActions(handler, dialogState, pageState, selectedIndexState, expandedState, itemsState, filterState)
                        composer.updateRememberedValue(action)
                        secondActionValue = action
                    }
                    val onSecondClick = secondActionValue as Function0<Any?>
                    composer.end(false)
                    ButtonContent.button(onSecondClick, secondModifier, false, secondShape, secondColors, null, null, null,
                        ComposableLambdas.remember(695235270, GazetteScreenContent(config, selectedIndexState, itemsState, 7), composer), composer, 805306368, 484)
                    // Closes the row node opened for the two buttons.
                    composer.end(true)
                }
            }
            else -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = styleData
                    val surfaceColor = style.surfaceColor
                    val config = layoutConfig
                    val elevation = config.elevationSize
                    // Surface color comes from the theme and elevation from the responsive config.
                    SurfaceContent.surface(null, null, surfaceColor, 0L, 0.0f, elevation, null,
                        ComposableLambdas.remember(-1386956751,
                            BoardSection(config, style, actionHandler, selectedIndexState, expandedState, dialogState, itemsState, pageState, filterState),
                            composer),
                        composer, 12582912, 91)
                }
            }
        }
        return UnitResult
    }

    /**
     * Builds the pageKind 0 variant; layoutConfig comes first, which is what separates it from the
     * pageKind 1 constructor.
     */
    constructor(
        layoutConfig: QuizTestResponsiveConfig,
        styleData: ThemeAttribute,
        actionHandler: QuizQuestion,
        selectedIndexState: MutableState<Int>,
        expandedState: MutableState<*>,
        dialogState: MutableState<*>,
        itemsState: MutableState<List<*>>,
        pageState: MutableState<*>,
        filterState: MutableState<*>
    ) {
        pageKind = 0
        this.layoutConfig = layoutConfig
        this.styleData = styleData
        this.actionHandler = actionHandler
        this.selectedIndexState = selectedIndexState
        this.expandedState = expandedState
        this.dialogState = dialogState
        this.itemsState = itemsState
        this.pageState = pageState
        this.filterState = filterState
    }
}
