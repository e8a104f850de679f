// Stand-in for Material 3's text fields (androidx.compose.material3): a vertical LinearLayout of the
// label, a row of leading icon, EditText and trailing icon, and the supporting text. The EditText
// shows the value; an edit calls onValueChange with the new text; the placeholder is its hint.
// The outlined field strokes its row in the border colour.
package androidx.compose.material3

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.editText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

class TextFieldColors(
    val focusedTextColor: Color,
    val unfocusedTextColor: Color,
    val disabledTextColor: Color,
    val errorTextColor: Color,
    val focusedContainerColor: Color,
    val unfocusedContainerColor: Color,
    val disabledContainerColor: Color,
    val errorContainerColor: Color,
    val cursorColor: Color,
    val errorCursorColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color,
    val disabledIndicatorColor: Color,
    val errorIndicatorColor: Color,
    val focusedLeadingIconColor: Color,
    val unfocusedLeadingIconColor: Color,
    val disabledLeadingIconColor: Color,
    val errorLeadingIconColor: Color,
    val focusedTrailingIconColor: Color,
    val unfocusedTrailingIconColor: Color,
    val disabledTrailingIconColor: Color,
    val errorTrailingIconColor: Color,
    val focusedLabelColor: Color,
    val unfocusedLabelColor: Color,
    val disabledLabelColor: Color,
    val errorLabelColor: Color,
    val focusedPlaceholderColor: Color,
    val unfocusedPlaceholderColor: Color,
    val disabledPlaceholderColor: Color,
    val errorPlaceholderColor: Color,
    val focusedSupportingTextColor: Color,
    val unfocusedSupportingTextColor: Color,
    val disabledSupportingTextColor: Color,
    val errorSupportingTextColor: Color,
) {
    /**
     * Only the unfocused, disabled and error colours are ever picked, so the focused colours,
     * cursorColor and errorCursorColor have no effect here, while Material 3 switches to the
     * focused colours when the field gains focus and tints the cursor.
     */
    internal fun text(enabled: Boolean, isError: Boolean) = pick(enabled, isError, unfocusedTextColor, disabledTextColor, errorTextColor)
    internal fun container(enabled: Boolean, isError: Boolean) =
        pick(enabled, isError, unfocusedContainerColor, disabledContainerColor, errorContainerColor)
    internal fun indicator(enabled: Boolean, isError: Boolean) =
        pick(enabled, isError, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor)
    internal fun leadingIcon(enabled: Boolean, isError: Boolean) =
        pick(enabled, isError, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor)
    internal fun trailingIcon(enabled: Boolean, isError: Boolean) =
        pick(enabled, isError, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor)
    internal fun label(enabled: Boolean, isError: Boolean) = pick(enabled, isError, unfocusedLabelColor, disabledLabelColor, errorLabelColor)
    internal fun placeholder(enabled: Boolean, isError: Boolean) =
        pick(enabled, isError, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor)
    internal fun supportingText(enabled: Boolean, isError: Boolean) =
        pick(enabled, isError, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor)

    private fun pick(enabled: Boolean, isError: Boolean, normal: Color, disabled: Color, error: Color) =
        if (!enabled) disabled else if (isError) error else normal
}

/** The field colours, each unspecified one taken from the theme. */
internal fun textFieldColors(given: List<Color>): TextFieldColors {
    val s = MaterialTheme.colorScheme
    val defaults = listOf(
        s.onSurface, s.onSurface, s.onSurface.copy(alpha = 0.38f), s.onSurface,
        Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent,
        s.primary, s.error,
        s.primary, s.outline, s.onSurface.copy(alpha = 0.12f), s.error,
        s.onSurfaceVariant, s.onSurfaceVariant, s.onSurface.copy(alpha = 0.38f), s.error,
        s.onSurfaceVariant, s.onSurfaceVariant, s.onSurface.copy(alpha = 0.38f), s.error,
        s.primary, s.onSurfaceVariant, s.onSurface.copy(alpha = 0.38f), s.error,
        s.onSurfaceVariant, s.onSurfaceVariant, s.onSurface.copy(alpha = 0.38f), s.onSurfaceVariant,
        s.onSurfaceVariant, s.onSurfaceVariant, s.onSurface.copy(alpha = 0.38f), s.error,
    )
    val c = defaults.mapIndexed { i, d -> given.getOrNull(i)?.takeIf { it != Color.Unspecified } ?: d }
    return TextFieldColors(
        c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16],
        c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33],
    )
}

object OutlinedTextFieldDefaults {
    val shape: Shape = RoundedCornerShape(4.dp)

