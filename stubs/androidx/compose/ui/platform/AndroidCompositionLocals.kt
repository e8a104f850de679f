// Stand-in for Compose UI's Android composition locals (androidx.compose.ui.platform): by default
// they give the context, configuration and root view of the running composition.
@file:JvmName("AndroidCompositionLocals")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Without a provider, these fall back to the composer's values; Compose's LocalContext,
 * LocalConfiguration and LocalView throw instead.
 */
val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { currentComposer.context }

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    compositionLocalOf { currentComposer.context.resources.configuration }

val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { currentComposerImpl.rootView }

/** Shows and hides the soft keyboard of the composition's window. */
interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

private class ViewKeyboardController(private val view: View) : SoftwareKeyboardController {
    private val imm get() = view.context.getSystemService(InputMethodManager::class.java)
    override fun show() {
        imm?.showSoftInput(view.findFocus() ?: view, 0)
    }

    override fun hide() {
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * This defaults to a controller on the root view; Compose's default is null.
 */
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> =
    compositionLocalOf { ViewKeyboardController(currentComposerImpl.rootView) }

/** The facade under its real name as Kotlin callers reach it: a is LocalConfiguration, b LocalContext. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}
