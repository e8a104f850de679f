/*
 * Renders one entry of a lazy list: the row of ints at the given index becomes a full-width,
 * horizontally centered column with one SelectionChip per value, separated by the configured
 * spacing. Every chip gets the same selected flag and card color, so the values themselves only
 * act as composition keys.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BoardListContent4(
    private val items: ArrayList<List<Int>>,
    private val dimens: ScreenDimensions,
    private val selected: Boolean,
    private val colors: ThemeColors,
    private val itemIndex: Int
) {
    @Composable
    operator fun androidx.compose.foundation.lazy.LazyItemScope.invoke(index: Int) {
        val row = items[index]

        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each value keys its own chip; for the row [3, 7], two chips keyed 3 and 7 are
            // emitted.
            row.forEach { atom ->
                key(atom) {
                    SelectionChip(
                        isSelected = selected,
                        cardColor = Color(colors.secondary),
                        screenWidthDp = itemIndex,
                        modifier = a0.u_2.K(Modifier)
                    )
                }
            }

            // A row with a single entry gets a spacer in place of the missing one
            if (row.size == 1) {
                Spacer(modifier = a0.u_2.K(Modifier))
            }
        }
    }
}
