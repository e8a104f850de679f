package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.textbook.TextBookHelpers

/**
 * Button contents: 0 = "Go Back", 1 = back arrow with "Previous", anything else = "Cancel".
 */
class NavigationButtons(val textStyle: QuizTestResponsiveConfig, val textSize: Int) {
    /**
     * Extension on RowScope, so the icon, spacer and text below are laid out side by side in the
     * order they are emitted.
     */
    @Composable
    fun RowScope.Content() {
        // Despite its name, textSize only picks the variant; the font size always comes from
        // textStyle.buttonTextSize.
        when (textSize) {
            0 -> {
                Text(text = "Go Back", fontSize = TextUnit(textStyle.buttonTextSize))
            }
            1 -> {
                val modifier = Modifier
                // The null content description leaves the visible "Previous" label as the only
                // text.
                Icon(TextBookHelpers.getArrowBackIcon(), null, modifier.size(16.dp))
                Spacer(modifier.width(4.dp))
                Text(text = "Previous", fontSize = TextUnit(textStyle.buttonTextSize))
            }
            else -> {
                Text(text = "Cancel", fontSize = TextUnit(textStyle.buttonTextSize))
            }
        }
    }
}
