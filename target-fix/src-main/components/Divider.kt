package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The coins card's place while the coins load: a thin progress bar in the card's colour. */
@Composable
fun Divider(color: Color, isTablet: Boolean) {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(horizontal = if (isTablet) 32.dp else 16.dp), color = color)
}
