// Obfuscated name for Compose UI's PointerInteropFilter (androidx.compose.ui.input.pointer): a is its
// onTouchEvent callback, null until it is set (lateinit in the library).
package x1

import android.view.MotionEvent

class u_2 {
    /**
     * An onTouchEvent that was never set reads as null here, while Compose's lateinit property
     * throws when read before it is set.
     */
    @JvmField var a: ((MotionEvent) -> Boolean)? = null
}
