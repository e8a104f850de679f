/*
 * Lays out one full-width row of count equal-width GridCell items spaced by padding dp, and every
 * cell shares the same enabled and selected flags. The scope, index, composer and changed
 * arguments are never read.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notes.util.GridCell

internal class ItemListContent2(
    private val padding: Float,
    private val count: Int,
    private val enabled: Boolean,
    private val selected: Boolean
) {
    @Composable
    operator fun invoke(scope: Any, index: Any, composer: Any?, changed: Any?) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(padding.dp)
        ) {
            // A count of zero or less draws an empty row, because repeat then runs no iterations.
            repeat(count) {
                GridCell(enabled, selected, Modifier.weight(1f))
            }
        }
    }
}
