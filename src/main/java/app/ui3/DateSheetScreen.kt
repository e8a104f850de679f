/*
 * Draws a full-screen date sheet list and picks one of three layouts from the current ScreenState:
 * placeholder cards while loading, an empty-state message when there are no sheets, or the sheets
 * paired into rows with banner markers placed between them. The loading list and the content list
 * both use the caller's LazyListState and the same padding and spacing. The row list is built
 * inside remember, so it is only rebuilt when dateSheets changes. When offline, the empty state
 * adds a notice below its text, and the content state lays a translucent banner over the bottom of
 * the list.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

@Composable
fun DateSheetScreen(
    paddingValues: PaddingValues,
    colors: ThemeColors,
    dimens: ScreenDimensions,
    listState: LazyListState,
    compact: Boolean,
    tabIndex: Int,
    launcherState: State<*>,
    context: Context,
    scope: CoroutineScope,
    uiState: MutableState<ScreenState>,
    sheetTitle: MutableState<String>
) {
    // Reading the MutableState value here subscribes this composable, so any new ScreenState
    // assigned to uiState recomposes the whole screen.
    val state = uiState.value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(colors.background))
            .padding(paddingValues)
    ) {
        // Branch order matters: isLoading wins even when dateSheets already has entries, and the
        // empty check only runs once loading is false.
        when {
            state.isLoading -> {
                // Six placeholder cards laid out two per row
                val placeholderRows = (0 until 6).chunked(2)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimens.spacing.dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing.dp)
                ) {
                    // placeholderRows is [[0,1],[2,3],[4,5]], so three rows of two placeholders
                    // are drawn.
                    dateSheetPlaceholderItems(placeholderRows, dimens, compact, colors, tabIndex)
                }
            }

            // No offline notice is ever drawn in the loading branch; only this branch and the
            // content branch check isOffline.
            state.dateSheets.isEmpty() -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Default.DateRange,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = Color(colors.secondary)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "No date sheets available",
                        color = Color(colors.primary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // sheetTitle is read during composition, so a change to its value updates this
                    // message.
                    Text(
                        text = "Check back later for updated content for ${sheetTitle.value}",
                        color = Color(colors.secondary),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    if (state.isOffline) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.WifiOff,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color(colors.overlay)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "You are offline",
                                color = Color(colors.overlay),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
            else -> {
                // Keyed on state.dateSheets, so the mixed list is rebuilt only when that value
                // changes and is reused on other recompositions.
                val adListWithDateSheets = remember(state.dateSheets) {
                    // An odd number of sheets leaves a final row holding one item.
                    val rows = state.dateSheets.chunked(2)
                    val list = mutableListOf<Any>()

                    rows.forEachIndexed { index, rowItems ->
                        list.add(rowItems)
                        // Adds a marker after every third row, but never after the last row. With
                        // 7 sheets there are 4 rows (indexes 0 to 3). Index 2 passes both checks,
                        // so the list is row0, row1, row2, "banner_ad_2", row3. With 6 sheets
                        // there are 3 rows, index 2 is the last row, and no marker is added.
                        if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                            // The marker string includes the row index, so each banner gets a
                            // different value. The list holds both row Lists and these Strings,
                            // typed as Any.
                            list.add("banner_ad_$index")
                            Log.d("DateSheet", "Adding banner ad after row ${index + 1}")
                        }
                    }

                    Log.d("DateSheet", "Built list with ${list.size} items (${rows.size} rows, ${state.dateSheets.size} date sheets)")
                    list
                }

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimens.spacing.dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing.dp)
                ) {
                    // Receives the mixed list of rows and markers rather than state.dateSheets
                    // itself.
                    dateSheetItems(
                        tabIndex,
                        context,
                        scope,
                        adListWithDateSheets,
                        sheetTitle,
                        launcherState,
                        colors,
                        dimens,
                        compact
                    )
                }

                // Declared after the LazyColumn in the same Box, so it is drawn on top of the list
                // and covers the rows at the bottom edge.
                if (state.isOffline) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                    ) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(colors.overlay).copy(alpha = 0.9f)
                        ) {
                            OfflineBannerContent()
                        }
                    }
                }
            }
        }
    }
}
