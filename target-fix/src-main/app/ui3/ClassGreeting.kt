package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The body of the four class screens' starter content (ComposeSlots 2, 5, 8 and 11 under
 * Surface and AppTheme, and their previews 24 to 27): each screen greets with its one constant
 * name.
 */
@Composable
fun ClassGreeting() {
    Text(text = "Hello Android!")
}
