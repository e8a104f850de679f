// Stand-in for Material 3's selection controls (androidx.compose.material3): Checkbox, Switch and
// RadioButton are their Android widgets showing the state; a click calls the change callback
// with the toggled value (a radio button calls onClick).
package androidx.compose.material3

import android.content.res.ColorStateList
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class CheckboxColors(val checkedColor: Color, val uncheckedColor: Color, val checkmarkColor: Color)

object CheckboxDefaults {
    fun colors(
        checkedColor: Color = Color.Unspecified,
        uncheckedColor: Color = Color.Unspecified,
        checkmarkColor: Color = Color.Unspecified,
    ) = CheckboxColors(checkedColor, uncheckedColor, checkmarkColor)
}

class SwitchColors(val checkedThumbColor: Color, val checkedTrackColor: Color, val uncheckedThumbColor: Color, val uncheckedTrackColor: Color)

object SwitchDefaults {
    fun colors(
        checkedThumbColor: Color = Color.Unspecified,
        checkedTrackColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified,
    ) = SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

class RadioButtonColors(
    val selectedColor: Color,
    val unselectedColor: Color,
    val disabledSelectedColor: Color,
    val disabledUnselectedColor: Color,
)

object RadioButtonDefaults {
    fun colors(
        selectedColor: Color = Color.Unspecified,
        unselectedColor: Color = Color.Unspecified,
        disabledSelectedColor: Color = Color.Unspecified,
        disabledUnselectedColor: Color = Color.Unspecified,
    ) = RadioButtonColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)
}

/**
 * Only checkedColor is used, as the widget's button tint; Material 3's Checkbox also applies
 * uncheckedColor and checkmarkColor.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
    interactionSource: Any? = null,
) = emitToggle(CheckBox(currentComposerImpl.context), checked, enabled, modifier, colors.checkedColor, onCheckedChange?.let { { it(!checked) } })

/**
 * thumbContent and interactionSource are ignored, and only checkedTrackColor tints the widget;
 * Material 3's Switch draws thumbContent inside the thumb and uses every colour it is given.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    interactionSource: Any? = null,
) = emitToggle(Switch(currentComposerImpl.context), checked, enabled, modifier, colors.checkedTrackColor, onCheckedChange?.let { { it(!checked) } })

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
    interactionSource: Any? = null,
) = emitToggle(RadioButton(currentComposerImpl.context), selected, enabled, modifier, colors.selectedColor, onClick)

private fun emitToggle(view: CompoundButton, checked: Boolean, enabled: Boolean, modifier: Modifier, tint: Color, onClick: (() -> Unit)?) {
    view.isChecked = checked
    view.isEnabled = enabled
    if (tint != Color.Unspecified) view.buttonTintList = ColorStateList.valueOf(tint.toArgb())
    // The widget shows the state it is given; a click asks for the change and puts the shown state back.
    view.setOnClickListener {
        view.isChecked = checked
        onClick?.invoke()
    }
    if (onClick == null) view.isClickable = false
    currentComposerImpl.emit(view, modifier)
}
