package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.obnetro.ObneTroUtils
import kotlinx.coroutines.CoroutineScope
import e1.q

/** What the subject lists read of a screen's responsive config. */
interface PaperListLayout {
    val columns: Int
    val horizontalPadding: Dp
    val itemSpacing: Dp
    val isTablet: Boolean
    val useStaggeredGrid: Boolean
    val cardHeight: Dp
}

/** The guess papers list's view of its ResponsiveConfig. */
class ObneTroLayout(val config: ResponsiveConfig) : PaperListLayout {
    override val columns get() = config.columnsCount
    override val horizontalPadding get() = config.layoutPadding.dp
    override val itemSpacing get() = config.itemSpacing.dp
    override val isTablet get() = config.isTablet
    override val useStaggeredGrid get() = config.useStaggeredGrid
    override val cardHeight get() = config.cardHeight.dp
}

/** The pairing scheme list's view of its PairingResponsiveConfig. */
class PairingLayout(val config: PairingResponsiveConfig) : PaperListLayout {
    override val columns get() = config.columnsCount
    override val horizontalPadding get() = config.layoutPadding.dp
    override val itemSpacing get() = config.itemSpacing.dp
    override val isTablet get() = config.isTablet
    override val useStaggeredGrid get() = config.useStaggeredGrid
    override val cardHeight get() = config.cardHeight.dp
}

/** One loading card of a subject list. */
@Composable
private fun PlaceholderCard(colors: AppColors2, layout: PaperListLayout, modifier: Modifier) {
    Card(
        modifier = modifier.height(layout.cardHeight),
        colors = CardDefaults.cardColors(containerColor = Color(colors.surface)),
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(layout.cardHeight), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color(colors.secondary))
        }
    }
}

/** Loading cells of the staggered grid (variant: 1 guess papers, 2 pairing scheme). */
class ShimmerGridContent(
    private val count: Int,
    private val compact: Boolean,
    private val colors: AppColors2,
    private val layout: PaperListLayout,
    private val variant: Int,
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        scope.items(count) { PlaceholderCard(colors, layout, Modifier.fillMaxWidth()) }
    }
}

/** Loading rows of the column layout; empty cells keep a short row's cards as wide as a full one. */
class ShimmerRowsContent(
    private val rows: List<List<Int>>,
    private val layout: PaperListLayout,
    private val compact: Boolean,
    private val colors: AppColors2,
    private val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(rows.size) { index ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing)) {
                for (cell in rows[index]) PlaceholderCard(colors, layout, Modifier.weight(1f))
                repeat(layout.columns - rows[index].size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * One guess paper card: the subject, its download found by title, and a tap that opens, reports
 * or starts the download (GuessPaperClickHandler).
 */
@Composable
private fun GuessPaperCell(
    subject: ObneTroSubject,
    userClass: MutableState<String>,
    colors: AppColors2,
    layout: ObneTroLayout,
    compact: Boolean,
    context: Context,
    scope: CoroutineScope,
    downloads: State<List<DownloadItem>>,
    modifier: Modifier,
) {
    val title = ObneTroUtils.getObneTroTitle(userClass.value, subject.subjectName)
    val download = remember(downloads.value, userClass.value, subject.subjectId) {
        downloads.value.firstOrNull { it.title == title }
    }
    val onClick = remember(subject, download, context, title, scope) {
        GuessPaperClickHandler(subject, download, context, scope, title, userClass, 0)
    }
    ObneTroUtils.PaperCard(
        subject, colors.surface, colors.onSurface, colors.secondaryVariant, colors.secondary, colors.primaryVariant,
        colors.secondaryVariant, colors.primary, colors.secondary, layout.config, compact, download, modifier.q(),
        userClass.value, { onClick() }, currentComposer as s0.o_2, 0, 0
    )
}

/**
 * The guess papers list: in the grid each entry is a subject or an ad marker; in the column
 * layout a row of subjects or an ad marker. Markers draw nothing.
 */
class GuessPaperItemsContent private constructor(
    private val staggered: Boolean,
    private val items: List<Any>,
    private val userClass: MutableState<String>,
    private val colors: AppColors2,
    private val layout: ObneTroLayout,
    private val compact: Boolean,
    private val context: Context,
    private val scope: CoroutineScope,
    private val downloads: State<*>,
) : (Any) -> Unit {
    constructor(items: List<Any>, userClass: MutableState<String>, colors: AppColors2, layout: ObneTroLayout, compact: Boolean,
                context: Context, scope: CoroutineScope, downloads: State<*>) :
        this(true, items, userClass, colors, layout, compact, context, scope, downloads)

    constructor(items: List<Any>, userClass: MutableState<String>, layout: ObneTroLayout, colors: AppColors2, compact: Boolean,
                context: Context, scope: CoroutineScope, downloads: State<*>) :
        this(false, items, userClass, colors, layout, compact, context, scope, downloads)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any) {
        val list = downloads as State<List<DownloadItem>>
        if (staggered) {
            (scope as LazyStaggeredGridScope).items(items.size) { index ->
                val subject = items[index] as? ObneTroSubject ?: return@items
                GuessPaperCell(subject, userClass, colors, layout, compact, context, this@GuessPaperItemsContent.scope, list, Modifier.fillMaxWidth())
            }
        } else {
            (scope as LazyListScope).items(items.size) { index ->
                val row = items[index] as? List<*> ?: return@items
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing)) {
                    for (cell in row) {
                        GuessPaperCell(cell as ObneTroSubject, userClass, colors, layout, compact, context, this@GuessPaperItemsContent.scope, list, Modifier.weight(1f))
                    }
                    repeat(layout.columns - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}

/**
 * The pairing scheme list, grid cells or rows (BoardListContent draws both); ad markers draw
 * nothing.
 */
class PairingItemsContent private constructor(
    private val staggered: Boolean,
    private val items: List<Any>,
    private val userClass: MutableState<String>,
    private val colors: AppColors2,
    private val layout: PairingLayout,
    private val compact: Boolean,
    private val context: Context,
    private val scope: CoroutineScope,
    private val downloads: State<*>,
) : (Any) -> Unit {
    constructor(items: List<Any>, userClass: MutableState<String>, colors: AppColors2, layout: PairingLayout, compact: Boolean,
                context: Context, scope: CoroutineScope, downloads: State<*>) :
        this(true, items, userClass, colors, layout, compact, context, scope, downloads)

    constructor(items: List<Any>, userClass: MutableState<String>, layout: PairingLayout, colors: AppColors2, compact: Boolean,
                context: Context, scope: CoroutineScope, downloads: State<*>) :
        this(false, items, userClass, colors, layout, compact, context, scope, downloads)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any) {
        val list = downloads as State<List<DownloadItem>>
        val content = if (staggered) {
            BoardListContent(items, colors, layout.config, compact, context, this.scope, userClass, list)
        } else {
            BoardListContent(items, layout.config, colors, compact, context, this.scope, userClass, list)
        }
        if (staggered) {
            (scope as LazyStaggeredGridScope).items(items.size) { index -> content(this, index) }
        } else {
            (scope as LazyListScope).items(items.size) { index -> content(this, index) }
        }
    }
}
