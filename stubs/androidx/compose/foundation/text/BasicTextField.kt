// Stand-in for Compose's BasicTextField (androidx.compose.foundation.text): an EditText showing the
// value in the text style; an edit calls onValueChange with the new text, an IME action runs its
// keyboard action.
package androidx.compose.foundation.text

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    val edit = editText(
        value, onValueChange, enabled, readOnly, textStyle, visualTransformation, keyboardOptions, keyboardActions,
        singleLine, maxLines, minLines,
    )
    edit.background = null
    currentComposerImpl.emit(edit, modifier)
}

/** An EditText showing [value]; a change of its text calls [onValueChange]. */
internal fun editText(
    value: String, onValueChange: (String) -> Unit, enabled: Boolean, readOnly: Boolean, style: TextStyle,
    visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
    singleLine: Boolean, maxLines: Int, minLines: Int,
): EditText {
    val edit = EditText(currentComposerImpl.context)
    edit.setText(value)
    edit.isEnabled = enabled
    if (readOnly) {
        edit.isFocusable = false
        edit.isCursorVisible = false
        edit.keyListener = null
    }
    // An unspecified color leaves the EditText's theme color, while Compose draws unspecified text
    // color as black.
    if (style.color != Color.Unspecified) edit.setTextColor(style.color.toArgb())
    if (style.fontSize.isSp) edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
    if (style.textAlign != TextAlign.Unspecified) edit.gravity = style.textAlign.gravity
    if (singleLine) {
        edit.inputType = edit.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv()
        edit.isSingleLine = true
    } else if (maxLines != Int.MAX_VALUE) {
        edit.maxLines = maxLines
    }
    edit.minLines = minLines
    keyboardOptions.applyTo(edit)
    visualTransformation.applyTo(edit)
    edit.setOnEditorActionListener { _, actionId, _ ->
        val action = listOf(ImeAction.Done, ImeAction.Go, ImeAction.Next, ImeAction.Previous, ImeAction.Search, ImeAction.Send)
            .firstOrNull { it.imeOptions == actionId }
        action != null && keyboardActions.run(action)
    }
    edit.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            if (text != value) onValueChange(text)
        }
    })
    return edit
}
