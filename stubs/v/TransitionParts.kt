// Obfuscated names for Compose animation internals (androidx.compose.animation.core) that the
// transitions' DisposableEffects touch: g0_2 is InfiniteTransition with its animation list (a, whose
// b adds) and running flag (b); c1_2 is a Transition (i its animations, j its child transitions),
// a1_2 one of its animations and y0_2 a DeferredAnimation (a the animation it made, if any); b1_2 the
// empty onDispose result. Animations jump to their targets here, so these lists are only kept.
package v

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class g0_2(label: String) : InfiniteTransition(label) {
    @JvmField val a = Animations()
    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)

    /** MutableVector of the animations: b adds, c removes. */
    class Animations {
        val items = ArrayList<InfiniteTransition.TransitionAnimationState<*>>()
        fun b(animation: InfiniteTransition.TransitionAnimationState<*>): Boolean = items.add(animation)
        fun c(animation: InfiniteTransition.TransitionAnimationState<*>): Boolean = items.remove(animation)
    }
}

class c1_2 {
    @JvmField val i: MutableList<a1_2> = ArrayList()
    @JvmField val j: MutableList<c1_2> = ArrayList()
}

class a1_2

class y0_2 {
    @JvmField var a: a1_2? = null
}

class b1_2 : DisposableEffectResult {
    override fun dispose() {}
}
