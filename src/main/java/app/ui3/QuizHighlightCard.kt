package app.ui3

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One loading card of the quiz subject grid, a spinner in the middle; a border marks the
 * highlighted card, as in the guess papers' HighlightCard. The first commit calls it as
 * com.bumptech.glide.d_2.i, a merged class.
 */
@Composable
fun QuizHighlightCard(isHighlighted: Boolean, cardColor: Long, config: QuizResponsiveConfig, modifier: Modifier) {
    val shape = RoundedCornerShape(config.cornerRadius.dp)
    val border = if (isHighlighted) Modifier.border(1.dp, Color.Black.copy(alpha = 0.15f), shape) else Modifier
    Card(
        modifier = modifier.height(config.cardHeight.dp).then(border),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color(cardColor)),
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(config.cardHeight.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
}
