// Obfuscated name for OnBackPressedDispatcher (androidx.activity): a face whose short member calls
// the readable one.
package c

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

interface l0_2 {
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback)

    /** addCallback(owner, callback). */
    fun a(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) = addCallback(owner, onBackPressedCallback)
}
