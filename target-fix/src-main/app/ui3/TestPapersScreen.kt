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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the test papers screen for the given config. Loading and loaded lists share listState,
 * so the scroll position carries over when loading ends.
 */
class TestPapersScreen(
    private val backgroundColor: Color,
    private val cardColor: Color,
    private val textColor: Color,
    private val spacing: Spacing,
    private val listState: LazyListState,
    private val isCompact: Boolean,
    private val isLandscape: Boolean,
    private val errorColor: Color,
    private val accentColor: Color,
    private val subtitleColor: Color,
    private val uiState: MutableState<ScreenState2>,
    private val titleState: MutableState<String>,
    private val launcher: MutableState<Any?>,
    private val context: Context,
    private val navigator: CoroutineScope
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading uiState.value here subscribes this composition, so every copy() written back to
        // uiState recomposes the screen.
        val state = uiState.value

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(paddingValues)
        ) {
            // Loading wins over the other states: placeholders show even when subjects are already
            // present.
            if (state.isLoading) {
                // Placeholder rows shown while the papers load
                val placeholderRows = (0 until 6).chunked(2)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = spacing.horizontalPadding),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)
                ) {
                    loadingPaperRows(placeholderRows, spacing, isCompact, cardColor, isLandscape)
                }
            } else if (state.subjects.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = o9.b_2.u(),
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = errorColor
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = "No test papers available",
                        color = textColor,
                        fontSize = 18.sp,
                        fontWeight = r2.j_2.d,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = "Check back later for updated test papers for ${titleState.value}",
                        color = errorColor,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    // In the empty state the offline note sits inline under the message; with
                    // content it is an overlay instead.
                    if (state.isOffline) {
                        Spacer(Modifier.height(24.dp))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = com.bumptech.glide.d_2.W(),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color(0xFFFF9800)
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = "You are offline",
                                color = Color(0xFFFF9800),
                                fontSize = 14.sp,
                                fontWeight = r2.j_2.d
                            )
                        }
                    }
                }
            } else {
                val subjects = state.subjects
                // Keyed on subjects, so rows and banners are rebuilt, and the logs written, only
                // when that list changes.
                val items = remember(subjects) {
                    // Two subjects per row; an odd count leaves one subject alone in the last row.
                    val rows = state.subjects.chunked(2)
                    val list = ArrayList<Any>()
                    rows.forEachIndexed { index, row ->
                        list.add(row)
                        // A banner ad follows every third row, but never the last one
                        if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                            // The row index makes each banner string distinct within the list.
                            list.add("banner_ad_$index")
                            Log.d("TestPapers", "Adding banner ad after row ${index + 1}")
                        }
                    }
                    Log.d(
                        "TestPapers",
                        "Built list with ${list.size} items (${rows.size} rows, ${state.subjects.size} subjects)"
                    )
                    // Entries are either a row list or a banner string, and testPaperRows has to
                    // handle both types.
                    list
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = spacing.horizontalPadding),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)
                ) {
                    testPaperRows(
                        cardColor,
                        textColor,
                        errorColor,
                        accentColor,
                        subtitleColor,
                        items,
                        titleState,
                        uiState,
                        spacing,
                        isLandscape,
                        isCompact
                    )
                }
                // Drawn after the LazyColumn in the same Box, so it sits on top of the list
                // instead of pushing it down.
                if (state.isOffline) {
                    Box(
                        modifier = Modifier
                            .align(e1.b_2.m)
                            .fillMaxWidth()
                    ) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0xFFFF9800).copy(alpha = 0.9f)
                        ) {
                            OfflineBannerContent()
                        }
                    }
                }
            }
        }

        // The sheet needs selectedSubject too. With it null, showCategoriesSheet stays true and
        // nothing is shown.
        if (state.showCategoriesSheet && state.selectedSubject != null) {
            // Created inside the condition, so each time the sheet appears it starts fresh.
            // skipPartiallyExpanded opens it fully.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { uiState.value = uiState.value.copy(showCategoriesSheet = false) },
                sheetState = sheetState,
                containerColor = cardColor,
                contentColor = textColor,
                dragHandle = { SheetDragHandle(errorColor) }
            ) {
                SubjectSheetContent(textColor, errorColor, accentColor, spacing, isLandscape, isCompact, uiState)
            }
        }

        // Test papers sheet
        if (state.showTestPapersSheet && state.selectedCategory != null && state.selectedSubject != null) {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Shown only when a category and a subject are both selected. Dismissing clears only
            // showTestPapersSheet.
            ModalBottomSheet(
                onDismissRequest = { uiState.value = uiState.value.copy(showTestPapersSheet = false) },
                sheetState = sheetState,
                containerColor = cardColor,
                contentColor = textColor,
                dragHandle = { SheetDragHandle(errorColor) }
            ) {
                TestPapersSheetContent(
                    textColor,
                    errorColor,
                    accentColor,
                    spacing,
                    isCompact,
                    launcher,
                    context,
                    navigator,
                    uiState,
                    titleState
                )
            }
        }
    }
}
