// Obfuscated name for Material 3's OutlinedTextField as R8 left it (prefix, suffix and
// interactionSource dropped) with its default mask over the full list: a face on
// androidx.compose.material3.OutlinedTextField.
package p0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.decompiledSlot
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object r3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        val single = if (has(17)) singleLine else false
        // When bit 5 is unset, textStyle falls back to TextStyle.Default, whereas the library's
        // default is LocalTextStyle.current, so an ambient text style set by the theme or a parent
        // is not picked up here.
        OutlinedTextField(
            value = value ?: "",
            onValueChange = { (onValueChange as Function1<String, Any?>)(it) },
            modifier = modifier.or(has(2)),
            enabled = if (has(3)) enabled else true,
            readOnly = if (has(4)) readOnly else false,
            textStyle = if (has(5) && textStyle != null) textStyle else TextStyle.Default,
            label = if (has(6)) decompiledSlot(label) else null,
            placeholder = if (has(7)) decompiledSlot(placeholder) else null,
            leadingIcon = if (has(8)) decompiledSlot(leadingIcon) else null,
            trailingIcon = if (has(9)) decompiledSlot(trailingIcon) else null,
            supportingText = if (has(12)) decompiledSlot(supportingText) else null,
            isError = if (has(13)) isError else false,
            visualTransformation = if (has(14) && visualTransformation != null) visualTransformation else VisualTransformation.None,
            keyboardOptions = if (has(15) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
            keyboardActions = if (has(16) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
            singleLine = single,
            maxLines = if (has(18)) maxLines else if (single) 1 else Int.MAX_VALUE,
            minLines = if (has(19)) minLines else 1,
            shape = if (has(21) && shape != null) shape else OutlinedTextFieldDefaults.shape,
            colors = if (has(22) && colors != null) colors else OutlinedTextFieldDefaults.colors(),
        )
    }
}
