package app.ui3

import androidx.compose.material3.Text

/** An option row's label (ProfileDropdownContent's option rows). */
class OptionLabelContent(val text: String, val enabled: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(text)
        return Unit
    }
}
