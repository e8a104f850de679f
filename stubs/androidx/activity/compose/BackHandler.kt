// Stand-in for AndroidX Activity's BackHandler (androidx.activity.compose): while it is in the
// composition and enabled, a back press runs its onBack instead of leaving the activity.
@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

private class BackHandlerCallback(private val context: Context) : OnBackPressedCallback(true), RememberObserver {
    var onBack: () -> Unit = {}

    override fun handleOnBackPressed() = onBack()

    /**
     * When no ComponentActivity is found among the context wrappers, nothing is registered; the
     * library's BackHandler throws instead.
     */
    override fun onRemembered() {
        var c: Context? = context
        while (c != null && c !is ComponentActivity) c = (c as? ContextWrapper)?.baseContext
        (c as? ComponentActivity)?.let { it.onBackPressedDispatcher.addCallback(it, this) }
    }

    override fun onForgotten() = remove()
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val context = currentComposer.context
    val callback = remember { BackHandlerCallback(context) }
    callback.onBack = onBack
    callback.isEnabled = enabled
}
