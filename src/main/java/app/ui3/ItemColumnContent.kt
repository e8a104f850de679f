/*
 * Draws one row of a grid of note cards, taking the row's index from a lazy list. The rows,
 * spacing, colors and flags are set at construction and shared by every row. Each row lays its
 * entries side by side with equal weights.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ItemColumnContent(
    private val rows: ArrayList<List<Any?>>,
    private val spacing: ResponsiveDimens,
    private val selectable: Boolean,
    private val metrics: ThemeColors6,
    private val showDivider: Boolean
) {
    @Composable
    operator fun invoke(index: Int) {
        val items = rows[index]
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (item in items) {
                // Each entry must be a Number, or the cast throws ClassCastException. Its integer
                // value keys the card, so Compose keeps each card's state with its entry when the
                // row's contents change.
                key((item as Number).toInt()) {
                    NoteCardContent(selectable, metrics.primaryColor, showDivider, Modifier.weight(1f))
                }
            }
            // A single card only takes its own share of the row.
            if (items.size == 1) Spacer(Modifier.weight(1f))
        }
    }
}
