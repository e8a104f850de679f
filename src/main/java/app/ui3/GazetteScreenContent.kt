/*
 * Supplies composable bodies that GazetteScreenContent selects by tag, plus the quiz bottom sheet
 * and timer label that two of those bodies hand on. Each instance carries three captured values
 * whose real types depend on the tag and are cast on every call, so a capture of the wrong type
 * throws ClassCastException. invoke takes the composer from p1 and an int of change flags from p2,
 * and for tags 2, 4 and 5 a PaddingValues from p0. It skips the whole body when the flags and the
 * composer allow it. Otherwise it emits layout nodes by starting a reusable node, then setting its
 * measure policy, locals, key hash and modifier, then closing it. Remembered lambdas live in the
 * composer's slots and are rebuilt when the slot is empty or, for the year and review lambdas,
 * when their inputs change.
 */
package app.ui3

import com.renletec.notes.MainActivity
import font.FontWeights
import graphics.ColorAlpha
import graphics.RectangleShapes
import helpers.ComposeHelpers
import icons.SubmitIcons
import lambdas.ComposableLambdas
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.SpacedArrangement
import layout.Spacers
import material.Cards
import material.CircularProgress
import material.IconViews
import material.MenuItems
import material.Texts
import measure.ContentScales
import node.ComposeUi
import resources.Painters
import runtime.Composers
import runtime.IntStateHolder
import runtime.UiComposer
import runtime.Updaters
import shapes.RoundedShapes
import states.StateValues
import androidx.compose.ui.draw.clip
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierRoot
import widgets.ScopeBuilder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit

/**
 * The captures are reinterpreted per tag. Tag 0 takes board, layout config and theme colors. Tag 1
 * takes a year list and two states. Tag 2 takes the activity, a screen state and an int holder.
 * Tag 3 takes quiz colors, a sheet state and a visibility state. Tag 4 takes book data, result
 * config and result data. Tag 5 takes quiz colors, test config and a subject name. Tag 6 takes
 * quiz colors, test config and a time state. The other tags take test config, an index state and a
 * question-list state.
 */
