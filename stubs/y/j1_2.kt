// Obfuscated name for Compose foundation's ScrollingLogic (androidx.compose.foundation.gestures) as R8
// left it: a the scrollable state (d() canScrollForward, b() canScrollBackward), b the overscroll
// effect, d the orientation, g the latest scroll source, h the scroll scope, j the scroll that the
// overscroll effect hands on; the static a(logic, scope, delta, source) dispatches a scroll delta.
package y

class j1_2(
    @JvmField val a: ScrollableState,
    @JvmField val b: Overscroll?,
    @JvmField val d: l0_2,
    @JvmField var g: Int,
    @JvmField val h: ScrollScope,
    @JvmField val j: Function1<Any?, Any?>,
) {
    interface ScrollableState {
        fun d(): Boolean
        fun b(): Boolean
    }

    /** applyToScroll(delta, source, performScroll): the packed Offset consumed. */
    interface Overscroll {
        fun e(delta: Long, source: Int, performScroll: Function1<Any?, Any?>): Long
    }

    /** scrollBy(pixels): the pixels consumed. */
    interface ScrollScope {
        fun a(pixels: Float): Float
    }

    companion object {
        /** Scrolls [scope] by [delta]'s component along the orientation; the consumed delta, packed. */
        @JvmStatic
        fun a(logic: j1_2, scope: ScrollScope, delta: Long, source: Int): Long {
            logic.g = source
            // Overscroll (b) and nested scrolling are skipped, so the whole component goes
            // straight to scope.a, while Compose's ScrollingLogic also dispatches nested
            // pre-scroll and post-scroll.
            return if (logic.d == l0_2.Horizontal) {
                k1.c_2.a(0L, scope.a(k1.c_2.d(delta)), 2)
            } else {
                k1.c_2.a(0L, scope.a(k1.c_2.e(delta)), 1)
            }
        }
    }
}
