/*
 * Measures the single child with the incoming constraints, passes its size and the constraints to
 * calculate, and stores a changed result in state before laying out at the child's size. Once a
 * measure with scope.q() true has run, seen suppresses the calculation in such passes until o0
 * clears it.
 */
package ui.layout

class ConstrainedMeasureNode : e1.p_2(), d2.w_2 {
    var seen = false
    lateinit var state: q0.n_2
    lateinit var calculate: (Any?, Any?) -> Any?
    lateinit var direction: y.l0_2

    override fun a(scope: b2.k0_2, measurable: b2.h0_2, constraints: Long): b2.j0_2 {
        val placeable = measurable.a(constraints)
        // Recompute only outside lookahead, or until a lookahead pass has run.
        if (!scope.q() || !seen) {
            val size = ua.b_2.c(placeable.a_3, placeable.b)
            // The cast fails unless calculate returns a Pair of the new value and the block used
            // for the update.
            val (value, block) = calculate(
                y2.j_2(size),
                y2.a_2(constraints),
            ) as Pair<*, *>
            val state = this.state
            val measuredValue = value as q0.a0_2
            if (state.d() != measuredValue) {
                state.m.value = measuredValue
                val manager = state.e_2
                val update = d0.g_2(18, state, block)
                val mutex = manager.b
                // When d() returns true the update runs under the lock and e(null) releases it
                // even if the update throws; otherwise the block goes to state.h instead.
                val locked = mutex.d()
                if (locked) {
                    try {
                        update.invoke()
                    } finally {
                        mutex.e(null)
                    }
                }
                if (!locked) {
                    state.h(block)
                }
            }
        }
        seen = scope.q() || seen
        return scope.w(
            placeable.a_3,
            placeable.b,
            emptyMap(),
            a0.l0_2(scope, this, placeable),
        )
    }

    override fun b(scope: d2.p0_2, measurable: b2.h0_2, extent: Int): Int =
        a0.u_2.c(this, scope, measurable, extent)

    override fun d(scope: d2.p0_2, measurable: b2.h0_2, extent: Int): Int =
        a0.u_2.f(this, scope, measurable, extent)

    override fun f(scope: d2.p0_2, measurable: b2.h0_2, extent: Int): Int =
        a0.u_2.i(this, scope, measurable, extent)

    override fun g(scope: d2.p0_2, measurable: b2.h0_2, extent: Int): Int =
        a0.u_2.l(this, scope, measurable, extent)

    override fun o0() {
        seen = false
    }
}