class GazetteScreenContent(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val tag: Int
) : Function3<Any?, Any?, Any?, Any?> {
    // The tag selects which composable body this instance renders.
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        // Used only as the background shape in tags 4 and 5.
        val rectangleShape = RectangleShapes.rectangle

        // Compared by identity with rememberedValue() to tell an empty slot from a stored lambda
        // in tags 1, 3 and 4.
        val nullM = Composers.empty

        // ORed into the flags when the padding argument changed; 2 is ORed in when it did not
        // (tags 2, 4 and 5).
        val numberF = 4

        // The bare modifier that every chain built below starts from.
        val modifierF = ModifierRoot.instance

        val unit = Unit


        when (tag) {
            0 -> {

                val modifier2M = p1 as UiComposer

                val changed2 = (p2 as Number).toInt()

                // The body skips only when bit 0 of the flags is clear, bit 4 is set and the
                // composer is skipping. For example, 16 can skip, while 17 or 0 always recomposes.
                if ((changed2 and 0x11) == 16 && modifier2M.isSkipping()) {

                    modifier2M.skipToGroupEnd()

                } else {
                    val boxK = Alignments.centerHorizontally

                    // Puts 8 between the logo, the title and the hint line of the column.
                    val spcM = SpacedArrangement(8f)

                    val board2B = capturedA as GazetteBoard

                    val config2C = capturedB as GazetteLayoutConfig

                    val colors2D = capturedC as ThemeColors8

                    val maxHeightMaxHeigh = ColumnPolicies.measurePolicy(spcM, boxK, modifier2M, 54)

                    val density2Dens = modifier2M.compoundKeyHash

                    val currentComp2Curre = modifier2M.currentLocalMap()

                    val compU2Comp = ComposedModifiers.materialize(modifierF, modifier2M)

                    val lambdaB = ComposeUi.nodeFactory

                    // Every node below follows the same sequence: start a reusable node, create or
                    // reuse it, then set policy, locals, key hash and modifier in that order, then
                    // end(true).
                    modifier2M.startReusableNode()

                    // On the first composition the node is built from the factory; on later passes
                    // the existing node is reused, so it is not recreated each time.
                    if (modifier2M.inserting) {

                        modifier2M.createNode(lambdaB)

                    } else {

                        modifier2M.useNode()

                    }

                    Updaters.update(maxHeightMaxHeigh, modifier2M, ComposeUi.setMeasurePolicy)

                    Updaters.update(currentComp2Curre, modifier2M, ComposeUi.setLocalMap)

                    val modifier2N = ComposeUi.setCompositeKeyHash

                    // The key hash is written only on insert or when the stored value differs,
                    // which avoids a redundant write on every recomposition.
                    if (modifier2M.inserting || modifier2M.rememberedValue() != density2Dens) {

                        ComposeHelpers.applyKeyHash(density2Dens, modifier2M, density2Dens, modifier2N)

                    }

                    Updaters.update(compU2Comp, modifier2M, ComposeUi.setModifier)

                    val logoRes = board2B.logoResource

                    val boardName = board2B.boardName

                    // The painter is resolved through the composer, so the logo resource is read
                    // at composition time.
                    val painterZ = Painters.painterFor(logoRes, modifier2M)

                    // For a board named "Metro", this gives the description "Metro Logo", and the
                    // title below becomes "Metro Gazette".
                    val contentDesc = boardName + " Logo"

                    ScopeBuilder.image(painterZ, contentDesc,

                        androidx.compose.foundation.layout.c_2.m(modifierF, 60f).clip(RoundedShapes.circle), null, ContentScales.fit, 0.0f,

                        modifier2M, 24576, 104)

                    val gazetteText = boardName + " Gazette"

                    val titleSize3F = config2C.titleFontSize

                    val mediumW5R25 = FontWeights.emphasized

                    // The title uses the configured title size and the emphasized weight, in the
                    // theme's text color.
                    Texts.text(gazetteText, null, colors2D.textColor, titleSize3F, mediumW5R25, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, modifier2M, 196608, 0, 130514)

                    val selectYearText = config2C.progressFontSize

                    val colorP2 = colors2D.hintColor

                    // The hint uses the progress font size and the theme's hint color rather than
                    // the title's.
                    Texts.text("Select Year to Download", null, colorP2, selectYearText, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, modifier2M, 6, 0, 130546)

                    // Closes the column node started above; it must pair with startReusableNode or
                    // the composer's group structure breaks.
                    modifier2M.end(true)

                }

                return unit
            }

            1 -> {

                val modifier2M = p1 as UiComposer

                val changed2 = (p2 as Number).toInt()

                if ((changed2 and 0x11) == 16 && modifier2M.isSkipping()) {

                    modifier2M.skipToGroupEnd()

                } else {
                    @Suppress("UNCHECKED_CAST")
                    val capturedAL = capturedA as List<String>
                    val capturedScrollStateAL = capturedB as MutableState<Any?>
                    val changedNodeColorF = capturedC as MutableState<Any?>

                    // Emits one menu item per year in list order; an empty list emits no items,
                    // but the body still runs.
                    for (yearStr in capturedAL) {

                        // The label composable is keyed and wraps YearLabel for this year string.
                        val chipLabelComp = ComposableLambdas.remember(-602385654, YearLabel(yearStr, 0), modifier2M)

                        // The replace group scopes the remembered click lambda, so each iteration
                        // reads and writes its own slot.
                        modifier2M.startReplaceGroup(1299018126)

                        val yearChanged = modifier2M.changed(yearStr)

                        var lambdaE = modifier2M.rememberedValue()

                        // The click lambda is rebuilt when this year string changed or the slot is
                        // empty. Otherwise the stored YearSelection, holding the year and both
                        // states, is reused.
                        if (yearChanged || lambdaE === nullM) {

                            lambdaE = YearSelection(yearStr, capturedScrollStateAL, changedNodeColorF, 0)

                            modifier2M.updateRememberedValue(lambdaE)

                        }

                        val lambdaAY = lambdaE as Function0<Any?>

                        // Closes the group opened for the click lambda before the menu item is
                        // emitted, so the item sits outside that group.
                        modifier2M.end(false)

                        MenuItems.menuItem(chipLabelComp, lambdaAY, null, false, null, null, modifier2M, 6, 508)

                    }

                }

                return unit
            }

            2 -> {

                val contentBox2 = p0 as PaddingValues

                val modifier2M = p1 as UiComposer

                val changed2 = (p2 as Number).toInt()

                // If flag bits 1 and 2 are both clear, whether the padding changed is worked out
                // here. Input 16 with unchanged padding gives 18, which can skip. Input 16 with
                // changed padding gives 20, which masks to 16 and recomposes.
                val boxChangedV = if ((changed2 and 6) == 0) {

                    val boxV = if (!modifier2M.changed(contentBox2)) {

                        2

                    } else {

                        numberF

                    }

                    changed2 or boxV

                } else changed2

                if ((boxChangedV and 0x13) == 18 && modifier2M.isSkipping()) {

                    modifier2M.skipToGroupEnd()

                } else {

                    // The modifier chain starts from the base modifier and applies the scaffold
                    // padding from p0.
                    val contentBoxTextAli = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(modifierF, 1.0f), contentBox2)

                    // capturedA must be the MainActivity, whose ScreenContent fills the box.
                    val spcMCall = capturedA as MainActivity

                    val displayScreenCall = capturedB as MutableState<Any?>

                    val swipeHDyBox = capturedC as IntStateHolder

                    // The box places its child at the top start and does not propagate minimum
                    // constraints.
                    val contentBoxZ = BoxPolicies.measurePolicy(Alignments.topStart, false)

                    val density2Dens = modifier2M.compoundKeyHash

                    val currentComp2Curre = modifier2M.currentLocalMap()

                    val compU2Comp = ComposedModifiers.materialize(contentBoxTextAli, modifier2M)

                    val lambdaB = ComposeUi.nodeFactory

                    modifier2M.startReusableNode()

                    if (modifier2M.inserting) {

                        modifier2M.createNode(lambdaB)

                    } else {

                        modifier2M.useNode()

                    }

                    Updaters.update(contentBoxZ, modifier2M, ComposeUi.setMeasurePolicy)

                    Updaters.update(currentComp2Curre, modifier2M, ComposeUi.setLocalMap)

                    val modifier2N = ComposeUi.setCompositeKeyHash

                    if (modifier2M.inserting || modifier2M.rememberedValue() != density2Dens) {

                        ComposeHelpers.applyKeyHash(density2Dens, modifier2M, density2Dens, modifier2N)

                    }

                    Updaters.update(compU2Comp, modifier2M, ComposeUi.setModifier)

                    // The state value must be a ClassLevel or the cast throws. Both states are
                    // read during composition, so a change to either recomposes this box.
                    spcMCall.ScreenContent(swipeHDyBox.read(), displayScreenCall.value as ClassLevel, modifier2M, 0)

                    modifier2M.end(true)

                }

                return unit
            }

            3 -> {

                val modifier2M = p1 as UiComposer

                val changed2 = (p2 as Number).toInt()

                if ((changed2 and 0x11) == 16 && modifier2M.isSkipping()) {

                    modifier2M.skipToGroupEnd()

                } else {

                    // The sheet state must be non-null when this body runs; a null value throws
                    // NullPointerException at the !!.
                    val quizState2AState = ((capturedB as MutableState<Any?>).value as QuizBottomSheetState?)!!
                    val onOptionSeOpti = capturedA as QuizColors
                    val optionSelectionC = onOptionSeOpti.surface
                    val onQuizCompleteE = onOptionSeOpti.textPrimary
                    val onQuizErrorF = onOptionSeOpti.primary
                    val fontColorI = onOptionSeOpti.textSecondary

                    // Wraps the remembered dismiss callback in its own group so its slot position
                    // is stable.
                    modifier2M.startReplaceGroup(386219465)

                    val containerMarker = capturedC as MutableState<Any?>

                    var optionLetterK = modifier2M.rememberedValue()

                    // The StateSetter is built only when the slot is empty, so it keeps the first
                    // visibility state it was given for as long as the slot lives.
                    if (optionLetterK === nullM) {

                        optionLetterK = StateSetter(containerMarker, 24)

                        modifier2M.updateRememberedValue(optionLetterK)

                    }

                    // Passed to quizSheet as onVisibleChange, so a dismiss writes into the
                    // captured visibility state.
                    val dismissAction = optionLetterK as Function1<Any?, Any?>

                    modifier2M.end(false)

                    // The sheet gets the surface color as container, textPrimary as content,
                    // primary as accent and textSecondary as muted text.
                    quizSheet(quizState2AState, optionSelectionC, onQuizCompleteE, onQuizErrorF, fontColorI, dismissAction, modifier2M, 196608)

                }

                return unit
            }

            4 -> {

                val contentColumn2 = p0 as PaddingValues

                val modifier2M = p1 as UiComposer

                val changed2 = (p2 as Number).toInt()

                // The cast runs before the skip check, so a wrong capture type throws even on a
                // skipped pass; tags 5 and 6 do the same.
                val colorE = capturedA as BookData

                val changedFlags = if ((changed2 and 6) == 0) {

                    changed2 or (if (!modifier2M.changed(contentColumn2)) 2 else numberF)

                } else changed2

                if ((changedFlags and 0x13) == 18 && modifier2M.isSkipping()) {

                    modifier2M.skipToGroupEnd()

                } else {

                    // Fills the width, paints the book's background color with a rectangle shape,
                    // then applies the scaffold padding.
                    val contentColumnC = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifierF, 1.0f), colorE.backgroundColor.value, rectangleShape), contentColumn2)

                    val flowRowConfig2 = capturedB as QuizResultResponsiveConfig

                    val flowRowFontS2F = capturedC as QuizResultData

                    val flowRowCBook = BoxPolicies.measurePolicy(Alignments.topStart, false)

                    val density2Dens = modifier2M.compoundKeyHash

                    val currentComp2Curre = modifier2M.currentLocalMap()

                    val compU2Comp = ComposedModifiers.materialize(contentColumnC, modifier2M)

                    val lambdaB = ComposeUi.nodeFactory

                    modifier2M.startReusableNode()

                    if (modifier2M.inserting) {

                        modifier2M.createNode(lambdaB)

                    } else {

                        modifier2M.useNode()

                    }

                    Updaters.update(flowRowCBook, modifier2M, ComposeUi.setMeasurePolicy)

                    Updaters.update(currentComp2Curre, modifier2M, ComposeUi.setLocalMap)

                    val modifier2N = ComposeUi.setCompositeKeyHash

                    if (modifier2M.inserting || modifier2M.rememberedValue() != density2Dens) {

                        ComposeHelpers.applyKeyHash(density2Dens, modifier2M, density2Dens, modifier2N)

                    }

                    Updaters.update(compU2Comp, modifier2M, ComposeUi.setModifier)

                    // Adds the config's horizontal padding on both sides, with no vertical
                    // padding.
                    val configBookLogo = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c(modifierF, 1.0f), flowRowConfig2.horizontalPadding, 0.0f, 2)

                    val layoutConfigCa = flowRowConfig2.verticalSpacing

                    // The config's vertical spacing becomes the gap between review items.
                    val layoutConfigGet = SpacedArrangement(layoutConfigCa)

                    val flowLayoutBookL = androidx.compose.foundation.layout.b_2.a(1, 16f)

                    modifier2M.startReplaceGroup(322228068)

                    // Uses `or` instead of `||`, so all three comparisons run on every pass and
                    // record their values, even when an earlier one already reports a change.
                    val composeReCompo = modifier2M.changedInstance(flowRowFontS2F) or modifier2M.changed(colorE) or modifier2M.changed(flowRowConfig2)

                    var rememberedContent = modifier2M.rememberedValue()

                    // The review lambda is rebuilt when the result data, book data or config
                    // changed, or when nothing is stored yet.
                    if (composeReCompo || rememberedContent === nullM) {

                        // The review list: one reviewed question per item with the answer given
                        // for it, as in QuizScreens.ResultsScreen's review.
                        rememberedContent = { scope: Any? ->
                            (scope as androidx.compose.foundation.lazy.LazyListScope).items(flowRowFontS2F.questions.size) { index ->
                                val answer = flowRowFontS2F.userAnswers.firstOrNull { (it as UserAnswer).questionIndex == index } as UserAnswer?
                                QuizContent2(index, flowRowFontS2F.questions[index] as QuizQuestion, answer, index, flowRowConfig2, 0).invoke(androidx.compose.runtime.currentComposer, 0)
                            }
                            Unit
                        }

                        modifier2M.updateRememberedValue(rememberedContent)

                    }

                    val layoutContent = rememberedContent as Function1<Any?, Any?>

                    // Closes the remember group before the lazy list is emitted.
                    modifier2M.end(false)

                    // The lazy list receives the remembered lambda as its content, with the spaced
                    // arrangement and the padded modifier.
                    ScopeBuilder.lazyList(384, 234, layoutConfigGet, flowLayoutBookL, null, null, configBookLogo, modifier2M, layoutContent, null, false)

                    // Closes the outer box opened for this tag.
                    modifier2M.end(true)

                }

                return unit
            }

            5 -> {

                val contentColumn2 = p0 as PaddingValues

                val modifier2M = p1 as UiComposer

                val changed2 = (p2 as Number).toInt()

                val flowRowConfig1 = capturedA as QuizColors

                val changedFlags = if ((changed2 and 6) == 0) {

                    changed2 or (if (!modifier2M.changed(contentColumn2)) 2 else numberF)

                } else changed2

                if ((changedFlags and 0x13) == 18 && modifier2M.isSkipping()) {

                    modifier2M.skipToGroupEnd()

                } else {

                    // Same chain as tag 4, but the background comes from the quiz colors.
                    val lambdaEY12 = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifierF, 1.0f), flowRowConfig1.background.value, rectangleShape), contentColumn2)

                    val centerAligE = Alignments.center

                    val loadStateCall = capturedB as QuizTestResponsiveConfig

                    val subjectName = capturedC as String

                    // The outer box centers its child, so the column below sits in the middle of
                    // the padded area.
                    val aligME14 = BoxPolicies.measurePolicy(centerAligE, false)

                    val density2Dens = modifier2M.compoundKeyHash

                    val currentComp2Curre0 = modifier2M.currentLocalMap()

                    val compU2Comp = ComposedModifiers.materialize(lambdaEY12, modifier2M)

                    val lambdaB = ComposeUi.nodeFactory

                    modifier2M.startReusableNode()

                    if (modifier2M.inserting) {

                        modifier2M.createNode(lambdaB)

                    } else {

                        modifier2M.useNode()

                    }

                    // The node setters are held in locals because the inner column reuses them,
                    // along with the same node factory.
                    val setPolicy = ComposeUi.setMeasurePolicy

                    Updaters.update(aligME14, modifier2M, setPolicy)

                    val setLocals = ComposeUi.setLocalMap

                    Updaters.update(currentComp2Curre0, modifier2M, setLocals)

                    val modifier2N = ComposeUi.setCompositeKeyHash

                    if (modifier2M.inserting || modifier2M.rememberedValue() != density2Dens) {

                        ComposeHelpers.applyKeyHash(density2Dens, modifier2M, density2Dens, modifier2N)

                    }

                    val setModifier = ComposeUi.setModifier

                    Updaters.update(compU2Comp, modifier2M, setModifier)

                    val boxE = Alignments.centerHorizontally

                    // The inner column is horizontally centered, with 16 between the indicator and
                    // the message.
                    val maxsAliMaxSizeALE = ColumnPolicies.measurePolicy(SpacedArrangement(16f), boxE, modifier2M, 54)

                    val density2Dens0 = modifier2M.compoundKeyHash

                    val currentComp2Curre1 = modifier2M.currentLocalMap()

                    val compU2Comp0 = ComposedModifiers.materialize(modifierF, modifier2M)

                    modifier2M.startReusableNode()

                    if (modifier2M.inserting) {

                        modifier2M.createNode(lambdaB)

                    } else {

                        modifier2M.useNode()

                    }

                    Updaters.update(maxsAliMaxSizeALE, modifier2M, setPolicy)

                    Updaters.update(currentComp2Curre1, modifier2M, setLocals)

                    if (modifier2M.inserting || modifier2M.rememberedValue() != density2Dens0) {

                        ComposeHelpers.applyKeyHash(density2Dens0, modifier2M, density2Dens0, modifier2N)

                    }

                    Updaters.update(compU2Comp0, modifier2M, setModifier)

                    val circularProgressF = flowRowConfig1.primary.value

                    // The indicator is 56 on a tablet and 48 otherwise.
                    CircularProgress.indicator(androidx.compose.foundation.layout.c_2.m(modifierF, if (loadStateCall.isTablet) 56f else 48f), circularProgressF, 0.0f, 0L, 0, modifier2M, 0, 28)

                    // For the subject "Physics", this produces "Preparing your Physics quiz...".
                    val preparingText = ComposeHelpers.concat("Preparing your ", subjectName, " quiz...")

                    val bodySize = loadStateCall.subtitleTextSize

                    Texts.text(preparingText, null, flowRowConfig1.textPrimary.value, bodySize, null, 0L, null, null, 0L, 0, false, 0, 0, null, modifier2M, 0, 0, 131058)

                    // The first end closes the inner column and the second closes the outer box;
                    // both are needed to balance the two startReusableNode calls.
                    modifier2M.end(true)

                    modifier2M.end(true)

                }

                return unit
            }

            6 -> {

                val flowRowConfig1 = capturedB as QuizTestResponsiveConfig

                val modifier2M = p1 as UiComposer

                val changed2 = (p2 as Number).toInt()

                val flowRowConfig2 = capturedA as QuizColors
                val capturedElapsedTimeMs = capturedC as MutableState<Any?>

                if ((changed2 and 0x11) == 16 && modifier2M.isSkipping()) {

                    modifier2M.skipToGroupEnd()

                } else {

                    // Minutes come from StateValues.longValue divided by 60000 with integer
                    // division, so 95000 ms gives 1.
                    val minutes2Byd = StateValues.longValue(capturedElapsedTimeMs)

                    val msPerMinute = 60000L

                    val timeText2Time = minutes2Byd / msPerMinute

                    // Seconds come from the state's value directly, so 95000 gives 95000 % 60000 =
                    // 35000, then 35.
                    val textReSec = (capturedElapsedTimeMs.value as Number).toLong() % msPerMinute / 1000

                    // Under 30 seconds remaining switches the timer to the warning color.
                    val boxRe = if ((capturedElapsedTimeMs.value as Number).toLong() < 30000L) {

                        flowRowConfig2.warning.value

                    } else {

                        // Otherwise the card uses the onSurface color at 0.1 alpha.
                        ColorAlpha.withAlpha(0.1f, flowRowConfig2.onSurface.value)

                    }

                    val borderLightB = Cards.colors(boxRe, modifier2M, 0)

                    // The card's corners are half the configured radius, so a radius of 16 gives
                    // 8.
                    val specifyOffsetRcOffsetF1 = RoundedShapes.rounded(flowRowConfig1.cornerRadius / 2)

                    // TimerLabel receives the minutes and seconds worked out above, plus the
                    // colors and config for its text.
                    Cards.card(null, specifyOffsetRcOffsetF1, borderLightB, null, null, ComposableLambdas.remember(-2072684616, TimerLabel(timeText2Time, textReSec, flowRowConfig2, flowRowConfig1), modifier2M), modifier2M, 196608, 25)

                    // Leaves a gap of 8 after the card.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.q(modifierF, 8f), modifier2M)

                }

                return unit
            }

            else -> {

                val modifier2M = p1 as UiComposer

                val changedC = (p2 as Number).toInt()

                val capturedQuestionsState = capturedC as MutableState<Any?>
                val capturedCState = capturedB as MutableState<Any?>

                if ((changedC and 0x11) == 16 && modifier2M.isSkipping()) {

                    modifier2M.skipToGroupEnd()

                } else {

                    // The label reads "Next" while the index + 1 is less than the question count.
                    // With 5 questions, index 3 gives "Next" and index 4 gives "Submit". The
                    // states must hold a Number and a List, or the casts throw.
                    val textToSubmit = if ((capturedCState.value as Number).toInt() + 1 < (capturedQuestionsState.value as List<*>).size) {

                        "Next"

                    } else {

                        "Submit"

                    }

                    val submitButtonJ = (capturedA as QuizTestResponsiveConfig).buttonTextSize

                    Texts.text(textToSubmit, null, 0L, submitButtonJ, null, 0L, null, null, 0L, 0, false, 0, 0, null, modifier2M, 0, 0, 131062)

                    Spacers.spacer(androidx.compose.foundation.layout.c_2.q(modifierF, 4f), modifier2M)

                    // The same test picks the icon, so the arrow always goes with "Next" and the
                    // submit icon with "Submit".
                    val buttonArrow = if ((capturedCState.value as Number).toInt() + 1 < (capturedQuestionsState.value as List<*>).size) {

                        com.bumptech.glide.d_2.M()

                    } else {

                        SubmitIcons.submit()

                    }

                    val painterModifierO = androidx.compose.foundation.layout.c_2.m(modifierF, 16f)

                    // The icon is drawn at size 16 with no content description.
                    IconViews.icon(buttonArrow, null, painterModifierO, 0L, modifier2M, 432, 8)

                }

                return unit
            }
        }

    }
}

