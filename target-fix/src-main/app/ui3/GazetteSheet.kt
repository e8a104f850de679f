package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/** One loading card of the gazette grid. */
@Composable
fun GazetteSkeletonCard(count: Int, isCompact: Boolean, colors: ThemeColors5, config: GazetteLayoutConfig) {
    ToggleChip(isCompact, colors.backgroundColor, config, Modifier, currentComposer as s0.Composer, 0)
}

/** One row of loading cards; empty cells keep a short row's cards as wide as in a full row. */
@Composable
fun GazetteSkeletonRow(row: List<Int>, config: GazetteLayoutConfig, isCompact: Boolean, colors: ThemeColors5) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(config.itemSpacing.dp)) {
        for (cell in row) {
            Box(modifier = Modifier.weight(1f)) { GazetteSkeletonCard(row.size, isCompact, colors, config) }
        }
        repeat(config.columnsCount - row.size) { Spacer(Modifier.weight(1f)) }
    }
}

/**
 * One cell of the staggered grid: a board card, whose tap opens the year sheet for that board, or
 * an ad marker, which draws nothing.
 */
@Composable
fun GazetteGridItem(
    item: Any,
    selectedCategory: MutableState<String>,
    colors: ThemeColors5,
    config: GazetteLayoutConfig,
    isCompact: Boolean,
    yearState: MutableState<GazetteYearSelectionState>,
) {
    val board = item as? GazetteBoard ?: return
    val onClick = remember(board) { StateUpdateLambda(board, yearState, 0) }
    GazetteCard(
        board, colors.backgroundColor, colors.primaryTextColor, colors.secondaryTextColor, colors.accentColor, config,
        yearState.value.selectedBoard == board, Modifier, { onClick() }, currentComposer as s0.Composer, 0
    )
}

/** One row of the column layout: the boards of the row, or an ad marker, which draws nothing. */
@Composable
fun GazetteRowItem(
    item: Any,
    selectedCategory: MutableState<String>,
    config: GazetteLayoutConfig,
    colors: ThemeColors5,
    isCompact: Boolean,
    yearState: MutableState<GazetteYearSelectionState>,
) {
    val boards = item as? List<*> ?: return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(config.itemSpacing.dp)) {
        for (board in boards) {
            Box(modifier = Modifier.weight(1f)) {
                GazetteGridItem(board as GazetteBoard, selectedCategory, colors, config, isCompact, yearState)
            }
        }
        repeat(config.columnsCount - boards.size) { Spacer(Modifier.weight(1f)) }
    }
}

/**
 * The year sheet of the selected board: its years, each downloadable once its URL is known.
 * Dismissing closes the sheet.
 */
@Composable
fun ShowYearSheet(
    config: GazetteLayoutConfig,
    colors: ThemeColors5,
    context: Context,
    scope: CoroutineScope,
    pdfDownloader: PdfDownloader,
    yearState: MutableState<GazetteYearSelectionState>,
    userClass: MutableState<String>,
) {
    val selection = yearState.value
    val board = selection.selectedBoard ?: return
    val onDismiss = remember { StateUpdater(yearState, 10) }
    YearSelector(
        board, board.boardName, { year: String -> yearState.value = yearState.value.copy(selectedYear = year) },
        selection.availableUrls, selection.isLoadingUrls, config, colors, context, scope, pdfDownloader,
        userClass.value, { onDismiss() }, currentComposer as s0.Composer, 0
    )
}

/** The handle at the top of a bottom sheet. */
@Composable
fun SheetDragHandle(colors: Any?) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.size(width = 32.dp, height = 4.dp))
    }
}

/**
 * Loads the year URLs of the board picked in the year sheet: the board's document in the class's
 * gazette collection maps each four-digit year to its PDF URL. isLoadingUrls is set while it
 * reads; a failed read only clears it (ErrorResetListener).
 */
class YearUrlLoader(
    private val context: Context,
    private val db: FirebaseFirestore,
    private val yearState: MutableState<GazetteYearSelectionState>,
    private val userClass: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val board = yearState.value.selectedBoard ?: return
        yearState.value = yearState.value.copy(isLoadingUrls = true)
        val collection = gazetteFileName(userClass.value)
        try {
            val document = db.collection(collection).document(board.boardName).get()
                .addOnFailureListener(ErrorResetListener(yearState as Any as runtime.MutableState<Any?>, 0))
                .await()
            val urls = (document.data ?: emptyMap<String, Any?>())
                .filter { (key, value) -> key.matches(Regex("\\d{4}")) && value is String }
                .mapValues { it.value as String }
            Log.d("Gazette", "Loaded ${urls.size} year URLs for ${board.boardName} ($collection)")
            yearState.value = yearState.value.copy(availableUrls = urls, isLoadingUrls = false)
        } catch (e: Exception) {
            Log.e("Gazette", "Error loading year URLs for ${board.boardName}: ${e.message}")
        }
    }
}

/** Body of a loading chip (ToggleChip): a small spinner, sized by the layout. */
class ToggleChipContent(
    private val kind: Int,
    private val config: GazetteLayoutConfig,
    private val isChecked: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Box(modifier = Modifier.fillMaxWidth().padding(config.cardPadding.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size((config.statusIndicatorSize * 2).dp))
        }
        return Unit
    }
}
