package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Loading rows of the text books list: placeholder cards, the rows as given. */
fun LazyListScope.textBookPlaceholderRows(
    rows: List<List<Int>>,
    dimensions: ScreenSizing,
    compact: Boolean,
    cardColor: Color,
    highlightColor: Color,
    columnCount: Int,
) {
    items(rows.size) { index ->
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(dimensions.verticalPadding.dp)) {
            for (cell in rows[index]) {
                Card(
                    modifier = Modifier.weight(1f).height(if (compact) 120.dp else 150.dp),
                    colors = CardDefaults.cardColors(containerColor = cardColor),
                ) {
                    Box(modifier = Modifier.fillMaxWidth().height(if (compact) 120.dp else 150.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = highlightColor)
                    }
                }
            }
            repeat(columnCount - rows[index].size) { Spacer(Modifier.weight(1f)) }
        }
    }
}
