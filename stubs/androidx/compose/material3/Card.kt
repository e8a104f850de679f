// Stand-in for Material 3's Card and Surface (androidx.compose.material3): a FrameLayout in its
// container colour and shape, with its elevation and border, showing its content in the content
// colour; the onClick forms are clickable.
package androidx.compose.material3

import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CardColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = containerColor,
    val disabledContentColor: Color = contentColor,
)

open class CardElevation(val defaultElevation: Dp, val pressedElevation: Dp = defaultElevation)

object CardDefaults {
    val shape: Shape = RoundedCornerShape(12.dp)

    fun cardColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): CardColors {
        val container = if (containerColor != Color.Unspecified) containerColor else MaterialTheme.colorScheme.surfaceVariant
        val content = if (contentColor != Color.Unspecified) contentColor else contentColorFor(container)
        return CardColors(
            container, content,
            if (disabledContainerColor != Color.Unspecified) disabledContainerColor else container,
            if (disabledContentColor != Color.Unspecified) disabledContentColor else content,
        )
    }

    fun cardElevation(
        defaultElevation: Dp = 1.dp,
        pressedElevation: Dp = defaultElevation,
        focusedElevation: Dp = defaultElevation,
        hoveredElevation: Dp = defaultElevation,
        draggedElevation: Dp = defaultElevation,
        disabledElevation: Dp = defaultElevation,
    ): CardElevation = CardElevation(defaultElevation, pressedElevation)
}

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = emitContainer(null, true, modifier, shape, colors.containerColor, colors.contentColor, elevation.defaultElevation, border, content.javaClass) {
    ColumnScopeInstance.content()
}

/**
 * Here enabled only switches clicking on and off. The disabled colours in CardColors are never
 * used, while Material 3 draws a disabled card in disabledContainerColor and disabledContentColor.
 */
@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    interactionSource: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) = emitContainer(onClick, enabled, modifier, shape, colors.containerColor, colors.contentColor, elevation.defaultElevation, border, content.javaClass) {
    ColumnScopeInstance.content()
}

/**
 * tonalElevation is ignored, and only shadowElevation becomes the view's elevation. Material 3's
 * Surface tints a surface-coloured container by its tonal elevation.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = emitContainer(null, true, modifier, shape, color, contentColor, shadowElevation, border, content.javaClass, content)

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) = emitContainer(onClick, enabled, modifier, shape, color, contentColor, shadowElevation, border, content.javaClass, content)

private fun emitContainer(
    onClick: (() -> Unit)?, enabled: Boolean, modifier: Modifier, shape: Shape, color: Color, contentColor: Color,
    elevation: Dp, border: BorderStroke?, key: Any?, content: () -> Unit,
) {
    val box = FrameLayout(currentComposerImpl.context)
    if (color != Color.Unspecified) box.background = shape.drawable(SolidColor(color), box)
    box.elevation = elevation.toPx(box).toFloat()
    if (onClick != null) clickable(box, enabled, onClick)
    val chain = if (border != null) Modifier.border(border, shape).then(modifier) else modifier
    currentComposerImpl.emit(box, chain, key) { ProvideContentColor(contentColor, content) }
}
