/*
 * Draws one group of items from items as a full-width Column, for one of four screen variants
 * chosen by index. invoke takes the group at itemIndex and gives each item a composition key and
 * weight 1f. It then adds weighted spacers until the group fills columnsCount slots. spacing,
 * columnsCount and drawItem each cast state, and drawItem also casts palette, to the types that
 * belong to index, so a mismatched pair throws ClassCastException.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.obnetro.ObneTroUtils
import e1.q
import app.pairing.PairingUtils

class ListItemsLambda(
    val items: ArrayList<List<Int>>,
    val state: Any,
    val highlighted: Boolean,
    val palette: Any,
    val index: Int,
) {
    // Draws one chunk of items, then pads with spacers up to the configured column count.
    @Composable
    fun invoke(itemIndex: Int) {
        // An itemIndex outside items throws IndexOutOfBoundsException.
        val rowItems = items[itemIndex]
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing())
        ) {
            // key(index) ties each child's composition state to its item number instead of its
            // position, so state stays with an item if the group's order changes.
            rowItems.forEach { index ->
                key(index) {
                    drawItem(index)
                }
            }

            // Example: with columnsCount 3 and a group of 2 items, one spacer is added; repeat
            // with zero or a negative count adds nothing, so a full or overfull group gets no
            // padding.
            repeat(columnsCount() - rowItems.size) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    /**
     * Values 0 to 2 pick a specific config; any other index, including a negative one, falls
     * through to QuizResponsiveConfig.
     */
    private fun spacing(): Dp {
        return when (index) {
            0 -> (state as GazetteLayoutConfig).itemSpacing.dp
            1 -> (state as ResponsiveConfig).itemSpacing.dp
            2 -> (state as PairingResponsiveConfig).itemSpacing.dp
            else -> (state as QuizResponsiveConfig).itemSpacing.dp
        }
    }

    private fun columnsCount(): Int {
        return when (index) {
            0 -> (state as GazetteLayoutConfig).columnsCount
            1 -> (state as ResponsiveConfig).columnsCount
            2 -> (state as PairingResponsiveConfig).columnsCount
            else -> (state as QuizResponsiveConfig).columnsCount
        }
    }

    @Composable
    private fun ColumnScope.drawItem(index: Int) {
        // The qualified this reads the class's index, because the parameter named index shadows it
        // inside this method.
        when (this@ListItemsLambda.index) {
            // Modifier.weight comes from ColumnScope, which is why drawItem is an extension on it.
            0 -> ToggleChip(
                highlighted,
                (palette as ThemeColors5).hintColor,
                state as GazetteLayoutConfig,
                Modifier.weight(1f).q() as Modifier,
                currentComposer as s0.Composer,
                0
            )

            1 -> ObneTroUtils.HighlightCard(
                highlighted,
                (palette as ThemeSizes).surfaceColor,
                state as ResponsiveConfig,
                Modifier.weight(1f).q(),
                currentComposer as s0.o_2,
                0
            )

            2 -> PairingUtils.progressIndicator(
                highlighted,
                (palette as AppColors2).secondary,
                state as PairingResponsiveConfig,
                Modifier.weight(1f)
            )

            else -> QuizHighlightCard(
                highlighted,
                (palette as ColorPalette2).secondary,
                state as QuizResponsiveConfig,
                Modifier.weight(1f)
            )
        }
    }
}
