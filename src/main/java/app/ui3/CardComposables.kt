/*
 * Renders one of several Compose card bodies as a three-argument function; the integer kind picks
 * the body, and the caller passes a layout scope, a composer and change flags. Kinds 0 to 4 and
 * the fallback each emit their own nodes: a board card with a logo, a value row with an optional
 * badge, a payment summary, a quiz subject header, an explanation block, and a titled sheet with a
 * lazy list. Kind 5 emits only a timer text. Every node follows one sequence: build a measure
 * policy and a materialized modifier, start a reusable node, create or reuse it, set policy,
 * locals, key hash and modifier, emit the children, then end the node. The two Long values and the
 * two items hold different data for each kind, and each branch casts them to the types it expects.
 */
package app.ui3

import kotlin.Unit
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import decor.Borders
import drawing.Clipping
import font.FontWeights
import graphics.ColorOps
import helpers.KeyHashHelper
import layout.Arrangements
import layout.BoxSupport
import layout.ColumnPolicyFactory
import layout.LayoutHelpers
import layout.RowPolicyFactory
import layout.SpacedArrangement
import layout.SpacerSupport
import material.IconViews
import material.TextViews
import measure.ContentScales
import metrics.TextUnitValues
import node.NodeSetters
import res.Painters
import runtime.EmptyMarker
import runtime.NodeComposer
import runtime.NodeUpdater
import shape.ShapeCatalog
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextUnits
import widgets.Widgets

/**
 * One instance carries everything a single branch needs. Each branch casts primaryItem and
 * secondaryItem, and a cast throws ClassCastException when an item does not match the kind, so the
 * kind and the items must be chosen together. Kinds 0, 1 and 3 can only be built through this
 * primary constructor. So can any value outside 0 to 5, which falls through to the sheet branch.
 */
