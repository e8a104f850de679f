package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.firestore.FirebaseFirestore

// ─── Guess papers screen content ────────────────────────────────────────────

class SubjectListContent(
    val colors:      AppColors2,
    val layout:      ObneTroLayout,
    val gridState:   LazyStaggeredGridState,
    val compact:     Boolean,
    val listState:   LazyListState,
    val itemState:   State<*>,
    val context:     Context,
    val controller:  CoroutineScope,
    val uiState:     MutableState<ObneTroScreenState>,
    val dateState:   MutableState<String>,
) {
    /**
     * Renders the guess papers screen in one of four states: loading placeholders, an empty
     * message, a staggered grid of subjects, or a list of pre-chunked rows. An offline banner is
     * drawn on top in every state. All state is read from the holders passed in, so recomposition
     * follows their values.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The background is applied before the padding, so the colour also fills the padded edges
        // while content is inset by paddingValues.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(colors.background))
                .padding(paddingValues),
        ) {
            // Loading is checked before emptiness, so an empty subject list during a load shows
            // placeholders rather than the empty message.
            if (uiState.value.isLoading) {
                // Placeholder cards while the subjects load
                val shimmerCount = if (layout.isTablet) 12 else 6
                if (layout.useStaggeredGrid) {
                    LazyVerticalStaggeredGrid(
                        columns               = StaggeredGridCells.Fixed(layout.columns),
                        modifier              = Modifier
                            .fillMaxSize()
                            .padding(horizontal = layout.horizontalPadding),
                        state                 = gridState,
                        contentPadding        = PaddingValues(vertical = layout.horizontalPadding),
                        verticalItemSpacing   = layout.itemSpacing,
                        horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing),
                        content               = remember(shimmerCount, compact, colors, layout) {
                            ShimmerGridContent(shimmerCount, compact, colors, layout, 1)
                        },
                    )
                } else {
                    // With 3 columns, the 6 phone placeholders become two rows of 3. With 4
                    // columns, they become rows of 4 and 2.
                    val rows = (0 until shimmerCount).chunked(layout.columns)
                    LazyColumn(
                        modifier            = Modifier
                            .fillMaxSize()
                            .padding(horizontal = layout.horizontalPadding),
                        state               = listState,
                        contentPadding      = PaddingValues(vertical = layout.horizontalPadding),
                        verticalArrangement = Arrangement.spacedBy(layout.itemSpacing),
                        content             = remember(rows, layout, compact, colors) {
                            ShimmerRowsContent(rows, layout, compact, colors, 1)
                        },
                    )
                }
            } else if (uiState.value.subjects.isEmpty()) {
                Column(
                    modifier            = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        imageVector        = o9.b_2.u(),
                        contentDescription = null,
                        modifier           = Modifier.size(if (layout.isTablet) 80.dp else 64.dp),
                        tint               = Color(colors.secondaryVariant),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        "No guess papers available",
                        color      = Color(colors.onSurface),
                        fontSize   = if (layout.isTablet) 22.sp else 18.sp,
                        fontWeight = r2.j_2.d,
                        textAlign  = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "Check back later for updated content for " + dateState.value,
                        color     = Color(colors.secondaryVariant),
                        fontSize  = if (layout.isTablet) 16.sp else 14.sp,
                        textAlign = TextAlign.Center,
                    )
                    // This inline note appears only in the empty state. The overlay banner below
                    // is still drawn as well, so an offline empty screen shows both.
                    if (uiState.value.isOffline) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment     = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector        = com.bumptech.glide.d_2.W(),
                                contentDescription = null,
                                modifier           = Modifier.size(if (layout.isTablet) 24.dp else 20.dp),
                                tint               = Color(colors.error),
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                "You are offline",
                                color      = Color(colors.error),
                                fontSize   = if (layout.isTablet) 16.sp else 14.sp,
                                fontWeight = r2.j_2.d,
                            )
                        }
                    }
                }
            } else if (layout.useStaggeredGrid) {
                // The grid gives each subject its own cell, so ads are placed by subject count.
                // adInterval is columns × 3, which is about three rows of cards. With 2 columns
                // and 14 subjects, ads follow indices 5 and 11, and the list holds 16 entries.
                // With 12 subjects only index 5 gets one, because index 11 is the last. The block,
                // and its log lines, run again only when the subjects value changes.
                val items = remember(uiState.value.subjects) {
                    val list = ArrayList<Any>()
                    // toMutableList returns a new list, so the loop walks a copy taken when this
                    // block runs.
                    val subjects = uiState.value.subjects.toMutableList()
                    val adInterval = layout.columns * 3
                    subjects.forEachIndexed { index, subject ->
                        list.add(subject as Any)
                        // Banner ad after every few rows of cards, never after the last one
                        if ((index + 1) % adInterval == 0 && index < subjects.size - 1) {
                            // The key uses the subject index. Each index occurs once, so no two ad
                            // strings in one list are equal. The list mixes subject objects with
                            // these strings.
                            list.add("banner_ad_$index")
                            Log.d("ObneTro", "Adding staggered banner ad after ${index + 1} items")
                        }
                    }
                    Log.d(
                        "ObneTro",
                        "Built staggered list with ${list.size} items (${uiState.value.subjects.size} subjects)",
                    )
                    list
                }
                LazyVerticalStaggeredGrid(
                    columns               = StaggeredGridCells.Fixed(layout.columns),
                    modifier              = Modifier
                        .fillMaxSize()
                        .padding(horizontal = layout.horizontalPadding),
                    state                 = gridState,
                    contentPadding        = PaddingValues(vertical = layout.horizontalPadding),
                    verticalItemSpacing   = layout.itemSpacing,
                    horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing),
                    content               = remember(items, itemState, colors, layout, compact, context, controller) {
                        // dateState is passed as the holder rather than its value, and it is not a
                        // remember key. The remembered content keeps the same holder when the date
                        // changes.
                        GuessPaperItemsContent(items, dateState, colors, layout, compact, context, controller, itemState)
                    },
                )
            } else {
                // Subjects are first chunked into rows of layout.columns, so here the list mixes
                // row lists with ad strings. With 2 columns and 7 subjects, the rows have sizes 2,
                // 2, 2, 1, and one ad follows row index 2, giving 5 entries. With 6 subjects there
                // are 3 rows and no ad, because the third row is also the last. The block is
                // recomputed when the subjects or the column count change.
                val items = remember(uiState.value.subjects, layout.columns) {
                    // chunked throws IllegalArgumentException unless layout.columns is at least 1.
                    // StaggeredGridCells.Fixed also requires a positive count.
                    val rows = uiState.value.subjects.chunked(layout.columns)
                    val list = ArrayList<Any>()
                    rows.forEachIndexed { index, row ->
                        list.add(row)
                        // Banner ad after every third row, never after the last one
                        if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                            // Here the key uses the row index, not the subject index as in the
                            // grid branch.
                            list.add("banner_ad_$index")
                            Log.d("ObneTro", "Adding banner ad after row ${index + 1}")
                        }
                    }
                    Log.d(
                        "ObneTro",
                        "Built list with ${list.size} items (${rows.size} rows, ${uiState.value.subjects.size} subjects)",
                    )
                    list
                }
                LazyColumn(
                    modifier            = Modifier
                        .fillMaxSize()
                        .padding(horizontal = layout.horizontalPadding),
                    state               = listState,
                    contentPadding      = PaddingValues(vertical = layout.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(layout.itemSpacing),
                    content             = remember(items, layout, itemState, colors, compact, context, controller) {
                        GuessPaperItemsContent(items, dateState, layout, colors, compact, context, controller, itemState)
                    },
                )
            }

            // This is drawn after the main content inside the same Box, so it paints over the list
            // or grid instead of pushing it down.
            if (uiState.value.isOffline) {
                Box(
                    modifier = Modifier
                        .align(e1.b_2.m)
                        .fillMaxWidth(),
                ) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color    = Color(colors.error).copy(alpha = 0.9f),
                    ) {
                        OfflineBannerContent()
                    }
                }
            }
        }
    }
}

// ─── Quiz screen content ────────────────────────────────────────────────────

class QuizSubjectListContent(
    val colors:      QuizColors,
    val layout:      QuizResponsiveConfig,
    val gridState:   LazyStaggeredGridState,
    val compact:     Boolean,
    val listState:   LazyListState,
    val firestore:   FirebaseFirestore,
    val uiState:     MutableState<QuizScreenState>,
    val dateState:   MutableState<String>,
    val sheetState:  MutableState<QuizBottomSheetState>,
    val context:     Context,
) {
    /**
     * Renders the quiz screen with the same four states and overlay as the guess papers screen. It
     * also shows a bottom sheet for a chosen subject. The content is built with firestore and
     * sheetState rather than a controller and item state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(paddingValues),
        ) {
            when {
                // The when branches are checked in order, so loading wins over empty, and empty
                // wins over both layouts.
                uiState.value.isLoading -> {
                    // Placeholder cards while the subjects load
                    val shimmerCount = if (layout.isTablet) 12 else 6
                    if (layout.useStaggeredGrid) {
                        LazyVerticalStaggeredGrid(
                            columns               = StaggeredGridCells.Fixed(layout.columnsCount),
                            modifier              = Modifier
                                .fillMaxSize()
                                .padding(horizontal = layout.layoutPadding.dp),
                            state                 = gridState,
                            contentPadding        = PaddingValues(vertical = layout.layoutPadding.dp),
                            verticalItemSpacing   = layout.itemSpacing.dp,
                            horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing.dp),
                            content               = remember(shimmerCount, compact, colors, layout) {
                                { scope: LazyStaggeredGridScope -> scope.items(shimmerCount) { QuizPlaceholderCard(colors, layout) } }
                            },
                        )
                    } else {
                        val rows = (0 until shimmerCount).chunked(layout.columnsCount)
                        LazyColumn(
                            modifier            = Modifier
                                .fillMaxSize()
                                .padding(horizontal = layout.layoutPadding.dp),
                            state               = listState,
                            contentPadding      = PaddingValues(vertical = layout.layoutPadding.dp),
                            verticalArrangement = Arrangement.spacedBy(layout.itemSpacing.dp),
                            content             = remember(rows, layout, compact, colors) {
                                { scope: LazyListScope -> scope.items(rows.size) { QuizPlaceholderCard(colors, layout) } }
                            },
                        )
                    }
                }

                uiState.value.subjects.isEmpty() -> {
                    Column(
                        modifier            = Modifier
                            .fillMaxSize()
                            .padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            imageVector        = q9.e.u(),
                            contentDescription = null,
                            modifier           = Modifier.size(if (layout.isTablet) 80.dp else 64.dp),
                            tint               = colors.textSecondary,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            "No quiz subjects available",
                            color      = colors.textPrimary,
                            fontSize   = if (layout.isTablet) 22.sp else 18.sp,
                            fontWeight = r2.j_2.d,
                            textAlign  = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            "Check back later for updated content for " + dateState.value,
                            color     = colors.textSecondary,
                            fontSize  = if (layout.isTablet) 16.sp else 14.sp,
                            textAlign = TextAlign.Center,
                        )
                        if (uiState.value.isOffline) {
                            Spacer(modifier = Modifier.height(24.dp))
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment     = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    imageVector        = com.bumptech.glide.d_2.W(),
                                    contentDescription = null,
                                    modifier           = Modifier.size(if (layout.isTablet) 24.dp else 20.dp),
                                    tint               = colors.warning,
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    "You are offline",
                                    color      = colors.warning,
                                    fontSize   = if (layout.isTablet) 16.sp else 14.sp,
                                    fontWeight = r2.j_2.d,
                                )
                            }
                        }
                    }
                }

                layout.useStaggeredGrid -> {
                    // This uses the same placement as the guess papers grid. With 3 columns
                    // adInterval is 9, so 20 subjects get ads after indices 8 and 17, giving 22
                    // entries.
                    val items = remember(uiState.value.subjects) {
                        val list = ArrayList<Any>()
                        val subjects = uiState.value.subjects.toMutableList()
                        val adInterval = layout.columnsCount * 3
                        subjects.forEachIndexed { index, subject ->
                            list.add(subject)
                            // Banner ad after every few rows of cards, never after the last one
                            if ((index + 1) % adInterval == 0 && index < subjects.size - 1) {
                                list.add("banner_ad_$index")
                                Log.d("Quiz", "Adding staggered banner ad after ${index + 1} items")
                            }
                        }
                        Log.d(
                            "Quiz",
                            "Built staggered list with ${list.size} items (${uiState.value.subjects.size} subjects)",
                        )
                        list
                    }
                    LazyVerticalStaggeredGrid(
                        columns               = StaggeredGridCells.Fixed(layout.columnsCount),
                        modifier              = Modifier
                            .fillMaxSize()
                            .padding(horizontal = layout.layoutPadding.dp),
                        state                 = gridState,
                        contentPadding        = PaddingValues(vertical = layout.layoutPadding.dp),
                        verticalItemSpacing   = layout.itemSpacing.dp,
                        horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing.dp),
                        content               = remember(items, colors, layout, compact, firestore) {
                            // sheetState is passed as the holder and is not a key. The remembered
                            // content keeps the same holder while the sheet opens and closes.
                            QuizScreens.itemsContent(items, dateState, colors, layout, true, firestore, sheetState)
                        },
                    )
                }

                else -> {
                    // With 1 column every subject is its own row. Ten subjects then get ads after
                    // row indices 2, 5 and 8, for 13 entries. No ad follows index 9, the last row.
                    val items = remember(uiState.value.subjects, layout.columnsCount) {
                        val rows = uiState.value.subjects.chunked(layout.columnsCount)
                        val list = ArrayList<Any>()
                        rows.forEachIndexed { index, row ->
                            list.add(row)
                            // Banner ad after every third row, never after the last one
                            if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                                list.add("banner_ad_$index")
                                Log.d("Quiz", "Adding banner ad after row ${index + 1}")
                            }
                        }
                        Log.d(
                            "Quiz",
                            "Built list with ${list.size} items (${rows.size} rows, ${uiState.value.subjects.size} subjects)",
                        )
                        list
                    }
                    LazyColumn(
                        modifier            = Modifier
                            .fillMaxSize()
                            .padding(horizontal = layout.layoutPadding.dp),
                        state               = listState,
                        contentPadding      = PaddingValues(vertical = layout.layoutPadding.dp),
                        verticalArrangement = Arrangement.spacedBy(layout.itemSpacing.dp),
                        content             = remember(items, layout, colors, compact, firestore) {
                            QuizScreens.itemsContent(items, dateState, colors, layout, false, firestore, sheetState)
                        },
                    )
                }
            }

            // This is drawn last in the Box, so it sits above whichever branch was shown.
            if (uiState.value.isOffline) {
                Box(
                    modifier = Modifier
                        .align(e1.b_2.m)
                        .fillMaxWidth(),
                ) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color    = colors.warning.copy(alpha = 0.9f),
                    ) {
                        QuizOfflineBanner(layout)
                    }
                }
            }
        }

        // The sheet needs both flags. If visible is set with no selected subject, nothing is
        // shown. It sits outside the Box, so paddingValues and the background do not apply to it.
        if (sheetState.value.showBottomSheet && sheetState.value.selectedSubject != null) {
            // Created inside the condition, so a new sheet state starts each time the sheet enters
            // composition. skipPartiallyExpanded opens it straight to full height with no
            // half-open stop.
            val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // The dismiss callback is remembered without keys. One instance is kept for as long as
            // the sheet stays composed, and it holds the sheetState holder.
            ModalBottomSheet(
                onDismissRequest = remember { { sheetState.value = sheetState.value.copy(showBottomSheet = false) } },
                sheetState       = bottomSheetState,
                containerColor   = colors.surface,
                contentColor     = colors.textPrimary,
                dragHandle       = { QuizSheetDragHandle(colors) },
            ) {
                HomeScreenLambda(layout, colors, context, sheetState, dateState).invoke()
            }
        }
    }
}

// ─── Pairing schemes screen content ─────────────────────────────────────────

class SubjectListContent2b(
    val colors:      AppColors2,
    val layout:      PairingLayout,
    val gridState:   LazyStaggeredGridState,
    val compact:     Boolean,
    val listState:   LazyListState,
    val itemState:   State<*>,
    val context:     Context,
    val controller:  CoroutineScope,
    val uiState:     MutableState<PairingScreenState>,
    val dateState:   MutableState<String>,
) {
    /**
     * Renders the pairing schemes screen with the same four states and overlay as the guess papers
     * screen. The content is built by PairingItemsContent with the same controller and item state.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(colors.background))
                .padding(paddingValues),
        ) {
            when {

                // Loading is checked first, so placeholders show even if the subject list is
                // already empty.
                uiState.value.isLoading -> {
                    // Placeholder cards while the subjects load
                    val shimmerCount = if (layout.isTablet) 12 else 6
                    if (layout.useStaggeredGrid) {
                        LazyVerticalStaggeredGrid(
                            columns               = StaggeredGridCells.Fixed(layout.columns),
                            modifier              = Modifier
                                .fillMaxSize()
                                .padding(horizontal = layout.horizontalPadding),
                            state                 = gridState,
                            contentPadding        = PaddingValues(vertical = layout.horizontalPadding),
                            verticalItemSpacing   = layout.itemSpacing,
                            horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing),
                            content               = remember(shimmerCount, compact, colors, layout) {
                                ShimmerGridContent(shimmerCount, compact, colors, layout, 2)
                            },
                        )
                    } else {
                        val rows = (0 until shimmerCount).chunked(layout.columns)
                        LazyColumn(
                            modifier            = Modifier
                                .fillMaxSize()
                                .padding(horizontal = layout.horizontalPadding),
                            state               = listState,
                            contentPadding      = PaddingValues(vertical = layout.horizontalPadding),
                            verticalArrangement = Arrangement.spacedBy(layout.itemSpacing),
                            content             = remember(rows, layout, compact, colors) {
                                ShimmerRowsContent(rows, layout, compact, colors, 2)
                            },
                        )
                    }
                }

                uiState.value.subjects.isEmpty() -> {
                    Column(
                        modifier            = Modifier
                            .fillMaxSize()
                            .padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            imageVector        = v1.c_2.C(),
                            contentDescription = null,
                            modifier           = Modifier.size(if (layout.isTablet) 80.dp else 64.dp),
                            tint               = Color(colors.secondaryVariant),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            "No pairing schemes available",
                            color      = Color(colors.onSurface),
                            fontSize   = if (layout.isTablet) 22.sp else 18.sp,
                            fontWeight = r2.j_2.d,
                            textAlign  = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            "Check back later for updated content for " + dateState.value,
                            color     = Color(colors.secondaryVariant),
                            fontSize  = if (layout.isTablet) 16.sp else 14.sp,
                            textAlign = TextAlign.Center,
                        )
                        if (uiState.value.isOffline) {
                            Spacer(modifier = Modifier.height(24.dp))
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment     = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    imageVector        = com.bumptech.glide.d_2.W(),
                                    contentDescription = null,
                                    modifier           = Modifier.size(if (!layout.isTablet) 20.dp else 24.dp),
                                    tint               = Color(colors.error),
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    "You are offline",
                                    color      = Color(colors.error),
                                    fontSize   = if (layout.isTablet) 16.sp else 14.sp,
                                    fontWeight = r2.j_2.d,
                                )
                            }
                        }
                    }
                }

                layout.useStaggeredGrid -> {
                    // With 2 columns, adInterval is 6. Seven subjects get one ad after index 5,
                    // since index 6 is the last, giving 8 entries.
                    val items = remember(uiState.value.subjects) {
                        val list = ArrayList<Any>()
                        val subjects = uiState.value.subjects.toMutableList()
                        val adInterval = layout.columns * 3
                        subjects.forEachIndexed { index, subject ->
                            list.add(subject)
                            // Banner ad after every few rows of cards, never after the last one
                            if ((index + 1) % adInterval == 0 && index < subjects.size - 1) {
                                list.add("banner_ad_$index")
                                Log.d("PairingScheme", "Adding staggered banner ad after ${index + 1} items")
                            }
                        }
                        Log.d(
                            "PairingScheme",
                            "Built staggered list with ${list.size} items (${uiState.value.subjects.size} subjects)",
                        )
                        list
                    }
                    LazyVerticalStaggeredGrid(
                        columns               = StaggeredGridCells.Fixed(layout.columns),
                        modifier              = Modifier
                            .fillMaxSize()
                            .padding(horizontal = layout.horizontalPadding),
                        state                 = gridState,
                        contentPadding        = PaddingValues(vertical = layout.horizontalPadding),
                        verticalItemSpacing   = layout.itemSpacing,
                        horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing),
                        content               = remember(items, itemState, colors, layout, compact, context, controller) {
                            PairingItemsContent(items, dateState, colors, layout, compact, context, controller, itemState)
                        },
                    )
                }

                else -> {
                    // With 2 columns and 13 subjects, the rows have sizes 2, 2, 2, 2, 2, 2, 1. Ads
                    // follow row indices 2 and 5, giving 9 entries.
                    val items = remember(uiState.value.subjects, layout.columns) {
                        val rows = uiState.value.subjects.chunked(layout.columns)
                        val list = ArrayList<Any>()
                        rows.forEachIndexed { index, row ->
                            list.add(row)
                            // Banner ad after every third row, never after the last one
                            if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                                list.add("banner_ad_$index")
                                Log.d("PairingScheme", "Adding banner ad after row ${index + 1}")
                            }
                        }
                        Log.d(
                            "PairingScheme",
                            "Built list with ${list.size} items (${rows.size} rows, ${uiState.value.subjects.size} subjects)",
                        )
                        list
                    }
                    LazyColumn(
                        modifier            = Modifier
                            .fillMaxSize()
                            .padding(horizontal = layout.horizontalPadding),
                        state               = listState,
                        contentPadding      = PaddingValues(vertical = layout.horizontalPadding),
                        verticalArrangement = Arrangement.spacedBy(layout.itemSpacing),
                        content             = remember(items, layout, itemState, colors, compact, context, controller) {
                            PairingItemsContent(items, dateState, layout, colors, compact, context, controller, itemState)
                        },
                    )
                }
            }

            // This overlay is drawn after the content, so it covers the bottom of whatever branch
            // was shown.
            if (uiState.value.isOffline) {
                Box(
                    modifier = Modifier
                        .align(e1.b_2.m)
                        .fillMaxWidth(),
                ) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color    = Color(colors.error).copy(alpha = 0.9f),
                    ) {
                        OfflineBannerContent()
                    }
                }
            }
        }
    }
}
