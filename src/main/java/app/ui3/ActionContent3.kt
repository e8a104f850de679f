/*
 * Draws one of several small Compose pieces, chosen by an integer variant, with one untyped state
 * object supplying the colour or selection that piece needs. A caller builds the class once with a
 * variant and its state, then calls it like a composable lambda. The receiver argument is read
 * only by the tab indicator case, and composer and changed are never read.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/**
 * Variant and state are fixed for the instance's lifetime, so every recomposition through the same
 * instance redraws the same branch.
 */
internal class ActionContent3(
    private val variant: Int,
    private val state: Any
) {
    /**
     * The variant decides which type state must be: 0 YearGuest, 1 ThemeColors2, 2 ThemeColors4, 3
     * TaskFilter, and any other Task. Any other type fails the cast when drawn.
     */
    @Composable
    operator fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        when (variant) {
            0 -> {
                Text(
                    text = "Cancel",
                    color = (state as YearGuest).color
                )
            }

            // Variant 1 is a centred loading panel: a 48 dp spinner in the state's textColor sits
            // 16 dp above a label in its primaryColor.
            1 -> {
                Box(
                    modifier = Modifier.padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            color = (state as ThemeColors2).textColor,
                            strokeWidth = 4.dp
                        )
                        Text(
                            text = "Loading Past Paper...",
                            color = (state as ThemeColors2).primaryColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            2 -> {
                Text(
                    text = "Try Again",
                    color = (state as ThemeColors4).secondary
                )
            }

            // Variant 3 needs receiver to be the tab row's list of tab positions, and the filter's
            // ordinal picks the tab to slide under. Ordinal 2 puts the 3 dp bar under the third
            // tab, and an ordinal past the list's end throws IndexOutOfBoundsException.
            3 -> {
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset((receiver as List<TabPosition>)
                    [(state as TaskFilter).ordinal]), height = 3.dp,
                    color = AccentColor
                )
            }

            else ->
                Text(
                    text = if (((state as Task).isCompleted)) "Mark Incomplete" else "Mark Complete",
                    color = AccentColor,
                    fontWeight = FontWeight.Medium
                )
        }
    }
}
