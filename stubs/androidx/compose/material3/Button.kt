// Stand-in for Material 3's buttons (androidx.compose.material3): Button, OutlinedButton and
// TextButton are clickable horizontal LinearLayouts in their container colour and shape, showing
// their content in the content colour; IconButton is a clickable 48dp FrameLayout. A click runs
// onClick while enabled.
package androidx.compose.material3

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {
    fun containerColor(enabled: Boolean) = if (enabled) containerColor else disabledContainerColor
    fun contentColor(enabled: Boolean) = if (enabled) contentColor else disabledContentColor
}

class ButtonElevation(val defaultElevation: Dp, val pressedElevation: Dp)

class IconButtonColors(val containerColor: Color, val contentColor: Color)

object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
    val TextButtonContentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    val shape: Shape = CircleShape
    val outlinedShape: Shape = CircleShape
    val textShape: Shape = CircleShape

    val outlinedButtonBorder: BorderStroke
        get() = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)

    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors {
        val scheme = MaterialTheme.colorScheme
        val container = containerColor.or(scheme.primary)
        // An unspecified contentColor is derived from the container through contentColorFor, so a
        // custom container may get black or white. Material 3's buttonColors keeps onPrimary as
        // the default content colour whatever the container.
        return ButtonColors(
            container,
            contentColor.or(contentColorFor(container).or(scheme.onPrimary)),
            disabledContainerColor.or(scheme.onSurface.copy(alpha = 0.12f)),
            disabledContentColor.or(scheme.onSurface.copy(alpha = 0.38f)),
        )
    }

    fun outlinedButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors {
        val scheme = MaterialTheme.colorScheme
        return ButtonColors(
            containerColor, contentColor.or(scheme.primary), disabledContainerColor,
            disabledContentColor.or(scheme.onSurface.copy(alpha = 0.38f)),
        )
    }

    fun textButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    fun buttonElevation(defaultElevation: Dp = 0.dp, pressedElevation: Dp = 0.dp): ButtonElevation =
        ButtonElevation(defaultElevation, pressedElevation)
}

object IconButtonDefaults {
    fun iconButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified) =
        IconButtonColors(containerColor, contentColor)
}

private fun Color.or(other: Color) = if (this != Color.Unspecified) this else other

private object ButtonRowScope : RowScope

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = emitButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content)

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.outlinedShape,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = ButtonDefaults.outlinedButtonBorder,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = emitButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = emitButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content)

private fun emitButton(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues, content: RowScope.() -> Unit,
) {
    val button = LinearLayout(currentComposerImpl.context)
    button.orientation = LinearLayout.HORIZONTAL
    button.gravity = Gravity.CENTER
    val container = colors.containerColor(enabled)
    if (container != Color.Unspecified && container != Color.Transparent) {
        button.background = shape.drawable(SolidColor(container), button)
    }
    // Only defaultElevation is used, even while the button is pressed. Material 3 animates to
    // pressedElevation on a press.
    if (elevation != null) button.elevation = elevation.defaultElevation.toPx(button).toFloat()
    button.setPaddingRelative(
        contentPadding.calculateStartPadding().toPx(button), contentPadding.calculateTopPadding().toPx(button),
        contentPadding.calculateEndPadding().toPx(button), contentPadding.calculateBottomPadding().toPx(button),
    )
    // Only a 40dp minimum height is set. Material 3's buttons also keep a 58dp minimum width.
    button.minimumHeight = 40.dp.toPx(button)
    clickable(button, enabled, onClick)
    val chain = if (border != null) Modifier.border(border, shape).then(modifier) else modifier
    // Only the content colour is provided to the content. Material 3's buttons also provide the
    // labelLarge typography as the text style, so text here keeps its inherited style.
    currentComposerImpl.emit(button, chain, content.javaClass) {
        ProvideContentColor(colors.contentColor(enabled)) { ButtonRowScope.content() }
    }
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) {
    val button = FrameLayout(currentComposerImpl.context)
    val size = 48.dp.toPx(button)
    button.minimumWidth = size
    button.minimumHeight = size
    if (colors.containerColor != Color.Transparent && colors.containerColor != Color.Unspecified) {
        button.background = CircleShape.drawable(SolidColor(colors.containerColor), button)
    }
    clickable(button, enabled, onClick)
    // The content colour is the same whether or not the button is enabled. Material 3 shows a
    // disabled icon button's content at 38% alpha.
    currentComposerImpl.emit(button, modifier, content.javaClass) { ProvideContentColor(colors.contentColor, content) }
    for (i in 0 until button.childCount) (button.getChildAt(i).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
}

/** Makes [view] run [onClick] on a click while [enabled]. */
internal fun clickable(view: View, enabled: Boolean, onClick: () -> Unit) {
    view.isClickable = true
    view.isEnabled = enabled
    view.setOnClickListener { if (enabled) onClick() }
}


class FloatingActionButtonElevation(val defaultElevation: Dp)

object FloatingActionButtonDefaults {
    val shape: Shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)

    fun elevation(defaultElevation: Dp = 6.dp) = FloatingActionButtonElevation(defaultElevation)
}

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) {
    val button = FrameLayout(currentComposerImpl.context)
    val size = 56.dp.toPx(button)
    button.minimumWidth = size
    button.minimumHeight = size
    if (containerColor != Color.Unspecified) button.background = shape.drawable(SolidColor(containerColor), button)
    button.elevation = elevation.defaultElevation.toPx(button).toFloat()
    clickable(button, true, onClick)
    currentComposerImpl.emit(button, modifier, content.javaClass) { ProvideContentColor(contentColor, content) }
    for (i in 0 until button.childCount) (button.getChildAt(i).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
}
