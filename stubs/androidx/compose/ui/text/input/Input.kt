// Stand-in for Compose's text input values (androidx.compose.ui.text.input): keyboard type, IME action
// and visual transformation, applied to an EditText.
package androidx.compose.ui.text.input

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.EditorInfo
import android.widget.EditText

@JvmInline
value class KeyboardType(val value: Int) {
    /** The Android input type for this keyboard. */
    val inputType: Int
        get() = when (this) {
            // Decimal falls to plain text here; Compose gives it a number class with the decimal
            // flag.
            Number -> InputType.TYPE_CLASS_NUMBER
            Phone -> InputType.TYPE_CLASS_PHONE
            Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            NumberPassword -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            Uri -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            else -> InputType.TYPE_CLASS_TEXT
        }

    companion object {
        val Unspecified = KeyboardType(0)
        val Text = KeyboardType(1)
        val Ascii = KeyboardType(2)
        val Number = KeyboardType(3)
        val Phone = KeyboardType(4)
        val Uri = KeyboardType(5)
        val Email = KeyboardType(6)
        val Password = KeyboardType(7)
        val NumberPassword = KeyboardType(8)
        val Decimal = KeyboardType(9)
    }
}

@JvmInline
value class ImeAction(val value: Int) {
    /** The Android IME option for this action. */
    val imeOptions: Int
        get() = when (this) {
            Go -> EditorInfo.IME_ACTION_GO
            Search -> EditorInfo.IME_ACTION_SEARCH
            Send -> EditorInfo.IME_ACTION_SEND
            Previous -> EditorInfo.IME_ACTION_PREVIOUS
            Next -> EditorInfo.IME_ACTION_NEXT
            Done -> EditorInfo.IME_ACTION_DONE
            None -> EditorInfo.IME_ACTION_NONE
            else -> EditorInfo.IME_ACTION_UNSPECIFIED
        }

    companion object {
        val Unspecified = ImeAction(-1)
        val Default = ImeAction(1)
        val None = ImeAction(0)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Previous = ImeAction(5)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}

/** How a field shows its text: as it is, or masked. */
fun interface VisualTransformation {
    fun applyTo(view: EditText)

    companion object {
        val None: VisualTransformation = VisualTransformation { it.transformationMethod = null }
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun applyTo(view: EditText) {
        // The mask is ignored here, so Android's own password dots show, not [mask] as in Compose.
        view.transformationMethod = PasswordTransformationMethod.getInstance()
    }
}
