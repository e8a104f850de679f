package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.pairing.PairingUtils

/**
 * Item content for the board lists.
 *
 *   - [variant] = 0 → one pairing-scheme card per grid item; [items] entries are
 *     `PairingSubject`.
 *   - [variant] = 1 → a row of pairing-scheme cards; [items] entries are lists of
 *     `PairingSubject`, padded with empty slots up to the configured column count.
 *
 * `String` entries render nothing.
 */
class BoardListContent private constructor(
    val variant: Int,
    val items: List<Any?>,
    val style: PairingResponsiveConfig,
    val colors: AppColors2,
    val enabled: Boolean,
    val context: Context,
    val coroutineScope: CoroutineScope,
    val boardNameState: MutableState<String>,
    val itemsState: State<List<DownloadItem>>,
) {

    /**
     * Overloads differ only in whether style or colors comes first: style first gives variant 1
     * (rows), colors first gives variant 0 (single cards). Swapping those two arguments switches
     * the layout without a compile error.
     */
    constructor(
        items: List<Any?>,
        style: PairingResponsiveConfig,
        colors: AppColors2,
        enabled: Boolean,
        context: Context,
        coroutineScope: CoroutineScope,
        boardNameState: MutableState<String>,
        itemsState: State<List<DownloadItem>>,
    ) : this(1, items, style, colors, enabled, context, coroutineScope, boardNameState, itemsState)

    constructor(
        items: List<Any?>,
        colors: AppColors2,
        style: PairingResponsiveConfig,
        enabled: Boolean,
        context: Context,
        coroutineScope: CoroutineScope,
        boardNameState: MutableState<String>,
        itemsState: State<List<DownloadItem>>,
    ) : this(0, items, style, colors, enabled, context, coroutineScope, boardNameState, itemsState)

    /**
     * [index] must lie within [items], otherwise the lookup throws. [scope] is not used.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        val row = items[index]
        if (variant == 0) GridItem(row) else RowItem(row)
    }

    // Variant 0 — a single pairing-scheme card.
    @Composable
    private fun GridItem(row: Any?) {
        // There is no else branch, so null and any type other than String or PairingSubject also
        // render nothing.
        when (row) {
            is String -> Unit
            is PairingSubject -> {
                val title = PairingUtils.pairingSchemeTitle(boardNameState.value, row.subjectName)
                // Re-runs the title lookup when the download list, board name or subject id
                // changes. It is null when no download has this title, and the first match wins on
                // duplicates.
                val download = remember(itemsState.value, boardNameState.value, row.subjectId) {
                    itemsState.value.firstOrNull { it.title == title }
                }
                // Keying on board name plus id ties each card's remembered state to that board's
                // subject, so switching boards starts with fresh state.
                key(boardNameState.value + "_" + row.subjectId) {
                    // The trailing 0 matches this variant; RowItem passes 1.
                    val onClick = remember(row, download, context, title, coroutineScope) {
                        PairingCardClickHandler(row, download, context, coroutineScope, title, boardNameState, 0)
                    }
                    PairingUtils.pairingSchemeCard(
                        row,
                        colors.secondary,
                        colors.surface,
                        colors.background,
                        colors.primaryVariant,
                        colors.primaryVariant,
                        colors.secondaryVariant,
                        colors.onError,
                        colors.onSurface,
                        style,
                        enabled,
                        download,
                        Modifier,
                        boardNameState.value,
                        onClick,
                    )
                }
            }
        }
    }

    // Variant 1 — a row of pairing-scheme cards, padded to the column count.
    @Composable
    private fun RowItem(row: Any?) {
        when (row) {
            is String -> Unit
            is List<*> -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(style.itemSpacing.dp),
                ) {
                    for (cell in row) {
                        // Unchecked cast: a row holding anything but a PairingSubject, including
                        // null, throws here.
                        val subject = cell as PairingSubject
                        val title = PairingUtils.pairingSchemeTitle(boardNameState.value, subject.subjectName)
                        val download = remember(itemsState.value, boardNameState.value, subject.subjectId) {
                            itemsState.value.firstOrNull { it.title == title }
                        }
                        key(boardNameState.value + "_" + subject.subjectId) {
                            val onClick = remember(subject, download, context, title, coroutineScope) {
                                PairingCardClickHandler(subject, download, context, coroutineScope, title, boardNameState, 1)
                            }
                            PairingUtils.pairingSchemeCard(
                                subject,
                                colors.secondary,
                                colors.surface,
                                colors.background,
                                colors.primaryVariant,
                                colors.primaryVariant,
                                colors.secondaryVariant,
                                colors.onError,
                                colors.onSurface,
                                style,
                                enabled,
                                download,
                                Modifier.weight(1f),
                                boardNameState.value,
                                onClick,
                            )
                        }
                    }
                    // Empty slots keep a short row aligned with the full ones.
                    repeat(style.columnsCount - row.size) {
                        // Spacers take the same weight as each card, so all slots share the width
                        // equally. For example, 3 columns and 2 subjects give one spacer, and each
                        // slot gets a third of the width left after spacing. A row longer than
                        // columnsCount gets no spacers, since repeat skips non-positive counts.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
