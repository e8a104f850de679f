/*
 * Stores one of three actions as a two-argument function and picks the action by a mode fixed at
 * construction. Each public constructor fills the four generic slots and sets mode to 0, 1 or 2.
 * invoke then casts the slots, and its own arguments, back to their types according to that mode.
 * Mode 0 takes a URL and a file name and launches coroutine work. Modes 1 and 2 take a Composer as
 * the first argument, ignore the second, and emit a composable.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.effects.ScreenEffect
import app.forms.InputField
import app.screens.TopBarScreen
import app.notes.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What each slot holds depends on mode, so a cast in invoke throws ClassCastException if a slot or
 * an argument holds another type.
 */
class AdActionHandler private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function2<Any?, Any?, Unit> {

    constructor(
        context: Context,
        scope: CoroutineScope,
        urlState: MutableState<String>,
        fileNameState: MutableState<String>
    ) : this(0, context, scope, urlState, fileNameState)

    constructor(
        label: String,
        value: String,
        hint: String,
        onValueChange: Function1<Any?, Unit>,
        changed: Int
    ) : this(1, label, value, hint, onValueChange)

    /**
     * Stores context in the first slot even though it is the fourth parameter, so the slot order
     * here differs from the parameter order.
     */
    constructor(
        title: String,
        ad: String,
        onDismiss: Function0<Unit>,
        context: Context,
        changed: Int
    ) : this(2, context, title, ad, onDismiss)

    override fun invoke(p1: Any?, p2: Any?) {
        // Any mode other than 0 or 1 takes the else branch, which only the third constructor sets
        // up.
        when (mode) {
            0 -> {
                val context = first as Context
                val scope = second as CoroutineScope
                val urlState = third as MutableState<String>
                val fileNameState = fourth as MutableState<String>
                val url = p1 as String
                val fileName = p2 as String

                // The toast is shown before scope.launch, so it appears whatever the launched
                // block later does.
                AppUtils.showToast(context, "$fileName downloading started")
                // Starts the download in the given coroutine scope
                scope.launch(
                    block = ScreenEffect(context, url, fileName, urlState, fileNameState, null, 7)
                )
                return
            }
            1 -> {
                val label = first as String
                val value = second as String
                val hint = third as String
                val onValueChange = fourth as Function1<Any?, Unit>
                val composer = p1 as Composer
                InputField(label, value, hint, onValueChange, composer, updateChangedFlags(1))
                return
            }
            else -> {
                val title = second as String
                val ad = third as String
                val onDismiss = fourth as Function0<Unit>
                val context = first as Context
                val composer = p1 as Composer
                TopBarScreen(title, ad, onDismiss, context, composer, updateChangedFlags(1))
                return
            }
        }
    }
}
