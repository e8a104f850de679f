/*
 * Draws one entry of a lazy list in one of three ways, chosen by which public constructor built
 * the object: a single gazette card, a row of gazette cards, or a download item with its actions.
 * Each constructor stores its arguments in untyped fields along with a variant number. invoke
 * casts the fields back to the types that variant's constructor took, so each branch depends on
 * that pairing. The gazette cards write the tapped board's name into a state object that the
 * caller owns.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * variant is 0, 1 or 2 and decides which branch of invoke runs. The other fields hold different
 * things per variant; for example, extra holds a Context for variant 2 but a layout config for the
 * others.
 */
class ItemRowContent private constructor(
    private val variant: Int,
    private val items: List<Any?>,
    private val extra: Any?,
    private val palette: Any?,
    private val selected: Boolean,
    private val stateHolder: Any?,
    private val extraState: Any?
) {
    constructor(
        items: List<Any?>,
        colors: DownloadColors,
        selected: Boolean,
        context: Context,
        scope: SubjectRepository,
        actions: DownloadActions
    ) : this(2, items, context, colors, selected, scope, actions)

    constructor(
        items: List<Any?>,
        palette: ThemeColors5,
        layout: GazetteLayoutConfig,
        selected: Boolean,
        stateHolder: MutableState<String?>,
        extraState: MutableState<String?>
    ) : this(0, items, layout, palette, selected, stateHolder, extraState)

    /**
     * This constructor takes the same types as the one above, with layout and palette swapped.
     * That order alone selects variant 1, a row of several boards per index, while the other order
     * selects a single board.
     */
    constructor(
        items: List<Any?>,
        layout: GazetteLayoutConfig,
        palette: ThemeColors5,
        selected: Boolean,
        stateHolder: MutableState<String?>,
        extraState: MutableState<String?>
    ) : this(1, items, layout, palette, selected, stateHolder, extraState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(index: Int) {
        when (variant) {
            0 -> {
                // An index whose entry isn't a GazetteBoard draws nothing.
                val item = items[index] as? GazetteBoard ?: return
                val currentState = (stateHolder as MutableState<String?>).value
                val colors = palette as ThemeColors5
                val navigationState = extraState as MutableState<String?>
                // The key joins the state's value and the board name, so state "math" and board
                // "Punjab" give "math_Punjab". A new state value yields new keys, so Compose
                // rebuilds the cards and drops what they remembered.
                key("${currentState}_${item.boardName}") {
                    GazetteCard(
                        item,
                        colors.primaryTextColor,
                        colors.secondaryTextColor,
                        colors.hintColor,
                        colors.accentColor,
                        extra as GazetteLayoutConfig,
                        selected,
                        Modifier,
                        remember(item) { { navigationState.value = item.boardName } },
                        currentComposer as s0.Composer,
                        0
                    )
                }
            }

            1 -> {
                // This cast checks only that the entry is a List, not its element type; any other
                // entry returns without drawing.
                val boards = items[index] as? List<GazetteBoard> ?: return
                val layout = extra as GazetteLayoutConfig
                val colors = palette as ThemeColors5
                val currentState = stateHolder as MutableState<String?>
                val navigationState = extraState as MutableState<String?>
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (board in boards) {
                        key("${currentState.value}_${board.boardName}") {
                            GazetteCard(
                                board,
                                colors.primaryTextColor,
                                colors.secondaryTextColor,
                                colors.hintColor,
                                colors.accentColor,
                                layout,
                                selected,
                                Modifier.weight(1f),
                                remember(board) { { navigationState.value = board.boardName } },
                                currentComposer as s0.Composer,
                                0
                            )
                        }
                    }
                    // Empty cells keep the cards of a short row as wide as in a full row.
                    repeat(layout.columnsCount - boards.size) {
                        // With columnsCount 3 and two boards, one spacer fills the third cell and
                        // each card gets a third of the width. With more boards than columns the
                        // count is negative, and no spacer is added.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }

            else -> {
                // These are hard casts, so an object built with other argument types throws
                // ClassCastException here.
                val context = extra as Context
                val actions = extraState as DownloadActions
                val scope = stateHolder as SubjectRepository
                val item = items[index] as DownloadItem
                val colors = palette as DownloadColors
                // Each of the six callbacks is remembered against the values it captures. New
                // instances are made only when the item, context, scope or actions change.
                PdfActions(
                    item,
                    colors.titleColor,
                    colors.subtitleColor,
                    colors.hintColor,
                    colors.accentColor,
                    colors.backgroundColor,
                    colors.iconColor,
                    colors.dividerColor,
                    selected,
                    remember(item, context) { DownloadContextAction(item, context, 0) },
                    remember(item, context) { DownloadContextAction(item, context, 1) },
                    remember(scope, actions, item) { DownloadScopeAction(scope, actions, item, 0) },
                    remember(scope, actions, item) { DownloadScopeAction(scope, actions, item, 1) },
                    remember(scope, actions, item) { DownloadScopeAction(scope, actions, item, 2) },
                    remember(scope, actions, item) { DownloadScopeAction(scope, actions, item, 3) }
                )
            }
        }
    }

}
