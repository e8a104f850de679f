// Stand-in for Compose's keyboard options and actions (androidx.compose.foundation.text): applied
// to an EditText; an IME action runs the matching callback.
package androidx.compose.foundation.text

import android.widget.EditText
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(
    val capitalization: Int = 0,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Default,
) {
    /** Sets this keyboard's input type and IME action on [view]. */
    fun applyTo(view: EditText) {
        // Capitalization and autoCorrect are never applied to the view here, while Compose passes
        // both on to the software keyboard.
        if (keyboardType != KeyboardType.Unspecified) view.inputType = keyboardType.inputType
        if (imeAction != ImeAction.Default) view.imeOptions = imeAction.imeOptions
    }

    companion object {
        val Default = KeyboardOptions()
    }
}

/** What runs for an IME action. */
interface KeyboardActionScope

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    /** Runs the callback for [action]; true if there was one. */
    fun run(action: ImeAction): Boolean {
        val block = when (action) {
            ImeAction.Done -> onDone
            ImeAction.Go -> onGo
            ImeAction.Next -> onNext
            ImeAction.Previous -> onPrevious
            ImeAction.Search -> onSearch
            ImeAction.Send -> onSend
            else -> null
        } ?: return false
        object : KeyboardActionScope {}.block()
        return true
    }

    companion object {
        val Default = KeyboardActions()
    }
}
