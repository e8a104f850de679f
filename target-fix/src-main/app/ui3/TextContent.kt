package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The current email in its card on the change-email sheet (kind 0). */
class TextContent(val kind: Int, val colors: LayoutDimensions, val text: String) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(text, modifier = Modifier.padding(16.dp), color = Color(colors.width), fontSize = 16.sp)
    }
}