    /**
     * selectionColors is ignored and never reaches the result, while Material 3 uses it to colour
     * the text selection.
     */
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
        errorTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        errorContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        errorCursorColor: Color = Color.Unspecified,
        selectionColors: Any? = null,
        focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        errorBorderColor: Color = Color.Unspecified,
        focusedLeadingIconColor: Color = Color.Unspecified,
        unfocusedLeadingIconColor: Color = Color.Unspecified,
        disabledLeadingIconColor: Color = Color.Unspecified,
        errorLeadingIconColor: Color = Color.Unspecified,
        focusedTrailingIconColor: Color = Color.Unspecified,
        unfocusedTrailingIconColor: Color = Color.Unspecified,
        disabledTrailingIconColor: Color = Color.Unspecified,
        errorTrailingIconColor: Color = Color.Unspecified,
        focusedLabelColor: Color = Color.Unspecified,
        unfocusedLabelColor: Color = Color.Unspecified,
        disabledLabelColor: Color = Color.Unspecified,
        errorLabelColor: Color = Color.Unspecified,
        focusedPlaceholderColor: Color = Color.Unspecified,
        unfocusedPlaceholderColor: Color = Color.Unspecified,
        disabledPlaceholderColor: Color = Color.Unspecified,
        errorPlaceholderColor: Color = Color.Unspecified,
        focusedSupportingTextColor: Color = Color.Unspecified,
        unfocusedSupportingTextColor: Color = Color.Unspecified,
        disabledSupportingTextColor: Color = Color.Unspecified,
        errorSupportingTextColor: Color = Color.Unspecified,
    ): TextFieldColors = textFieldColors(
        listOf(
            focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
            unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor,
            focusedBorderColor, unfocusedBorderColor, disabledBorderColor, errorBorderColor, focusedLeadingIconColor,
            unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
            unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
            unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor,
            disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
            disabledSupportingTextColor, errorSupportingTextColor,
        ),
    )
}

/**
 * prefix, suffix and interactionSource are not passed on, so a prefix or suffix never shows here,
 * unlike in Material 3.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = emitTextField(
    true, value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
    supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
)

/**
 * Takes the outlined defaults, whose container colours are transparent, and draws no stroke, so
 * this field shows neither a filled container nor an indicator line, while Material 3's TextField
 * has both, from TextFieldDefaults.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = emitTextField(
    false, value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
    supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
)

private fun emitTextField(
    outlined: Boolean, value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean,
    readOnly: Boolean, textStyle: TextStyle, label: (() -> Unit)?, placeholder: (() -> Unit)?, leadingIcon: (() -> Unit)?,
    trailingIcon: (() -> Unit)?, supportingText: (() -> Unit)?, isError: Boolean, visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
    shape: Shape, colors: TextFieldColors,
) {
    val c = currentComposerImpl
    val field = LinearLayout(c.context)
    field.orientation = LinearLayout.VERTICAL
    c.emit(field, modifier, onValueChange.javaClass) {
        // The label sits above the input row and stays there, unlike Material 3, which draws it
        // inside the field and moves it to the top or into the outline when the field is focused
        // or filled.
        if (label != null) ProvideContentColor(colors.label(enabled, isError)) { c.group("label", label) }
        val row = LinearLayout(c.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val background = shape.drawable(SolidColor(colors.container(enabled, isError)), row) as? GradientDrawable
        // The stroke is always 1dp; Material 3 thickens the outline to 2dp while the field is
        // focused.
        if (background != null && outlined) background.setStroke(1.dp.toPx(row), colors.indicator(enabled, isError).toArgb())
        row.background = background
        c.emit(row, Modifier, "row") {
            if (leadingIcon != null) ProvideContentColor(colors.leadingIcon(enabled, isError)) { c.group("leadingIcon", leadingIcon) }
            val edit = editText(
                value, onValueChange, enabled, readOnly, textStyle.merge(TextStyle(color = colors.text(enabled, isError))),
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
            )
            // Only the text of the placeholder slot survives, as a hint; Material 3 composes the
            // slot itself, so icons or styling in it are lost here.
            if (placeholder != null) {
                edit.hint = slotText(placeholder)
                edit.setHintTextColor(colors.placeholder(enabled, isError).toArgb())
            }
            c.emit(edit, Modifier)
            (edit.layoutParams as LinearLayout.LayoutParams).apply {
                width = 0
                weight = 1f
            }
            if (trailingIcon != null) ProvideContentColor(colors.trailingIcon(enabled, isError)) { c.group("trailingIcon", trailingIcon) }
        }
        (row.layoutParams as LinearLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
        if (supportingText != null) ProvideContentColor(colors.supportingText(enabled, isError)) { c.group("supportingText", supportingText) }
    }
}

/** The text that [slot] shows, composed into a view taken back out of the tree. */
internal fun slotText(slot: () -> Unit): String {
    val c = currentComposerImpl
    val holder = FrameLayout(c.context)
    c.emit(holder, Modifier, slot.javaClass, slot)
    (holder.parent as? ViewGroup)?.removeView(holder)
    return texts(holder).joinToString(" ")
}

private fun texts(view: View): List<CharSequence> = when (view) {
    is TextView -> listOf(view.text)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
