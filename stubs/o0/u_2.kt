// Obfuscated name of a suspend lambda of Compose animation (androidx.compose.animation.core): the
// block a seekable transition launches to follow its animations' total duration. Animations jump to
// their targets here, so it has nothing to wait for and returns at once.
package o0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class u_2(val transition: v.c1_2, val completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
