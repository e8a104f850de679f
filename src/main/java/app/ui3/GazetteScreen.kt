/*
 * Shows a board listing whose content follows the shared uiState: placeholder cards while loading,
 * an empty-state message when no boards exist, and otherwise the boards themselves. gridConfig
 * picks the layout for both placeholders and content: a staggered grid with one cell per board
 * driven by listState, or a LazyColumn of pre-chunked rows driven by columnState. In both layouts
 * the displayed list mixes board elements with "banner_ad_<index>" strings, so each item
 * composable receives an Any and must tell the two apart. An offline banner is overlaid at the
 * bottom, and a year-selection bottom sheet opens while gazetteScreenState has showBottomSheet set
 * and a non-null selectedBoard.
 */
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
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Both scroll states are required even though each layout uses only one, so each layout keeps its
 * own scroll position. The MutableState parameters are handed down, which lets the sheet and the
 * item composables write back to the same state this screen reads.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GazetteScreen(
    colors: ThemeColors5,
    gridConfig: GazetteLayoutConfig,
    listState: LazyStaggeredGridState,
    isCompact: Boolean,
    columnState: LazyListState,
    uiState: MutableState<GazetteScreenState>,
    selectedCategory: MutableState<String>,
    gazetteScreenState: MutableState<GazetteYearSelectionState>,
    context: Context,
    coroutineScope: CoroutineScope,
    composbles: PdfDownloader
) {
    // The Box applies the Scaffold's paddingValues after its background, so the background fills
    // the whole area while the content stays inside the padded region.
    Scaffold(
        containerColor = Color.Transparent
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(colors.backgroundColor))
                .padding(paddingValues)
        ) {
            // Branch order matters: isLoading is tested first, so an empty boards list during
            // loading shows placeholders, and the empty-state message appears only once loading
            // has finished.
            when {
                uiState.value.isLoading -> {
                    // Tablets get 12 placeholder cards and other devices 6.
                    val skeletonCount = if (gridConfig.isTablet) 12 else 6
                    // The placeholders use the same columns, padding and spacing as the real
                    // content, so the layout keeps its shape when the real items replace them.
                    if (gridConfig.useStaggeredGrid) {
                        LazyVerticalStaggeredGrid(
                            columns = StaggeredGridCells.Fixed(gridConfig.columnsCount),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = gridConfig.layoutPadding.dp),
                            state = listState,
                            contentPadding = PaddingValues(vertical = gridConfig.layoutPadding.dp),
                            verticalItemSpacing = gridConfig.itemSpacing.dp,
                            horizontalArrangement = Arrangement.spacedBy(gridConfig.itemSpacing.dp)
                        ) {
                            // Each placeholder card is also passed the total placeholder count.
                            items(skeletonCount) {
                                GazetteSkeletonCard(skeletonCount, isCompact, colors, gridConfig)
                            }
                        }
                    } else {
                        // chunked splits the placeholder indices into rows of columnsCount; for
                        // example, 6 placeholders with 4 columns give rows [0,1,2,3] and [4,5], so
                        // the last row can be shorter. chunked throws if columnsCount is not
                        // positive.
                        val skeletonRows = (0 until skeletonCount).chunked(gridConfig.columnsCount)
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = gridConfig.layoutPadding.dp),
                            state = columnState,
                            contentPadding = PaddingValues(vertical = gridConfig.layoutPadding.dp),
                            verticalArrangement = Arrangement.spacedBy(gridConfig.itemSpacing.dp)
                        ) {
                            // One LazyColumn item is emitted per chunk, so the item count is the
                            // number of rows, not the number of placeholders.
                            items(skeletonRows.size) { index ->
                                GazetteSkeletonRow(skeletonRows[index], gridConfig, isCompact, colors)
                            }
                        }
                    }
                }

                // This branch is reached only when not loading and there are no boards.
                uiState.value.boards.isEmpty() -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The icon is purely decorative, so it has no content description; it is
                        // 80dp on tablets and 64dp otherwise.
                        Icon(
                            imageVector = Icons.Filled.Article,
                            contentDescription = null,
                            modifier = Modifier.size(if (gridConfig.isTablet) 80.dp else 64.dp),
                            tint = Color(colors.secondaryTextColor)
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            text = "No gazettes available",
                            color = Color(colors.primaryTextColor),
                            fontSize = if (gridConfig.isTablet) 22.sp else 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.height(8.dp))
                        // The currently selected category name is appended to the hint, so the
                        // message names the category that produced no results.
                        Text(
                            text = "Check back later for updated content for " + selectedCategory.value,
                            color = Color(colors.secondaryTextColor),
                            fontSize = if (gridConfig.isTablet) 16.sp else 14.sp,
                            textAlign = TextAlign.Center
                        )
                        // The offline hint inside the empty state appears in addition to the
                        // bottom banner drawn further down, which uses the same isOffline flag.
                        if (uiState.value.isOffline) {
                            Spacer(Modifier.height(24.dp))
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The size condition is negated here: 20dp on phones and 24dp on
                                // tablets.
                                Icon(
                                    imageVector = Icons.Filled.WifiOff,
                                    contentDescription = null,
                                    modifier = Modifier.size(if (!gridConfig.isTablet) 20.dp else 24.dp),
                                    tint = Color(colors.accentColor)
                                )
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = "You are offline",
                                    color = Color(colors.accentColor),
                                    fontSize = if (gridConfig.isTablet) 16.sp else 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }

                else -> {
                    if (gridConfig.useStaggeredGrid) {
                        val boards = uiState.value.boards
                        // The list is rebuilt only when boards changes; otherwise the cached mixed
                        // list of boards and ad keys is reused across recompositions.
                        val displayItems = remember(boards) {
                            val items = mutableListOf<Any>()
                            val boardList = uiState.value.boards.toMutableList()
                            // Insert a banner ad slot after every three full lines of boards
                            val adInterval = gridConfig.columnsCount * 3
                            boardList.forEachIndexed { index, board ->
                                items.add(board)
                                // The index < size - 1 check prevents a trailing ad after the last
                                // board. For example, with 12 boards and interval 6, an ad follows
                                // index 5 but not index 11, which gives 13 items.
                                if ((index + 1) % adInterval == 0 && index < boardList.size - 1) {
                                    // The key embeds the index of the board it follows, so ad keys
                                    // within one list are distinct.
                                    items.add("banner_ad_$index")
                                    Log.d("Gazette", "Adding staggered banner ad after ${index + 1} items")
                                }
                            }
                            Log.d(
                                "Gazette",
                                "Built staggered list with ${items.size} items (${uiState.value.boards.size} boards)"
                            )
                            items
                        }
                        // Each element of displayItems, including the ad strings, takes one item
                        // slot in the grid.
                        LazyVerticalStaggeredGrid(
                            columns = StaggeredGridCells.Fixed(gridConfig.columnsCount),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = gridConfig.layoutPadding.dp),
                            state = listState,
                            contentPadding = PaddingValues(vertical = gridConfig.layoutPadding.dp),
                            verticalItemSpacing = gridConfig.itemSpacing.dp,
                            horizontalArrangement = Arrangement.spacedBy(gridConfig.itemSpacing.dp)
                        ) {
                            // Items are addressed by position with no stable key, so inserting or
                            // removing a board shifts every later item, including the ad slots.
                            items(displayItems.size) { index ->
                                GazetteGridItem(
                                    displayItems[index],
                                    selectedCategory,
                                    colors,
                                    gridConfig,
                                    isCompact,
                                    gazetteScreenState
                                )
                            }
                        }
                    } else {
                        val boards = uiState.value.boards
                        // Unlike the staggered branch, this list is also rebuilt when the column
                        // count changes, because the rows themselves depend on it.
                        val displayItems = remember(boards, gridConfig.columnsCount) {
                            // Boards are grouped into rows here; for example, 7 boards with 3
                            // columns give rows of 3, 3 and 1.
                            val rows = uiState.value.boards.chunked(gridConfig.columnsCount)
                            val items = mutableListOf<Any>()
                            // Insert a banner ad slot after every three rows
                            rows.forEachIndexed { index, row ->
                                items.add(row)
                                // The ad check is counted in rows, not boards. For example, 9 rows
                                // get ads after rows 3 and 6 but not after row 9, because it is
                                // the last row, which gives 11 items.
                                if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                                    items.add("banner_ad_$index")
                                    Log.d("Gazette", "Adding banner ad after row ${index + 1}")
                                }
                            }
                            Log.d(
                                "Gazette",
                                "Built list with ${items.size} items (${rows.size} rows, ${uiState.value.boards.size} boards)"
                            )
                            items
                        }
                        // This list shares columnState with the loading placeholders, so the
                        // scroll position carries over between the two.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = gridConfig.layoutPadding.dp),
                            state = columnState,
                            contentPadding = PaddingValues(vertical = gridConfig.layoutPadding.dp),
                            verticalArrangement = Arrangement.spacedBy(gridConfig.itemSpacing.dp)
                        ) {
                            // Each item is either a list of boards forming one row or an ad key
                            // string, and GazetteRowItem receives it untyped.
                            items(displayItems.size) { index ->
                                GazetteRowItem(
                                    displayItems[index],
                                    selectedCategory,
                                    gridConfig,
                                    colors,
                                    isCompact,
                                    gazetteScreenState
                                )
                            }
                        }
                    }
                }
            }

            // The banner is drawn after the content inside the same Box, so it overlays the bottom
            // of whichever branch is showing rather than pushing it up.
            if (uiState.value.isOffline) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                ) {
                    // The accent colour is drawn at 90% opacity, so the content underneath stays
                    // faintly visible.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(colors.accentColor).copy(alpha = 0.9f)
                    ) {
                        OfflineBannerContent()
                    }
                }
            }
        }

        // Both conditions are required: the flag alone does not open the sheet while selectedBoard
        // is null.
        if (gazetteScreenState.value.showBottomSheet && gazetteScreenState.value.selectedBoard != null) {
            // With skipPartiallyExpanded the sheet opens straight to full height, without an
            // intermediate half-open state.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // The lambda is remembered once with no keys; it reads gazetteScreenState.value when
            // it is called, so it copies the current state. It clears only showBottomSheet and
            // leaves selectedBoard as it was.
            val onDismiss = remember {
                { gazetteScreenState.value = gazetteScreenState.value.copy(showBottomSheet = false) }
            }
            // The sheet's colours come from the same theme colours as the screen, and a themed
            // drag handle replaces the default one.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                containerColor = Color(colors.backgroundColor),
                contentColor = Color(colors.primaryTextColor),
                dragHandle = { SheetDragHandle(colors) }
            ) {
                // The sheet content receives the context, coroutine scope and PdfDownloader
                // instance, and shares the same gazetteScreenState and selectedCategory as this
                // screen.
                ShowYearSheet(
                    gridConfig,
                    colors,
                    context,
                    coroutineScope,
                    composbles,
                    gazetteScreenState,
                    selectedCategory
                )
            }
        }
    }
}
