/*
 * Draws only the text label of a yes/no dialog button inside a row, coloured from ButtonColors2.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Label of a confirmation dialog button: [which] 0 shows "Yes", anything else "No".
 */
@Composable
fun RowScope.DialogButton(colors: ButtonColors2, which: Int) {
    // Only 0 means yes; any other value gives "No", which also drops the Medium weight.
    when (which) {
        0 -> {
            Text(
                text = "Yes",
                color = colors.yesColor,
                fontWeight = FontWeight.Medium,
            )
        }

        else -> {
            Text(
                text = "No",
                color = colors.noColor
            )
        }
    }
}
