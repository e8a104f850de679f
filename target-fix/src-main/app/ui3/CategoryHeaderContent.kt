package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun CategoryHeaderContent(
    board: TestSubjectItem,
    titleColor: Color,
    fontSize: TextUnit,
    kind: Int,
) {
    when (kind) {
        // Kind 0 gives the compact header with a count and an icon. Every other value of kind
        // gives the longer, text-only header.
        0 -> Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "${board.totalCategories} Categories",
                color = titleColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold
            )
            // The icon is drawn at 12 dp and tinted with the title color so it matches the text.
            Icon(
                imageVector = com.bumptech.glide.d_2.M(),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = titleColor
            )
        }

        else -> Row(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text(
                text = "${board.totalCategories} Test Categories Available",
                color = titleColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
