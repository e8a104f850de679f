package app.ui3

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.notes.NotesScreenUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Fields are shared by both layouts and mean different things per kind. Kind 0 uses data=colors,
 * options=dimensions, flag=compact, layout=class list, context=Context, navigator=scope. Kind 1
 * uses data=colors, options=scroll state, layout=config, context=question, navigator=third card
 * state.
 */
class BottomSheetContent private constructor(
    val kind: Int,
    val data: Any?,
    val options: Any?,
    val flag: Boolean,
    val layout: Any?,
    val context: Any?,
    val navigator: Any?,
    val viewModelState: MutableState<*>,
    val selectedClassState: MutableState<*>
) : Function3<Any?, Any?, Any?, Unit> {

    constructor(
        colors: ThemeColors6,
        dimensions: ResponsiveDimens,
        isCompactVertical: Boolean,
        classListState: State<*>,
        context: Context,
        scope: CoroutineScope,
        viewModelState: MutableState<*>,
        selectedClassState: MutableState<*>
    ) : this(0, colors, dimensions, isCompactVertical, classListState, context, scope, viewModelState, selectedClassState)

    constructor(
        colors: QuizColors,
        scrollState: ScrollState,
        config: QuizTestResponsiveConfig,
        viewModelState: MutableState<*>,
        selectedClassState: MutableState<*>,
        flag: Boolean,
        question: QuizQuestion,
        thirdCardState: MutableState<*>
    ) : this(1, colors, scrollState, flag, config, question, thirdCardState, viewModelState, selectedClassState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val container = p2 as Composer
                val changed = (p3 as Number).toInt()
                val classListState = layout as State<*>
                // Redraws unless the masked flags equal 16 and the composer allows skipping.
                if ((changed and 0x11) == 16 && container.skipping) {
                    container.skipToGroupEnd()
                } else {
                    val state = viewModelState.value as ScreenState3
                    // Throws if no chapter or subject is selected; this content must only be shown
                    // after both are set.
                    val chapterData = state.selectedChapter!!
                    val subjectData = state.selectedSubject!!
                    val subjectName = subjectData.name
                    val colors = data as ThemeColors6
                    val background = colors.surfaceColor
                    val foreground = colors.onSurfaceColor
                    val accent = colors.primaryColor
                    val dimensions = options as ResponsiveDimens
                    val isCompactVertical = flag
                    val classList = classListState.value as List<*>
                    // A null selected class fails this cast.
                    val selectedClass = selectedClassState.value as String

                    // Keep the selection callback across recompositions while its inputs stay the same
                    container.startReplaceGroup(-652274044)
                    // Uses non-short-circuit or so every changed() call runs and stores its
                    // current input for the next comparison.
                    val invalid = container.changed(classListState) or
                        container.changedInstance(context) or
                        container.changedInstance(navigator)
                    var onClassSelected = container.rememberedValue()
                    // Rebuilds the handler on first composition or when the class list, context or
                    // scope changes.
                    if (invalid || onClassSelected == Composer.Empty) {
                        onClassSelected = ClassSelectionHandler(
                            context as Context,
                            navigator as CoroutineScope,
                            selectedClassState,
                            viewModelState,
                            classListState,
                            0
                        )
                        container.updateRememberedValue(onClassSelected)
                    }
                    container.endReplaceGroup()

                    @Suppress("UNCHECKED_CAST")
                    NotesScreenUtils.ClassCard(
                        chapterData,
                        subjectName,
                        background,
                        foreground,
                        accent,
                        dimensions.cardPadding,
                        dimensions.cardHeight,
                        dimensions.iconSize,
                        isCompactVertical,
                        classList,
                        selectedClass,
                        onClassSelected as (String) -> Unit,
                        container,
                        0
                    )
                }
            }

            else -> {
                val paddingValues = p1 as PaddingValues
                val container = p2 as Composer
                val changed = (p3 as Number).toInt()
                val colors = data as QuizColors
                val config = layout as QuizTestResponsiveConfig
                val cardElevation = config.elevationSize.dp
                var dirty = changed
                // If neither flag for paddingValues is set, its state is unknown, so it is
                // compared here: 4 means changed, 2 means unchanged. Example: changed=0 with equal
                // padding gives dirty=2.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (container.changed(paddingValues)) 4 else 2)
                }
                // Skips only for masked value 18. Example: dirty=18 skips; dirty=20 masks to 16
                // and recomposes.
                if ((dirty and 0x13) == 18 && container.skipping) {
                    container.skipToGroupEnd()
                } else {
                    val spacing = config.verticalSpacing.dp
                    val cornerRadius = config.cornerRadius.dp
                    val question = context as QuizQuestion

                    // Outer padding comes before verticalScroll so the insets stay fixed;
                    // horizontal padding after it scrolls with the content.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colors.background)
                            .padding(paddingValues)
                            .verticalScroll(options as ScrollState)
                            .padding(horizontal = config.horizontalPadding.dp),
                        verticalArrangement = Arrangement.spacedBy(spacing)
                    ) {
                        // spacedBy also adds a gap after this spacer, so with spacing=16dp the
                        // first card sits 32dp down.
                        Spacer(modifier = Modifier.height(spacing))
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(cornerRadius),
                            colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
                            content = {
                                ComposeContentLambda(config, colors, viewModelState, selectedClassState, 0).invoke(this, currentComposer, 0)
                            }
                        )
                        // Each card draws its own content class with the running composer.
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(cornerRadius),
                            colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
                            content = {
                                QuestionCard2(config, flag, question, colors, viewModelState, 0).invoke(this, currentComposer, 0)
                            }
                        )
                        // Same content class as the second card, but mode 1 and backed by the
                        // third card's own state.
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(cornerRadius),
                            colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
                            content = {
                                QuestionCard2(config, flag, question, colors, navigator as MutableState<*>, 1).invoke(this, currentComposer, 0)
                            }
                        )
                        // With spacedBy this leaves three spacings below the last card, 48dp when
                        // spacing is 16dp.
                        Spacer(modifier = Modifier.height(spacing * 2))
                    }
                }
            }
        }
    }
}
