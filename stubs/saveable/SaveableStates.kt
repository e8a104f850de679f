// Invented name for rememberSaveable (androidx.compose.runtime.saveable): a face on the stand-in's.
package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * In this stub, an init that returns null throws NullPointerException, and changed and mask are
 * never read.
 */
object SaveableStates {
    /** rememberSaveable(inputs, saver, init) with the default mask. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, mask: Int): Any =
        rememberSaveable(*inputs, saver = saver) { init()!! }
}
