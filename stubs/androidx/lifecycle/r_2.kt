// Obfuscated name for the block that LifecycleCoroutineScopeImpl.register launches (androidx.lifecycle,
// the served lifecycle-common jar): a face whose body hands on to register().
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Built as (scope, completion, selector); the selector is R8's merge index (0 here). */
class r_2(private val scope: s_2, completion: Continuation<*>?, selector: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        scope.register()
        return Unit
    }
}
