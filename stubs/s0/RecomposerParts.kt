// Obfuscated names for Compose runtime internals (androidx.compose.runtime) that the merged lambdas
// touch: g_2 is BroadcastFrameClock (b its lock, d its awaiters, f whether it has any), f_2 one of
// its FrameAwaiters; l1_2 the Recomposer's shutdown fields (b its state lock, d the close cause, r its
// state flow, whose i(expect, new) is updateState) with h1_2 its State; s_2 a composition, whose
// x(value) is recordReadOf. Called members only.
package s0

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

/** BroadcastFrameClock's fields as its awaiter's cancellation reads them. */
class g_2 {
    @JvmField val b = Any()
    @JvmField val d: MutableList<f_2> = ArrayList()
    @JvmField val f = AtomicInteger(0)
}

/** A frame awaiter: one withFrameNanos call waiting for a frame. */
class f_2

/** Recomposer.State. */
enum class h1_2 { ShutDown, ShuttingDown, Inactive, InactiveNoPendingWork, Idle, PendingWork }

/** The Recomposer's fields that its shutdown sets. */
class l1_2 {
    @JvmField val b = Any()
    @JvmField var d: Throwable? = null
    @JvmField val r = StateCell(MutableStateFlow(h1_2.Inactive))

    /** The state flow as R8 left its setter: i(expect, new) sets new when expect is null or current. */
    class StateCell(val flow: MutableStateFlow<h1_2>) {
        fun i(expect: Any?, new: h1_2): Boolean =
            if (expect == null) { flow.value = new; true } else flow.compareAndSet(expect as h1_2, new)
    }
}

/**
 * A composition as its read observer sees it. Reads are not tracked here: every state write
 * recomposes the whole composition, so recordReadOf (x) keeps nothing.
 */
open class s_2 {
    fun x(value: Any?) {}
}