class CardComposables(
    val kind: Int,
    val primaryValue: Long,
    val secondaryValue: Long,
    val primaryItem: Any?,
    val secondaryItem: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Timer kind: primaryValue and secondaryValue become the two formatted numbers. Only the
     * primary color of colors is read, and config supplies the text size and the padding.
     */
    constructor(primaryValue: Long, secondaryValue: Long, colors: ColorScheme, config: QuizTestResponsiveConfig) :
        this(5, primaryValue, secondaryValue, colors, config)

    /**
     * Payment summary kind: the plan and the method become the two items. primaryValue colors the
     * title, and secondaryValue colors the plan and method lines.
     */
    constructor(primaryValue: Long, plan: SubscriptionPlan, secondaryValue: Long, method: PaymentMethod) :
        this(2, primaryValue, secondaryValue, plan, method)

    /**
     * Explanation kind: config gives the body text size, and text is the explanation shown.
     * primaryValue colors that text, and secondaryValue tints the header icon and its label.
     */
    constructor(config: QuizResultResponsiveConfig, text: String, primaryValue: Long, secondaryValue: Long) :
        this(4, primaryValue, secondaryValue, config, text)

    /**
     * Always returns Unit, whether the body ran or was skipped. p1 is only cast, to check the
     * scope type. p2 must be the composer and p3 the change flags as a Number. A wrong type in any
     * of them throws before anything is emitted.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every modifier chain below starts from this empty modifier, so no styling leaks from one
        // node to another.
        val modifier = EmptyModifier.INSTANCE
        val result = Unit
        return when (kind) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                val config = primaryItem as GazetteLayoutConfig
                // When the change flags masked with 0x11 equal 16 and the composer reports that it
                // may skip, the branch emits nothing and the content from the previous pass is
                // kept. Any other flag value forces the body to run.
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        config.cardPadding
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    val center = Arrangements.center
                    val board = secondaryItem as GazetteBoard
                    // The column uses a center arrangement with horizontal centering and holds the
                    // logo box, the board name and the year count.
                    val columnPolicy = ColumnPolicyFactory.create(center, centerHorizontally, composer, 54)
                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(cardModifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // On the first composition a new node is built from the factory. On later
                        // passes the existing node is reused, and the setters below apply to it.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(localMap, composer, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written only while inserting or when the value the
                    // composer holds differs from it. A node whose hash is stable is not rewritten
                    // on each pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(materialized, composer, setModifier)
                    // The circular logo backdrop: the accent at 15% alpha fills it, and the same
                    // accent at 30% alpha draws a border of width 2. Both use the circle shape.
                    val logoBoxSize = config.logoBackgroundSize
                    val isLarge = config.isTablet
                    val boxModifier = androidx.compose.foundation.layout.c_2.m(modifier, logoBoxSize)
                    val accent = primaryValue
                    val faded = ColorOps.withAlpha(0.15f, accent)
                    val circle = ShapeCatalog.circle
                    val logoBox = Borders.border(
                        androidx.compose.foundation.a_2.b(boxModifier, faded, circle),
                        2f,
                        ColorOps.withAlpha(0.3f, accent),
                        circle
                    )
                    // This inner box centers its one child, the logo image. It is closed by the
                    // end(true) right after the image, before the spacer.
                    val boxPolicy = BoxSupport.boxPolicy(Alignments.center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(logoBox, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(boxPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(boxLocalMap, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashHelper.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(boxMaterialized, composer, setModifier)
                    // The content description joins the board name with " Board Logo", so a board
                    // named X gives "X Board Logo". The image is clipped to the circle at
                    // config.logoSize.
                    Widgets.image(
                        Painters.load(board.logoResource, composer),
                        LayoutHelpers.join(board.boardName, " Board Logo"),
                        Clipping.clip(androidx.compose.foundation.layout.c_2.m(modifier, config.logoSize), circle),
                        null,
                        ContentScales.fit,
                        0.0f,
                        composer,
                        24576,
                        104
                    )
                    // Closes the logo box, so the spacer and texts that follow are children of the
                    // outer column.
                    composer.end(true)
                    // Tablet layouts get 16 of spacing below the logo; other layouts get 12.
                    SpacerSupport.spacer(
                        androidx.compose.foundation.layout.c_2.g(modifier, if (isLarge) 16f else 12f),
                        composer
                    )
                    val name = board.boardName
                    val titleSize = config.titleFontSize
                    val bold = FontWeights.bold
                    // On tablets the board name may use two lines; elsewhere it is limited to one.
                    val maxLines = if (isLarge) 2 else 1
                    // titleSize is checked before its numeric value is scaled into a line height.
                    TextUnits.checkArithmetic(titleSize)
                    // The line height is 1.2 times the title size, and the bits of titleSize under
                    // the mask are kept. A title size of 20 therefore gives a line height of 24 in
                    // the same unit.
                    val lineHeight = TextUnits.pack(TextUnitValues.value(titleSize) * 1.2f, titleSize and 0xff00000000L)
                    val centerAlign = TextAlign(3)
                    // The name is colored with secondaryValue, while the accent colors the year
                    // count below.
                    TextViews.text(
                        name, null, secondaryValue, titleSize, bold, 0L, null, centerAlign, lineHeight, 2, false,
                        maxLines, 0, null, composer, 196608, 48, 119250
                    )
                    SpacerSupport.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                    // totalYears is rendered as decimal text, so 12 becomes "12 Years Available".
                    TextViews.text(
                        board.totalYears.toString() + " Years Available", null, accent, config.progressFontSize,
                        FontWeights.medium, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, composer,
                        196608, 0, 130514
                    )
                    // Closes the outer column that was opened for this card.
                    composer.end(true)
                }
                result
            }
            // Kind 1: a row showing a value with a fallback label and an optional trailing icon.
            1 -> {
                p1 as ColumnScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        16f
                    )
                    val centerVertically = Alignments.centerVertically
                    // primaryItem must be a non-null String here. The badge may be null.
                    val value = primaryItem as String
                    val badge = secondaryItem as ImageVector?
                    val rowPolicy = RowPolicyFactory.create(Arrangements.start, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, composer, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(localMap, composer, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, composer, NodeSetters.setModifier)
                    // An empty value shows "Not set" in gray; any other value is drawn as itself
                    // in primaryValue. For example, "" gives a gray "Not set" and "abc" gives
                    // "abc". The color check below tests the same condition, since a length is
                    // never negative.
                    val displayText = if (value.length == 0) "Not set" else value
                    val fontSize = TextUnits.sp(16)
                    val color = if (value.length <= 0) ColorOps.gray else primaryValue
                    TextViews.text(
                        displayText, LayoutHelpers.weighted(modifier), color, fontSize, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131056
                    )
                    // The replace group opens before the conditional and closes with end(false)
                    // whether or not the icon was drawn. This keeps the group calls balanced
                    // before the row ends.
                    composer.startReplaceGroup(-1681556621)
                    if (badge != null) {
                        // The badge is tinted with secondaryValue and labeled "Verified".
                        IconViews.icon(
                            badge,
                            "Verified",
                            androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                            secondaryValue,
                            composer,
                            432,
                            0
                        )
                    }
                    composer.end(false)
                    composer.end(true)
                }
                result
            }
            // Kind 2: a padded column that lists the title, the plan name, the amount and the
            // payment method.
            2 -> {
                p1 as ColumnScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.b_2.i(modifier, 16f)
                    val plan = primaryItem as SubscriptionPlan
                    val method = secondaryItem as PaymentMethod
                    val columnPolicy = ColumnPolicyFactory.create(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(columnPolicy, composer, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(localMap, composer, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, composer, NodeSetters.setModifier)
                    val titleSize = TextUnits.sp(16)
                    val bold = FontWeights.bold
                    TextViews.text(
                        "Payment Summary", null, primaryValue, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199686, 0, 131026
                    )
                    SpacerSupport.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                    val planText = "Plan: " + plan.name
                    val bodySize = TextUnits.sp(14)
                    val textColor = secondaryValue
                    TextViews.text(
                        planText, null, textColor, bodySize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058
                    )
                    // The amount comes from plan.price.toInt(). A price of 1500.0 prints as
                    // "Amount: PKR 1500", and any fraction is dropped.
                    val amountText = "Amount: PKR " + plan.price.toInt()
                    val amountSize = TextUnits.sp(14)
                    // The amount uses the shared success color from ColorPalette instead of either
                    // of the card's own color values.
                    TextViews.text(
                        amountText, null, ColorPalette.successColorValue, amountSize, FontWeights.medium, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 200064, 0, 131026
                    )
                    // The method line uses the same size and the same secondaryValue color as the
                    // plan line.
                    TextViews.text(
                        "Method: " + method.name, null, textColor, TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    // Closes the summary column.
                    composer.end(true)
                }
                result
            }
            // Kind 3: a quiz subject header with a circular icon, a title, a row of chapter and
            // question counts, and a prompt.
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                // This kind receives a LazyItemScope rather than a ColumnScope. The skip rule is the
                // same.
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignments.centerHorizontally
                    val start = Arrangements.start
                    // Children of the header column are spaced 8 apart and centered horizontally.
                    val spaced = SpacedArrangement(8f)
                    val config = primaryItem as QuizResponsiveConfig
                    val isLarge = config.isTablet
                    val subject = secondaryItem as QuizSubject
                    val columnPolicy = ColumnPolicyFactory.create(spaced, centerHorizontally, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(localMap, composer, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(materialized, composer, setModifier)
                    // The icon backdrop is 80 on tablets and 60 otherwise, filled with the accent
                    // at 15% alpha. The icon inside is 40 or 30, which is half the backdrop in
                    // both cases.
                    val iconBox = androidx.compose.foundation.layout.c_2.m(modifier, if (isLarge) 80f else 60f)
                    val accent = primaryValue
                    val faded = ColorOps.withAlpha(0.15f, accent)
                    val circle = ShapeCatalog.circle
                    val background = androidx.compose.foundation.a_2.b(iconBox, faded, circle)
                    val boxPolicy = BoxSupport.boxPolicy(Alignments.center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(background, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(boxPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(boxLocalMap, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashHelper.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(boxMaterialized, composer, setModifier)
                    // The icon's content description is the subject name followed by " Icon".
                    val icon = subject.subjectIcon
                    val name = subject.subjectName
                    IconViews.icon(
                        icon,
                        LayoutHelpers.join(name, " Icon"),
                        androidx.compose.foundation.layout.c_2.m(modifier, if (isLarge) 40f else 30f),
                        accent,
                        composer,
                        0,
                        0
                    )
                    // Closes the icon box; the title that follows is placed in the column.
                    composer.end(true)
                    // The title appends " Quiz" to the subject name. It is centered, and its line
                    // height is 1.2 times the title size, as in the board card.
                    val title = name + " Quiz"
                    val titleSize = config.titleFontSize
                    TextUnits.checkArithmetic(titleSize)
                    TextViews.text(
                        title, null, accent,
                        TextUnits.pack(TextUnitValues.value(titleSize) * 1.2f, titleSize and 0xff00000000L),
                        FontWeights.bold, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, composer,
                        196608, 0, 130514
                    )
                    // This row is spaced 16 apart and holds the chapter count, a dot and the
                    // question count. It is closed by the end(true) after the question text.
                    val rowPolicy = RowPolicyFactory.create(SpacedArrangement(16f), Alignments.centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(rowLocalMap, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashHelper.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(rowMaterialized, composer, setModifier)
                    val chapters = subject.totalChapters.toString() + " Chapters"
                    val bodySize = config.progressFontSize
                    val muted = secondaryValue
                    // The counts render as decimal strings, so 10 chapters and 250 questions give
                    // "10 Chapters" and "250 Questions".
                    TextViews.text(
                        chapters, null, muted, bodySize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131058
                    )
                    // Small dot between the chapter and question counts.
                    BoxSupport.emptyBox(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.m(modifier, 4f),
                            ColorOps.withAlpha(0.5f, muted),
                            circle
                        ),
                        composer,
                        0
                    )
                    TextViews.text(
                        subject.totalQuestions.toString() + " Questions", null, muted, config.progressFontSize, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058
                    )
                    // Closes the count row, so the prompt below is back in the column.
                    composer.end(true)
                    TextViews.text(
                        "Choose Your Test Type", null, muted, config.progressFontSize, null, 0L, null, TextAlign(3), 0L,
                        0, false, 0, 0, null, composer, 6, 0, 130546
                    )
                    // Closes the subject header column.
                    composer.end(true)
                }
                result
            }
            // Kind 4: an explanation block with an info icon and a bold label in a row, followed
            // by the explanation text.
            4 -> {
                p1 as ColumnScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        12f
                    )
                    val config = primaryItem as QuizResultResponsiveConfig
                    // secondaryItem must be a non-null String. An empty string is drawn as it is,
                    // with no fallback text.
                    val explanation = secondaryItem as String
                    val columnPolicy = ColumnPolicyFactory.create(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(localMap, composer, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(materialized, composer, setModifier)
                    val centerVertically = Alignments.centerVertically
                    // The header row is spaced 8 apart and vertically centered.
                    val rowPolicy = RowPolicyFactory.create(SpacedArrangement(8f), centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(rowLocalMap, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashHelper.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(rowMaterialized, composer, setModifier)
                    val infoIcon = androidx.compose.material.icons.Icons.Filled.Info
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 16f)
                    val tint = secondaryValue
                    // The icon has no content description. The same tint colors both the icon and
                    // the label.
                    IconViews.icon(infoIcon, null, iconModifier, tint, composer, 3504, 0)
                    TextViews.text(
                        "Explanation", null, tint, config.bodyTextSize, FontWeights.bold, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 196998, 0, 131026
                    )
                    // Closes the header row, so the spacer and the body stack in the column.
                    composer.end(true)
                    SpacerSupport.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 4f), composer)
                    val bodySize = config.bodyTextSize
                    TextUnits.checkArithmetic(bodySize)
                    // The body line height is 1.4 times bodyTextSize in the same unit, so a size
                    // of 16 gives 22.4.
                    val lineHeight = TextUnits.pack(TextUnitValues.value(bodySize) * 1.4f, bodySize and 0xff00000000L)
                    TextViews.text(
                        explanation, null, primaryValue, bodySize, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                        null, composer, 0, 0, 130034
                    )
                    // Closes the explanation column.
                    composer.end(true)
                }
                result
            }
            // Kind 5 emits no layout node of its own, so it has no matching end call. The text
            // lands directly in the caller's scope.
            5 -> {
                p1 as ColumnScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Both Long values are zero-padded to at least two digits, so 5 and 7 give
                    // "05:07". Since the width is only a minimum, 125 and 3 give "125:03".
                    val formatted = String.format("%02d:%02d", primaryValue, secondaryValue)
                    // primaryItem must be a ColorScheme, and only its primary color is used.
                    val textColor = (primaryItem as ColorScheme).primary
                    val config = secondaryItem as QuizTestResponsiveConfig
                    val timerSize = config.timerTextSize
                    val bold = FontWeights.bold
                    val padding = config.cardPadding
                    // The text padding uses half and a quarter of config.cardPadding, so a padding
                    // of 16 gives 8 and 4.
                    TextViews.text(
                        formatted,
                        androidx.compose.foundation.layout.b_2.j(modifier, padding / 2, padding / 4),
                        textColor, timerSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196608, 0, 131024
                    )
                }
                result
            }
            else -> {
                // The fallback for every kind not matched above: a sheet with a large title and a
                // lazy list whose content depends on the key string and on secondaryValue.
                p1 as ColumnScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val root = EmptyModifier.INSTANCE
                    val sheetModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.c_2.e(root, 1.0f),
                            20f,
                            0.0f,
                            2
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        32f,
                        7
                    )
                    // Both items must be non-null Strings: the title shown and the key passed to
                    // the list content.
                    val title = primaryItem as String
                    val key = secondaryItem as String
                    val columnPolicy = ColumnPolicyFactory.create(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(sheetModifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(columnPolicy, composer, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(localMap, composer, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, composer, NodeSetters.setModifier)
                    // The title uses a fixed size of 24 and the primaryValue color rather than any
                    // config value.
                    val titleSize = TextUnits.sp(24)
                    val bold = FontWeights.bold
                    TextViews.text(
                        title,
                        androidx.compose.foundation.layout.b_2.l(root, 0.0f, 0.0f, 0.0f, 16f, 7),
                        primaryValue, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        199728, 0, 131024
                    )
                    // The list modifier is built from the empty root, not from the sheet's
                    // modifier chain.
                    val listModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
                    // The replace group wraps only the remember step. It is closed with end(false)
                    // before the list is emitted.
                    composer.startReplaceGroup(449462768)
                    // The list content is remembered until the key or id changes.
                    val invalid = composer.changedValue(key) or composer.changedLong(secondaryValue)
                    // The check above uses or, not ||, so changedValue and changedLong both run on
                    // every pass and each compares its own input. A stored EMPTY marker means
                    // nothing has been stored yet, which forces creation on the first pass even
                    // when neither input changed.
                    var content = composer.rememberedValue()
                    if (invalid || content === EmptyMarker.EMPTY) {
                        // A new SheetItemsContent is built from the key and secondaryValue and
                        // then stored. Later passes with the same inputs reuse the same instance.
                        content = SheetItemsContent(key, secondaryValue)
                        composer.updateRememberedValue(content)
                    }
                    // SheetItemsContent must be a Function1, or this cast throws. The lambda
                    // becomes the lazy column's item content.
                    val listContent = content as Function1<Any?, Any?>
                    composer.end(false)
                    // The list is emitted after the group has closed, as a child of the sheet
                    // column.
                    Widgets.lazyColumn(6, 254, null, null, null, null, listModifier, composer, listContent, null, false)
                    // Closes the sheet column.
                    composer.end(true)
                }
                result
            }
        }
    }
}
