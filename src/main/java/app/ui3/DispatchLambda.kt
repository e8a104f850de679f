/*
 * One Function1 class serves many callers: the `kind` fixed at construction picks one of fourteen
 * bodies (0 to 12, with any other value falling to the final branch), and each body casts
 * `forwards`, `arg` and the incoming `p1` to the types it expects. Index bodies read an element of
 * the captured list, and the drawing bodies treat `p1` as a draw scope. The event bodies take a
 * touch event, a gesture end or a constraints state. Each call runs one body, and every body
 * except 0 to 3 returns Unit.
 */
package app.ui3

import android.view.MotionEvent

// Shared one-argument lambda; `kind` selects which body runs, `forwards` and `arg` are its captures.
class DispatchLambda(
    val kind: Int,
    val forwards: Any?,
    val arg: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // `p1` arrives as a Number and is used as an index into the captured list, so an
                // index past its end throws IndexOutOfBoundsException before the callback runs.
                val index = (p1 as Number).toInt()
                return (forwards as SelectionState).invoke((arg as List<*>)[index])
            }
            1 -> {
                val index = (p1 as Number).toInt()
                // The `!!` makes a null list element throw NullPointerException instead of
                // reaching the callback; kinds 1 and 2 run identical bodies.
                return (forwards as DocumentCallbacks).invoke((arg as List<*>)[index]!!)
            }
            2 -> {
                val index = (p1 as Number).toInt()
                return (forwards as DocumentCallbacks).invoke((arg as List<*>)[index]!!)
            }
            3 -> {
                val index = (p1 as Number).toInt()
                // Unlike kinds 0 to 2, the callback receives both the index and the element, which
                // may be null here.
                return (forwards as cg.y_2).invoke(index, (arg as List<*>)[index])
            }
            4 -> {
                val drawScope = p1 as d2.g0_2
                drawScope.a()
                d3.a_2.h(drawScope, (forwards as l1.i0_2).a, arg as androidx.compose.ui.graphics.Brush, 0.0f, null, 60)
                return Unit
            }
            5 -> {
                val drawScope = p1 as d2.g0_2
                drawScope.a()
                d3.a_2.h(drawScope, forwards as l1.j_2, arg as androidx.compose.ui.graphics.Brush, 0.0f, null, 60)
                return Unit
            }
            6 -> {
                (forwards as androidx.compose.foundation.interaction.MutableInteractionSource).tryEmit(arg as androidx.compose.foundation.interaction.Interaction)
                return Unit
            }
            7 -> {
                val event = p1 as MotionEvent
                val state = arg as x1.u_2
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only that action stores a result on
                // the forwarded object, and every other action just passes the event to the
                // callback.
                if (event.actionMasked == 0) {
                    val dispatched = forwards as af.a_2
                    val touchCallback = state.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    // 2 when the down event was handled, 3 otherwise
                    dispatched.b = if (!(touchCallback.invoke(event) as Boolean)) 3 else 2
                } else {
                    val touchCallback = state.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    touchCallback.invoke(event)
                }
                return Unit
            }
            8 -> {
                (forwards as c0.j_2).a.n(arg as y.h_2)
                return Unit
            }
            9 -> {
                val change = p1 as x1.q_2
                val pressInteraction = forwards as td.c_2
                val components = pressInteraction.c as c7.f_2
                val x = pressInteraction.b as c7.f_2
                com.bumptech.glide.d_2.r(pressInteraction, change)
                val flingState = arg as y.e0_2
                val maxVelocity = (d2.f_2.i(flingState, e2.n1_2.q) as e2.u2_2).a()
                val maximumVelocity = vf.a_2.k(maxVelocity, maxVelocity)
                // Comparisons with NaN are false, so a NaN value fails this check just as zero or
                // a negative value does, and the message then carries the formatted value.
                if (!(y2.o_2.b(maximumVelocity) > 0.0f) || !(y2.o_2.c(maximumVelocity) > 0.0f)) {
                    a.a_2.d0("maximumVelocity should be a positive value. You specified=" + y2.o_2.f(maximumVelocity))
                }
                val velocity = vf.a_2.k(
                    x.b(y2.o_2.b(maximumVelocity)),
                    components.b(y2.o_2.c(maximumVelocity))
                )
                // Reset both axis trackers for the next gesture
                (x.c as Array<y1.a_2?>).fill(null)
                x.b = 0
                (components.c as Array<y1.a_2?>).fill(null)
                components.b = 0
                pressInteraction.a = 0L
                val onFinish = flingState.y_3
                // The final value goes out only when a receiver is set. Either component that is
                // NaN becomes 0 first, so a velocity of (NaN, 3.5) is sent as (0, 3.5).
                if (onFinish != null) {
                    val finalVelocity = vf.a_2.k(
                        if (y2.o_2.b(velocity).isNaN()) 0.0f else y2.o_2.b(velocity),
                        if (!y2.o_2.c(velocity).isNaN()) y2.o_2.c(velocity) else 0.0f
                    )
                    onFinish.trySend(y.q_2(finalVelocity))
                }
                return Unit
            }
            10 -> {
                val it = p1 as y.o_2
                val sliderState = forwards as q0.m_2
                val onChange = arg as y.j0_2
                val delta = k1.c_2.j(1.0f, it.a)
                // The orientation field decides which component of the delta becomes the scalar
                // amount written below.
                val amount = if (onChange.D == y.l0_2.Vertical) {
                    k1.c_2.e(delta)
                } else {
                    k1.c_2.d(delta)
                }
                val state = sliderState.a
                val scope = state.n
                val coerced = state.e(amount)
                val target = scope.a
                target.j.h(coerced)
                target.k.h(0.0f)
                return Unit
            }
            11 -> {
                val onWeightsChanged = p1 as y.o_2
                val groupState = forwards as y.h1_2
                val dragController = arg as y.j1_2
                val position = onWeightsChanged.a
                val delta = if (dragController.d == y.l0_2.Horizontal) {
                    k1.c_2.a(position, 0.0f, 1)
                } else {
                    k1.c_2.a(position, 0.0f, 2)
                }
                val target = groupState.a
                // `target.g` is set to 1 before either branch, so both the overscroll path and the
                // direct path read the updated value.
                target.g = 1
                val overscroll = target.b
                if (overscroll != null && (target.a.d() || target.a.b())) {
                    overscroll.e(delta, target.g, target.j)
                } else {
                    y.j1_2.a(target, target.h, delta, 1)
                }
                return Unit
            }
            12 -> {
                val scrollState = forwards as y.v1_2
                // The pending amount is read and zeroed before the callback runs, so anything the
                // callback adds back starts from 0 instead of being counted twice.
                val pending = scrollState.e_2
                scrollState.e_2 = 0.0f
                (arg as Function1<Any?, Any?>).invoke(pending)
                return Unit
            }
            else -> {
                // The captured Job is cancelled before the state is offered. trySend does not
                // suspend, and its result is ignored here.
                val result = p1 as androidx.work.impl.constraints.ConstraintsState
                (forwards as kotlinx.coroutines.Job).cancel(null)
                ((arg as kotlinx.coroutines.channels.ProducerScope<Any?>) as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(result)
                return Unit
            }
        }
    }
}
