/*
 * Packs many one-argument closures into one class: the constructor's i picks the branch invoke
 * runs, and receiver and capture1 hold the two captured values, cast back to each branch's types
 * on every call. Branches cover removal under locks, failure merging at shutdown, font loading and
 * caching, DisposableEffectScope setup, and index-to-item mapping over captured lists. A wrong
 * pairing of i with receiver or capture1 fails only at the cast.
 */
package ui.layout

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.DisposableEffectScope
import app.dispatch.ElementFormatter
import app.ui3.ExpressionRenderer
import items.ItemMapper
import items.ListItemLookup
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class DispatchLambda(
    val i: Int,
    val receiver: Any?,
    val capture1: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Under the lock s.b it drops the captured listener from s.d and sets s.f to 0 once s.d is
     * empty, so both change together.
     */
    private fun removeListener(p1: Any?): Any? {
        val throwable = p1 as Throwable?

        val s = receiver as s0.g_2
        val listener = capture1 as s0.f_2
        synchronized(s.b) {
            s.d.remove(listener)
            if (s.d.isEmpty()) {
                s.f.set(0)
            }
        }
        return Unit
    }

    /**
     * Removes the captured entry from h.c while holding h.d.
     */
    private fun removeEntry(p1: Any?): Any? {
        val throwable = p1 as Throwable?

        val h = receiver as h5.h_2
        val n = capture1 as cg.n_2
        synchronized(h.d) {
            (h.c as ArrayList<Any?>).remove(n)
        }
        return Unit
    }

    private fun shutdownSession(p1: Any?): Any? {
        val cause = p1 as Throwable?

        val h = receiver as s0.l1_2
        val primaryFailure = capture1 as Throwable?

        synchronized(h.b) {
            // With no primary failure h.d is cleared; a null or cancellation cause leaves the
            // primary alone; any other cause is attached as suppressed, e.g. primary IOException
            // plus cause IllegalStateException stores the IOException carrying the other in
            // getSuppressed().
            h.d =
                if (primaryFailure == null) {
                    null
                } else if (cause == null || cause is CancellationException) {
                    primaryFailure
                } else {
                    primaryFailure.addSuppressed(cause)
                    primaryFailure
                }
            h.r.i(null, s0.h1_2.ShutDown)
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        return when (i) {
            0 ->
                {
                    val scope = p1 as n1.d_2
                    val h = receiver as l1.l0_2
                    val color = ((capture1 as p0.v5_2).a.get() as l1.v_2).a
                    l1.o0_2.o(scope, h, color)
                    Unit
                }

            1 ->
                {
                    val m = p1 as i1.c_2
                    val placeable = (receiver as l1.t0_2).j(
                        m.a.e(),
                        m.a.layoutDirection,
                        m,
                    )
                    // Measures through receiver.j, then wraps a branch-0 DispatchLambda holding
                    // the placeable and the same capture1 and passes it to m.a, whose result is
                    // returned.
                    m.a(b0.a0_2(DispatchLambda(0, placeable, capture1 as p0.v5_2), 21))
                }

            2 ->
                {
                    val callback = p1 as Function1<*, *>
                    val f = receiver as r2.e
                    val platformResolver = f.d
                    val request = capture1 as r2.o_2
                    val source = request.a
                    val loader = f.e.b as r2.m_2
                    // Null or r2.b_2 sources go to loader.d, r2.l_2 sources to loader.f; the
                    // r2.p_2 wrappers are never null, so the error fires only for other source
                    // types.
                    when {
                        source == null || source is r2.b_2 -> r2.p_2(loader.d(request.b, request.c))
                        source is r2.l_2 -> r2.p_2(loader.f(source, request.b, request.c))
                        else -> null
                    } ?: error("Could not load font")
                }

            3 ->
                {
                    val result = p1 as r2.p_2
                    val f = receiver as c6.c_2
                    val lock = f.b as l4.z_2
                    val request = capture1 as r2.o_2
                    // Under lock, a result whose b is true is stored for the request through
                    // f.c.b; otherwise f.c.c gets the request alone.
                    synchronized(lock) {
                        if (result.b) {
                            (f.c as l4.r_2).b(request, result)
                        } else {
                            (f.c as l4.r_2).c(request)
                        }
                    }
                    Unit
                }

            4 -> removeListener(p1)
            5 -> removeEntry(p1)
            6 -> shutdownSession(p1)
            7 ->
                {
                    (receiver as s0.s_2).x(p1)
                    val e = capture1 as s.b0_2?
                    e?.a(p1)
                    Unit
                }

            8 ->
                {
                    val cause = p1 as Throwable?
                    if (cause is u5.t_2) {
                        val s = receiver as t5.t_2
                        // The compare-and-set writes cause.a only while s.c still holds -256, so
                        // the first matching cause wins.
                        s.c.compareAndSet(-256, cause.a)
                    }

                    val future = capture1 as ra.n_2
                    future.cancel(false)
                    Unit
                }

            9 ->
                {
                    val scope = p1 as DisposableEffectScope
                    val lock = receiver as v.g0_2
                    val entry = capture1 as InfiniteTransition.TransitionAnimationState<*>
                    lock.a.b(entry)
                    lock.b.value = true
                    // After lock.a.b(entry) and setting lock.b to true, the a0.d1_2 value tagged 5
                    // is this effect block's result.
                    a0.d1_2(5, lock, entry)
                }

            10 ->
                {
                    val scope = p1 as DisposableEffectScope
                    val job = receiver as CoroutineScope
                    val update = capture1 as v.c1_2
                    // UNDISPATCHED starts the coroutine on the current thread at once, running
                    // until its first suspension before v.b1_2() is returned.
                    job.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = o0.u_2(update, null) as suspend CoroutineScope.() -> Unit,
                    )
                    v.b1_2()
                }

            // Branches 11 and 13 add capture1 to the receiver's j or i list before returning an
            // a0.d1_2 tagged 6 or 8; branch 12 only returns one tagged 7.
            11 -> { val scope = p1 as DisposableEffectScope; val c = receiver as v.c1_2; val f = capture1 as v.c1_2; c.j.add(f); a0.d1_2(6, c, f) }
            12 -> { val scope = p1 as DisposableEffectScope; val d = receiver as v.c1_2; val e = capture1 as v.y0_2; a0.d1_2(7, d, e) }
            13 -> { val scope = p1 as DisposableEffectScope; val g = receiver as v.c1_2; val h = capture1 as v.a1_2; g.i.add(h); a0.d1_2(8, g, h) }

            14, 15, 16, 17, 18, 20, 22, 23, 24 ->
                {
                    // p1 is an index into the captured list and the receiver is applied to that
                    // item; an index outside the list throws IndexOutOfBoundsException. This local
                    // i shadows the field.
                    val i = (p1 as Number).toInt()
                    val items = capture1 as List<*>
                    val mapper = receiver as ItemMapper
                    mapper(items[i])
                }

            19 ->
                {
                    val i = (p1 as Number).toInt()
                    val block = capture1 as ArrayList<*>
                    val op = receiver as ElementFormatter
                    op(block[i])
                }

            21 ->
                {
                    val i = (p1 as Number).toInt()
                    val columns = capture1 as List<*>
                    val suggestion = receiver as ElementFormatter
                    suggestion(columns[i])
                }

            25 ->
                {
                    val i = (p1 as Number).toInt()
                    val bg = capture1 as List<*>
                    val path = receiver as ListItemLookup
                    path(bg[i])
                }

            26 ->
                {
                    val i = (p1 as Number).toInt()
                    val sq = capture1 as List<*>
                    val idx = receiver as ListItemLookup
                    idx(sq[i])
                }

            else ->
                {
                    // Every i not listed above, such as negative values or ones above 26, lands
                    // here and uses ExpressionRenderer.
                    val i = (p1 as Number).toInt()
                    val items = capture1 as List<*>
                    val predicate = receiver as ExpressionRenderer
                    predicate(items[i])
                }
        }
    }
}
