// Stand-in for Material3's AnchoredDraggableState (androidx.compose.material3.internal), under the
// obfuscated name its one caller uses: m holds the anchors (d() reads them), e_2 is the drag mutex,
// h(target) sets the drag target; a snap (d0.g_2 kind 18) settles currentValue.
package q0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

class n_2 {
    @JvmField val m: MutableState<a0_2?> = mutableStateOf(null)
    @JvmField val e_2: MutatorMutex = MutatorMutex()

    /** The value the state rests at, and the one a drag heads for. */
    var currentValue: Any? = null
    /**
     * Both are plain fields, unlike Material3's state, which keeps them in snapshot state, so
     * writes here trigger no recomposition.
     */
    var dragTarget: Any? = null

    /** anchors. */
    fun d(): a0_2? = m.value

    /** dragTarget = target. */
    fun h(target: Any?) {
        dragTarget = target
    }

    /** InternalMutatorMutex: b is its lock. */
    class MutatorMutex {
        @JvmField val b: Lock = Lock()
    }

    /** A kotlinx Mutex as decompiled: d() is tryLock(), e(owner) unlock(owner). */
    class Lock {
        private val mutex = Mutex()

        fun d(): Boolean = mutex.tryLock()

        fun e(owner: Any?) = mutex.unlock(owner)
    }
}

/** DraggableAnchors: the positions a draggable can rest at; compared only. */
interface a0_2
