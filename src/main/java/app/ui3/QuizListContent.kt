/*
 * Fills a lazy list with the items of one of two screens, chosen by switchIndex, from values
 * captured when the object is built. Each constructor stores its inputs in the same set of fields,
 * and invoke casts them back to the types that constructor accepted. Screen 0 emits a fixed
 * sequence of items, two of which appear only when their state holds a non-empty string. Screen 1
 * emits header items and one row per element of its list. It then adds sections that depend on the
 * sheet state's selected test type, and finally a start button once the selection is complete.
 */
package app.ui3

import android.content.Context
import composable.ComposableLambda
import app.ui3.ChapterItemLambda
import layout.ContentDescriptionKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class QuizListContent : Function1<LazyListScope, Unit> {
    // 0: catalog screen content, 1: quiz setup screen content
    val switchIndex: Int
    /**
     * lighterColor, darkerColor and subject hold color values on both screens; some items receive
     * them raw and others wrapped in Color.
     */
    val lighterColor: Long
    val darkerColor: Long
    val subject: Long
    val isTablet: Boolean
    /**
     * Each of these object slots holds one type per screen, named by its screen 0 role and then
     * its screen 1 role.
     */
    val kindOrSubjects: Any
    val groupNameOrQuizState: Any
    val chaptersOrConfig: Any
    val selectedIdsOrBoard: Any
    val questionCountOrOnSelect: Any
    val loadingOrOnStart: Any
    val onJoinOrContext: Any

    constructor(
        lighterColor: Long,
        darkerColor: Long,
        subject: Long,
        kind: MutableState<String>,
        groupName: MutableState<String>,
        chapters: MutableState<Boolean>,
        selectedChapterIds: MutableState<CoinsData?>,
        customQuestionCount: MutableState<Boolean>,
        isLoadingCatalog: MutableState<String>,
        onJoinGroupLobby: LocalCoinsManager,
        isTablet: Boolean
    ) {
        // switchIndex is the only thing that tells invoke which set of casts applies, so it is set
        // together with the slots.
        this.switchIndex = 0
        this.lighterColor = lighterColor
        this.darkerColor = darkerColor
        this.kindOrSubjects = kind
        this.groupNameOrQuizState = groupName
        this.subject = subject
        this.isTablet = isTablet
        this.chaptersOrConfig = chapters
        this.selectedIdsOrBoard = selectedChapterIds
        this.onJoinOrContext = onJoinGroupLobby
        this.questionCountOrOnSelect = customQuestionCount
        this.loadingOrOnStart = isLoadingCatalog
    }

    /**
     * Setup variant (switchIndex 1). Go by the types, not the parameter names. The List in the
     * first slot drives the per-item rows, and the sheet state decides which sections appear.
     */
    constructor(
        onClearFilters: List<*>,
        currentSortBy: QuizBottomSheetState,
        selectedQuizzes: QuizResponsiveConfig,
        lighterColor: Long,
        searchQuery: QuizSubject,
        darkerColor: Long,
        subject: Long,
        isTablet: Boolean,
        onToggleSelected: Function1<*, *>,
        onStartQuiz: Function3<*, *, *, *>,
        context: Context
    ) {
        this.switchIndex = 1
        this.kindOrSubjects = onClearFilters
        this.groupNameOrQuizState = currentSortBy
        this.chaptersOrConfig = selectedQuizzes
        this.lighterColor = lighterColor
        this.selectedIdsOrBoard = searchQuery
        this.darkerColor = darkerColor
        this.subject = subject
        this.isTablet = isTablet
        this.questionCountOrOnSelect = onToggleSelected
        this.loadingOrOnStart = onStartQuiz
        this.onJoinOrContext = context
    }

    override fun invoke(lazyListScope: LazyListScope): Unit {
        // Any value other than 0 takes the setup branch; the constructors only ever assign 0 or 1.
        when (this.switchIndex) {
            0 -> {
                // These casts only hold because switchIndex 0 is set together with these slot
                // types. Storing anything else in a slot throws ClassCastException here.
                // Coins screen: error and success texts, loading flag, coins, ad-loading flag and
                // status text (the names are the slots' and do not describe them).
                val kind = kindOrSubjects as MutableState<String>
                val groupName = groupNameOrQuizState as MutableState<String>
                val chapters = chaptersOrConfig as MutableState<Boolean>
                val selectedChapterIds = selectedIdsOrBoard as MutableState<CoinsData?>
                val customQuestionCount = questionCountOrOnSelect as MutableState<Boolean>
                val isLoadingCatalog = loadingOrOnStart as MutableState<String>
                val onJoinGroupLobby = onJoinOrContext as LocalCoinsManager

                // The header item is always emitted first, built from the two colors.
                ContentDescriptionKt.item(
                    lazyListScope,
                    ComposableLambda(
                        -2101326434,
                        ContentItemRenderer(0, lighterColor, darkerColor),
                        true
                    ),
                    3
                )
                // Each of these two section items is added only when its state holds a non-empty
                // string. With both empty, the list goes from the header straight to the four
                // fixed items.
                if ((kind.value as String).length > 0) {
                    ContentDescriptionKt.item(
                        lazyListScope,
                        ComposableLambda(
                            -1340296519,
                            SectionContent(kind, 0),
                            true
                        ),
                        3
                    )
                }
                if ((groupName.value as String).length > 0) {
                    ContentDescriptionKt.item(
                        lazyListScope,
                        ComposableLambda(
                            -914850320,
                            SectionContent(groupName, 1),
                            true
                        ),
                        3
                    )
                }
                // The next four items are always emitted, in this order.
                ContentDescriptionKt.item(
                    lazyListScope,
                    ComposableLambda(
                        -2120158315,
                        { scope: Any?, _: Any?, _: Any? ->
                            ItemCardContent2(androidx.compose.ui.graphics.Color(subject), isTablet, chapters, selectedChapterIds, androidx.compose.ui.graphics.Color(lighterColor), androidx.compose.ui.graphics.Color(darkerColor)).invoke(scope!!)
                        },
                        true
                    ),
                    3
                )
                // This item receives every screen 0 state plus the LocalCoinsManager and the
                // tablet flag, the widest set of inputs of any item here.
                ContentDescriptionKt.item(
                    lazyListScope,
                    ComposableLambda(
                        726802134,
                        { scope: Any?, _: Any?, _: Any? ->
                            AccountFormItem(androidx.compose.ui.graphics.Color(subject), androidx.compose.ui.graphics.Color(lighterColor), androidx.compose.ui.graphics.Color(darkerColor), chapters, selectedChapterIds, customQuestionCount, isLoadingCatalog, kind, groupName, onJoinGroupLobby, isTablet).invoke(scope as androidx.compose.foundation.lazy.LazyItemScope)
                        },
                        true
                    ),
                    3
                )
                ContentDescriptionKt.item(
                    lazyListScope,
                    ComposableLambda(
                        -721204713,
                        ProgressItemLambda(subject, isTablet, chapters, selectedChapterIds, onJoinGroupLobby, lighterColor, darkerColor, groupName, kind),
                        true
                    ),
                    3
                )
                // The last screen 0 item uses only the composer and both colors; it ignores its
                // scope.
                ContentDescriptionKt.item(
                    lazyListScope,
                    ComposableLambda(
                        2125755736,
                        { _: Any?, composer: Any?, _: Any? -> RangeAction(0, lighterColor, darkerColor).invoke(composer, 0) },
                        true
                    ),
                    3
                )
            }
            else -> {
                // The setup casts expect a List, the sheet state, the responsive config, a
                // QuizSubject, two callbacks and a Context, matching the second constructor.
                val onClearFilters = kindOrSubjects as List<*>
                val currentSortBy = groupNameOrQuizState as QuizBottomSheetState
                val selectedQuizzes = chaptersOrConfig as QuizResponsiveConfig
                val searchQuery = selectedIdsOrBoard as QuizSubject
                val onToggleSelected = questionCountOrOnSelect as Function1<*, *>
                val onStartQuiz = loadingOrOnStart as Function3<*, *, *, *>
                val context = onJoinOrContext as Context

                // The setup header gets the config and the QuizSubject; a fixed section item in
                // darkerColor follows it.
                ContentDescriptionKt.item(
                    lazyListScope,
                    ComposableLambda(
                        -1197005878,
                        CardComposables(3, lighterColor, darkerColor, selectedQuizzes, searchQuery),
                        true
                    ),
                    3
                )
                ContentDescriptionKt.item(
                    lazyListScope,
                    ComposableLambda(
                        361888371,
                        { scope: Any?, _: Any?, _: Any? -> AccountDialogContent(15, darkerColor).invoke(scope!!) },
                        true
                    ),
                    3
                )

                // One row is added per element of the first slot's list, and each row builds a
                // SubjectItemLambda for its index. An empty list adds no rows. The toggle callback
                // is cast to a function taking the sheet state.
                val size = onClearFilters.size
                lazyListScope.items(
                    size,
                    null,
                    itemContent = ComposableLambda(
                        -632812321,
                        { scope: Any?, index: Any?, _: Any?, _: Any? ->
                            SubjectItemLambda(onClearFilters, currentSortBy, androidx.compose.ui.graphics.Color(subject), androidx.compose.ui.graphics.Color(darkerColor), selectedQuizzes, isTablet, onToggleSelected as (QuizBottomSheetState) -> Unit)
                                .invoke(scope as androidx.compose.foundation.lazy.LazyItemScope, index as Int)
                        },
                        true
                    )
                )

                // These three values read from the sheet state decide every item after the
                // per-element rows.
                val kind = currentSortBy.selectedTestType
                val chapters = currentSortBy.chapters
                val isLoadingChapters = currentSortBy.isLoadingChapters

                // Only "custom" and "chapter" add chapter sections; any other test type adds
                // nothing here.
                if (kind == "custom") {
                    ContentDescriptionKt.item(
                        lazyListScope,
                        ComposableLambda(
                            -1937184561,
                            { scope: Any?, _: Any?, _: Any? -> AccountDialogContent(16, darkerColor).invoke(scope!!) },
                            true
                        ),
                        3
                    )
                    // Custom mode adds its selection controls and then a chapter header built with
                    // variant 1.
                    ContentDescriptionKt.item(
                        lazyListScope,
                        ComposableLambda(
                            -983941064,
                            CustomSelectionItem(isTablet, selectedQuizzes, lighterColor, currentSortBy, subject, darkerColor, onToggleSelected),
                            true
                        ),
                        3
                    )
                    ContentDescriptionKt.item(
                        lazyListScope,
                        ComposableLambda(
                            -1154780521,
                            ChapterHeaderItem(selectedQuizzes, lighterColor, 1),
                            true
                        ),
                        3
                    )

                    // While chapters are loading, a single placeholder item replaces the rows.
                    // After loading, one TaskListItemLambda row is added per chapter, each given
                    // onToggleSelected.
                    if (isLoadingChapters) {
                        ContentDescriptionKt.item(
                            lazyListScope,
                            ComposableLambda(
                                -1590695020,
                                { scope: Any?, _: Any?, _: Any? -> AccountDialogContent(17, lighterColor).invoke(scope!!) },
                                true
                            ),
                            3
                        )
                    } else {
                        val sizeChapters = chapters.size
                        lazyListScope.items(
                            sizeChapters,
                            null,
                            itemContent = ComposableLambda(
                                -632812321,
                                TaskListItemLambda(chapters, currentSortBy, subject, darkerColor, lighterColor, selectedQuizzes, isTablet, onToggleSelected),
                                true
                            )
                        )
                    }
                } else if (kind == "chapter") {
                    // Chapter mode uses a different section item and header variant 0, and adds no
                    // selection controls.
                    ContentDescriptionKt.item(
                        lazyListScope,
                        ComposableLambda(
                            -1591902906,
                            { scope: Any?, _: Any?, _: Any? -> AccountDialogContent(18, darkerColor).invoke(scope!!) },
                            true
                        ),
                        3
                    )
                    ContentDescriptionKt.item(
                        lazyListScope,
                        ComposableLambda(
                            -352936337,
                            ChapterHeaderItem(selectedQuizzes, lighterColor, 0),
                            true
                        ),
                        3
                    )

                    // Placeholder while loading as above; the rows below receive onStartQuiz
                    // rather than onToggleSelected.
                    if (isLoadingChapters) {
                        ContentDescriptionKt.item(
                            lazyListScope,
                            ComposableLambda(
                                672064203,
                                { scope: Any?, _: Any?, _: Any? -> AccountDialogContent(14, lighterColor).invoke(scope!!) },
                                true
                            ),
                            3
                        )
                    } else {
                        val sizeChapters = chapters.size
                        lazyListScope.items(
                            sizeChapters,
                            null,
                            itemContent = ComposableLambda(
                                -632812321,
                                { scope: Any?, index: Any?, _: Any?, _: Any? ->
                                    with(QuizListItemContent(chapters, subject, darkerColor, lighterColor, selectedQuizzes, isTablet, onStartQuiz)) {
                                        (scope as androidx.compose.foundation.lazy.LazyItemScope).invoke(index as Int)
                                    }
                                },
                                true
                            )
                        )
                    }
                }

                // The start button appears for "full" outright. For "custom" it appears only once
                // selectedChapterIds is non-empty and customQuestionCount is non-empty. Custom
                // with chapters chosen but an empty count shows no button, and "chapter" or an
                // empty type never shows it.
                if (kind.length > 0 &&
                    (kind == "full" || (kind == "custom" && !currentSortBy.selectedChapterIds.isEmpty() && currentSortBy.customQuestionCount.length > 0))
                ) {
                    ContentDescriptionKt.item(
                        lazyListScope,
                        ComposableLambda(
                            2014745144,
                            { _: Any?, _: Any?, _: Any? ->
                                androidx.compose.foundation.layout.Column {
                                    // The button is invoked with flags 0, and 0 masked with 0x11
                                    // is 0, not 16, so OptionButtonItem never takes its skip path
                                    // from here.
                                    OptionButtonItem(selectedQuizzes, lighterColor, currentSortBy, onStartQuiz, context).invoke(this, androidx.compose.runtime.currentComposer as runtime.Composer, 0)
                                }
                            },
                            true
                        ),
                        3
                    )
                }
            }
        }
    }
}
