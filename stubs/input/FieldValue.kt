// Invented names for Compose's text input values (androidx.compose.ui.text.input): TextFieldValue,
// ImeOptions and ImeAction (a face on the stand-in's ImeAction value).
package input

/** TextFieldValue: text, selection and composition ranges (TextRange, start high, end low). */
class FieldValue(val text: String, val selection: Long, val composition: Long?)

/** ImeOptions: the IME action asked for. */
class ImeConfig(val imeAction: Int)

/** ImeAction, boxed. */
class ImeActionValue(val value: Int) {
    val action: androidx.compose.ui.text.input.ImeAction get() = androidx.compose.ui.text.input.ImeAction(value)
}
