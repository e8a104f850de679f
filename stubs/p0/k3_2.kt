// Obfuscated name for Material 3's OutlinedTextFieldDefaults.colors as R8 left it: eleven colours
// kept (focused/unfocused text, one more, cursor, focused/unfocused border, two more, focused/
// unfocused label, one more) with the default mask of the full list; the dropped ones take their
// defaults. A face on OutlinedTextFieldDefaults.colors.
package p0

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object k3_2 {
    @JvmStatic
    fun c(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, cursorColor: Long,
        focusedBorderColor: Long, unfocusedBorderColor: Long, disabledBorderColor: Long, errorBorderColor: Long,
        focusedLabelColor: Long, unfocusedLabelColor: Long, disabledLabelColor: Long, composer: Composer, default: Int,
    ): TextFieldColors {
        fun color(i: Int, value: Long) = if (given(default, i)) Color(value) else Color.Unspecified
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = color(0, focusedTextColor),
            unfocusedTextColor = color(1, unfocusedTextColor),
            disabledTextColor = color(2, disabledTextColor),
            cursorColor = color(8, cursorColor),
            focusedBorderColor = color(11, focusedBorderColor),
            unfocusedBorderColor = color(12, unfocusedBorderColor),
            disabledBorderColor = color(13, disabledBorderColor),
            errorBorderColor = color(14, errorBorderColor),
            focusedLabelColor = color(23, focusedLabelColor),
            unfocusedLabelColor = color(24, unfocusedLabelColor),
            disabledLabelColor = color(25, disabledLabelColor),
        )
    }
}
