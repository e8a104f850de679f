// Stand-in for Compose's rememberSaveable (androidx.compose.runtime.saveable): remembered while the
// composition lives, made anew when any input changes. The stand-in keeps no saved instance state,
// so a recreated activity starts from init again.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T {
    // saver and key are never read; Compose saves and restores the value through them.
    val c = currentComposer
    val changed = c.changed(inputs.toList())
    val v = c.rememberedValue()
    if (!changed && v !== androidx.compose.runtime.Composer.Empty) return v as T
    return init().also { c.updateRememberedValue(it) }
}
