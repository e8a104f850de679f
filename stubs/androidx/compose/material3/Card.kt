// Stand-in for Material 3's Card (androidx.compose.material3): a FrameLayout in its container colour.
package androidx.compose.material3

import android.widget.FrameLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CardColors(val containerColor: Color)

class CardElevation(val defaultElevation: Dp)

object CardDefaults {
    val shape: Shape = RoundedCornerShape(12.dp)

    fun cardColors(containerColor: Color = Color.White): CardColors = CardColors(containerColor)

    fun cardElevation(defaultElevation: Dp = 1.dp, pressedElevation: Dp = defaultElevation): CardElevation =
        CardElevation(defaultElevation)
}

private object CardScope : ColumnScope

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: @Composable ColumnScope.() -> Unit,
) {
    val card = FrameLayout(currentComposerImpl.context)
    card.setBackgroundColor(colors.containerColor.toArgb())
    card.elevation = elevation.defaultElevation.value
    currentComposerImpl.emit(card, modifier, content.javaClass) { CardScope.content() }
}
