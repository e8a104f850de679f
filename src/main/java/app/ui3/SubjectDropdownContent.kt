/*
 * Renders a height-capped, scrollable menu of subject names. Each row reports its name through
 * onSubjectSelected and then closes the menu with onExpandedChange(false). Faint dividers separate
 * the rows, and when the list is long a scroll indicator bound to the same scroll state is laid
 * over the Box.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import scrollbar.ScrollIndicator

/**
 * Being a composable function of ColumnScope, an instance can be passed as ColumnScope content;
 * the scope argument itself is never read.
 */
class SubjectDropdownContent(
    private val subjects: List<String>,
    private val isDarkTheme: Boolean,
    private val onSubjectSelected: (String) -> Unit,
    private val onExpandedChange: (Boolean) -> Unit,
    private val emphasized: Boolean,
    private val textColor: Color
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // heightIn caps the box at 280dp, so longer lists scroll inside the Column instead of
        // growing the menu.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(max = 280.dp)
        ) {
            val scrollState = rememberScrollState()
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 8.dp, vertical = 8.dp)
            ) {
                // Selection is reported before the menu is closed, and emphasized only switches
                // the weight between Medium and Normal.
                subjects.forEachIndexed { index, subject ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = subject,
                                color = textColor,
                                fontWeight = if (emphasized) FontWeight.Medium else FontWeight.Normal
                            )
                        },
                        onClick = {
                            onSubjectSelected(subject)
                            onExpandedChange(false)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 2.dp)
                    )
                    // Dividers go only between rows, so 4 subjects give 3 dividers.
                    if (index < subjects.size - 1) {
                        // The divider is white in dark theme and black otherwise, both at 10%
                        // alpha.
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = (if (isDarkTheme) Color.White else Color.Black).copy(alpha = 0.1f)
                        )
                    }
                }
            }
            // Only long lists get a scroll indicator
            if (subjects.size > 3) {
                // Uses the Column's scrollState, so it tracks the same offset. The threshold
                // counts items, not pixels: 4 short subjects show it and 3 do not.
                ScrollIndicator(
                    scrollState,
                    Modifier
                        .align(e1.b_2.f)
                        .padding(top = 12.dp, end = 4.dp, bottom = 12.dp),
                    isDarkTheme
                )
            }
        }
    }

}
