/*
 * Draws one of two Compose bodies, chosen by kind, when invoked with a ColumnScope, the composer o
 * and an int of flags. Kind 0 builds two nested groups: first a "Progress" text and a percentage
 * text, then, after a gap, a bar whose fraction comes from a lambda cached through o.L() and o.g0.
 * The other kind loops over option strings and pairs each with a text lambda and a click action
 * that carries the option and the three remaining fields. The fields change type with kind, so
 * each branch casts them on use.
 */
package app.ui3

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

// Kind 0 draws the progress card, kind 1 the options of an exposed dropdown menu.
class ComposeContentLambda(
    val cardState: Any?,
    val colors: Any?,
    val progressState: Any?,
    val itemsState: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind 0 expects cardState as QuizTestResponsiveConfig, colors as QuizColors and both states
     * as MutableState; any other kind treats cardState as a List<String> of options.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                p1 as androidx.compose.foundation.layout.ColumnScope
                val o = p2 as s0.o_2
                val i = (p3 as Number).toInt()
                // Drawing is skipped with o.Q() only when bit 0 of i is clear, bit 4 is set and
                // o.C() returns true: i = 16 gives 16 and 17 = 16, but i = 17 gives 17 and always
                // draws.
                if ((i and 17) == 16 && o.C()) {
                    o.Q()
                } else {
                    val a2 = e1.n_2.a

                    val q2 = b_2.i(c_2.e(a2, 1.0f), (cardState as QuizTestResponsiveConfig).cardPadding)

                    val c = colors as QuizColors
                    val d = progressState as androidx.compose.runtime.MutableState<*>
                    val e = itemsState as androidx.compose.runtime.MutableState<*>

                    // Opens the outer group. The same run of steps repeats just below for the
                    // inner group: a0 call, reading o.P and o.m(), e1.a_2.c on the modifier,
                    // o.a0(), the o.O choice and three s0.d_2.U calls. The inner group is closed
                    // by the first o.p(true) after the two texts, and the outer group by the last
                    // one.
                    val t2 = a0.r_2.a(a0.i.c, e1.b_2.r, o, 0)
                    val u2 = o.P
                    val o2 = o.m()
                    val q1 = e1.a_2.c(q2, o)

                    o.a0()
                    if (o.O) o.l(d2.i.b) else o.j0()
                    s0.d_2.U(t2, o, d2.i.e)
                    s0.d_2.U(o2, o, d2.i.d)

                    if (o.O || o.L() != u2) {
                        od.b_2.n(u2, o, u2, d2.i.f)
                    }
                    s0.d_2.U(q1, o, d2.i.c)

                    val q3 = c_2.e(a2, 1.0f)
                    val t0 = a0.u0_2.a(a0.i.g, e1.b_2.p, o, 54)
                    val u0 = o.P
                    val o0 = o.m()
                    val q0 = e1.a_2.c(q3, o)

                    o.a0()
                    if (o.O) o.l(d2.i.b) else o.j0()
                    s0.d_2.U(t0, o, d2.i.e)
                    s0.d_2.U(o0, o, d2.i.d)

                    if (o.O || o.L() != u0) {
                        od.b_2.n(u0, o, u0, d2.i.f)
                    }
                    s0.d_2.U(q0, o, d2.i.c)

                    val h = (cardState as QuizTestResponsiveConfig).progressTextSize
                    val q = (cardState as QuizTestResponsiveConfig).progressBarHeight

                    p0.y5_2.b("Progress", null, (colors as QuizColors).textPrimary.value, h, r2.j_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, o, 196614, 0, 131026)
                    // Percentage from the zero-based index in progressState. Index 2 of a 5-item
                    // list gives (2 + 1) / 5 * 100 = 60, shown as "60%". toInt cuts the fraction
                    // rather than rounding it, so 1 of 3 gives "33%".
                    val s = "${((((progressState as s0.s0_2<*>).value as Number).toInt() + 1).toFloat() / ((itemsState as s0.s0_2<*>).value as List<*>).size * 100).toInt()}%"
                    p0.y5_2.b(s, null, (colors as QuizColors).primary.value, (cardState as QuizTestResponsiveConfig).progressTextSize, r2.j_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, o, 196608, 0, 131026)
                    o.p(true)

                    // Passes c_2.g of a2 with half of verticalSpacing to a0.c_2.a before the bar,
                    // so 16f becomes 8f.
                    a0.c_2.a(c_2.g(a2, (cardState as QuizTestResponsiveConfig).verticalSpacing / 2f), o)
                    o.W(1025255878)
                    var frz = o.L()
                    // The lambda is built only while o.L() returns Composer.Empty, so it keeps the d and
                    // e captured on that first pass.
                    if (frz == androidx.compose.runtime.Composer.Empty) {
                        // The bar's fraction: (progress + 1) / item count, read on each draw.
                        frz = { ((d.value as Number).toInt() + 1).toFloat() / (e.value as List<*>).size }
                        o.g0(frz)
                    }
                    val wheelItemProvider = frz as Function0<Any?>
                    o.p(false)

                    // The bar's modifier is the full-width chain sized with progressBarHeight q,
                    // then g0.e.a of half that height, so a height of 8 passes 4.
                    val circularProgressModifier = u5.s_2.r(
                        c_2.g(c_2.e(a2, 1.0f), q),
                        g0.e.a(q / 2f)
                    )

                    // The bar is given the cached lambda, not a number fixed at this pass. primary
                    // is passed twice: once as it is, and once with 0.2f through l1.v_2.c.
                    p0.e4_2.c(
                        wheelItemProvider,
                        circularProgressModifier,
                        (colors as QuizColors).primary.value,
                        l1.v_2.c(0.2f, (colors as QuizColors).primary.value),
                        0, 0.0f, null, o, 6, 112
                    )
                    o.p(true)
                }
                return Unit
            }

            else -> {
                p1 as androidx.compose.foundation.layout.ColumnScope
                val o = p2 as s0.o_2
                val i = (p3 as Number).toInt()
                if ((i and 17) != 16 || !o.C()) {
                    // colors, progressState and itemsState become c, d1 and e here. They are only
                    // handed on to each OptionClickAction together with the option text.
                    val options = cardState as List<String>
                    val c = colors as Function1<Any?, Any?>
                    val d1 = progressState as OptionHandler
                    val e = itemsState as Function1<Any?, Any?>
                    for (s in options) {
                        val d = a1.i.b(-162626744, OptionTextLambda(s, 1), o)
                        o.W(671382865)

                        // Kotlin's Boolean or does not short-circuit, so o.f runs on all four
                        // inputs on every pass, even after one of them returns true.
                        val z = o.f(c) or o.f(d1) or o.f(s) or o.f(e)
                        var frz = o.L()
                        // A new OptionClickAction replaces the stored one when any o.f check
                        // returns true or nothing is stored yet.
                        if (z || frz == androidx.compose.runtime.Composer.Empty) {
                            frz = OptionClickAction(c, d1, s, e, 1)
                            o.g0(frz)
                        }
                        val disableClickAndAutofillAction = frz as Function0<Any?>
                        o.p(false)
                        // Each option's text lambda d and its click action go to p0.m_2.b, so n
                        // options make n calls and an empty list draws nothing.
                        p0.m_2.b(d, disableClickAndAutofillAction, null, false, null, null, o, 6, 508)
                    }
                } else {
                    o.Q()
                }
                return Unit
            }
        }
    }
}