/**
 * The quiz sheet of GazetteScreenContent's tag 3: a bottom sheet in the sheet colours over the
 * selected subject, its test type and the chapters loaded for it. Dismissing it reports false
 * (the sheet is no longer shown) through onVisibleChange.
 */
fun quizSheet(
    state: QuizBottomSheetState,
    containerColor: Color,
    contentColor: Color,
    accentColor: Color,
    mutedColor: Color,
    onVisibleChange: (Any?) -> Any?,
    composer: Composer?,
    changed: Int
) {
    // Any dismiss request, such as a tap outside or a swipe down, calls onVisibleChange with
    // false.
    ModalBottomSheet(
        onDismissRequest = { onVisibleChange(false) },
        containerColor = containerColor,
        contentColor = contentColor,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // A null selected subject shows an empty title line rather than failing.
            Text(state.selectedSubject?.subjectName ?: "", color = accentColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(state.selectedTestType, color = mutedColor, fontSize = 14.sp)
            // The loading line appears in addition to the chapter list, which is still rendered
            // below it.
            if (state.isLoadingChapters) {
                Text("Loading chapters...", color = mutedColor, fontSize = 14.sp)
            }
            // Each chapter gets one line in the content color with vertical padding of 4; an empty
            // chapter list adds nothing.
            for (chapter in state.chapters) {
                Text(chapter.chapterName, color = contentColor, fontSize = 16.sp, modifier = Modifier.padding(vertical = 4.dp))
            }
        }
    }
}

/**
 * The quiz timer card's text (GazetteScreenContent tag 6): the minutes and seconds it is given, as
 * "mm:ss". Called as the card's composable content (scope, composer, changed).
 */
class TimerLabel(
    private val minutes: Long,
    private val seconds: Long,
    private val colors: QuizColors,
    private val config: QuizTestResponsiveConfig
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // %02d pads each part to two digits, so 5 and 7 give "05:07", while 125 minutes print all
        // three digits.
        Text(
            text = String.format("%02d:%02d", minutes, seconds),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = colors.textPrimary,
            fontSize = TextUnit(config.timerTextSize),
            fontWeight = FontWeight.Bold
        )
        // Returns Unit because the Function3 contract needs a value.
        return Unit
    }
}
