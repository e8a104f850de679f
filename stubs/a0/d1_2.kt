// Obfuscated name of an R8-merged class of Compose animation's onDispose results
// (androidx.compose.animation.core): by kind, the effect's animation or child transition leaves
// the list it joined (5 an infinite transition's animation, 6 a child transition, 7 a deferred
// animation's animation, 8 a transition's animation).
package a0

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.DisposableEffectResult

class d1_2(val kind: Int, val a: Any?, val b: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> (a as v.g0_2).a.c(b as InfiniteTransition.TransitionAnimationState<*>)
            6 -> (a as v.c1_2).j.remove(b as v.c1_2)
            7 -> (b as v.y0_2).a?.let { (a as v.c1_2).i.remove(it) }
            8 -> (a as v.c1_2).i.remove(b as v.a1_2)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
