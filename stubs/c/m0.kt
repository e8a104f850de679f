// Obfuscated name for the callback that OnBackPressedDispatcher.addCallback { } makes
// (androidx.activity): a thin OnBackPressedCallback that runs the block.
package c

import androidx.activity.OnBackPressedCallback

class m0(private val onBackPressed: Function1<OnBackPressedCallback, Any?>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBackPressed(this)
    }
}
