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
import androidx.compose.material3.BottomSheetDefaults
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one of three bodies: loading placeholders, an empty message, or the subject list. The two
 * bottom sheets are drawn after the Box, so they do not depend on which body is showing.
 */
@OptIn(ExperimentalMaterial3Api::class)
class NotesScreenContent(
    private val colors: NotesScreenColors,
    private val config: ResponsiveConfig,
    private val listState: LazyListState,
    private val isDarkTheme: Boolean,
    private val isLargeScreen: Boolean,
    private val uiState: MutableState<ScreenState3>,
    private val categoryName: MutableState<String>,
    secondaryState: State<*>,
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : @Composable (PaddingValues) -> Unit {

    /**
     * Kept as a read-only State, so this class only reads it and passes it on.
     */
    private val secondaryState: State<*> = secondaryState

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            Modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(paddingValues)
        ) {
            // Loading is checked first, so an empty subject list that is still loading shows
            // placeholders and not the empty message.
            if (uiState.value.isLoading) {
                // Placeholder rows while the subjects are loading
                val placeholderRows = (0 until 6).chunked(2)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = config.layoutPadding.dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(config.itemSpacing.dp)
                ) {
                    subjectPlaceholderRows(placeholderRows, config, isDarkTheme, colors, isLargeScreen)
                }
            } else if (uiState.value.subjects.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        fd.u_2.M(),
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = colors.textSecondary
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        "No notes available",
                        color = colors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = r2.j_2.d,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "Check back later for updated content for ${categoryName.value}",
                        color = colors.textSecondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    // When offline with no subjects, the offline notice sits inline under the
                    // message. In the list state it is an overlay.
                    if (uiState.value.isOffline) {
                        Spacer(Modifier.height(24.dp))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                com.bumptech.glide.d_2.W(),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = colors.warning
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                "You are offline",
                                color = colors.warning,
                                fontSize = 14.sp,
                                fontWeight = r2.j_2.d
                            )
                        }
                    }
                }
            } else {
                val subjects = uiState.value.subjects
                // Rebuilt, and logged, only when subjects changes. Each entry is either a row (a
                // chunk of 2, where the last may hold 1) or a banner marker String.
                val listItems = remember(subjects) {
                    val rows = uiState.value.subjects.chunked(2)
                    val items = ArrayList<Any>()
                    rows.forEachIndexed { index, row ->
                        items.add(row)
                        // A banner ad follows every third row, but never the last one
                        if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                            // The row index makes each marker string distinct.
                            items.add("banner_ad_$index")
                            Log.d("Notes", "Adding banner ad after row ${index + 1}")
                        }
                    }
                    Log.d(
                        "Notes",
                        "Built list with ${items.size} items (${rows.size} rows, ${uiState.value.subjects.size} subjects)"
                    )
                    items
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = config.layoutPadding.dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(config.itemSpacing.dp)
                ) {
                    subjectRows(listItems, categoryName, uiState, colors, config, isLargeScreen, isDarkTheme)
                }
                // Placed after the LazyColumn in the same Box, so it draws on top of the list.
                if (uiState.value.isOffline) {
                    Box(
                        Modifier
                            .align(e1.b_2.m)
                            .fillMaxWidth()
                    ) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            color = colors.warning.copy(alpha = 0.9f)
                        ) {
                            OfflineBannerContent()
                        }
                    }
                }
            }
        }

        // Dismissing only clears showBottomSheet. selectedSubject stays set.
        if (uiState.value.showBottomSheet && uiState.value.selectedSubject != null) {
            // skipPartiallyExpanded makes the sheet open fully, with no half-height stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { uiState.value = uiState.value.copy(showBottomSheet = false) },
                sheetState = sheetState,
                containerColor = colors.surface,
                contentColor = colors.textPrimary,
                dragHandle = { BottomSheetDefaults.DragHandle(color = colors.textSecondary) }
            ) {
                SubjectSheetContent(colors, config, isLargeScreen, isDarkTheme, uiState)
            }
        }
        // The note types sheet needs both a selected chapter and a selected subject. Dismissing
        // clears only showNotesTypesSheet.
        if (uiState.value.showNotesTypesSheet && uiState.value.selectedChapter != null && uiState.value.selectedSubject != null) {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { uiState.value = uiState.value.copy(showNotesTypesSheet = false) },
                sheetState = sheetState,
                containerColor = colors.surface,
                contentColor = colors.textPrimary,
                dragHandle = { BottomSheetDefaults.DragHandle(color = colors.textSecondary) }
            ) {
                NoteSheetContent(
                    colors,
                    config,
                    isDarkTheme,
                    secondaryState,
                    context,
                    coroutineScope,
                    uiState,
                    categoryName
                )
            }
        }
    }

}
