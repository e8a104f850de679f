/*
 * Builds the priority picker content from a p0.o1_2 scope, the composer o and an int of flags.
 * Both kinds run the same steps. They map the Priority ordinal to a label and build text-field
 * colours from textColor and AccentColor. Then they give p0.r3.a the label, a cached change
 * lambda, a "Priority" label lambda and a trailing icon tied to expandedState. Last, they call
 * o1.a with the expanded flag, a cached lambda on expandedState and a PriorityMenuLambda. The
 * kinds differ only in their group keys and in the numbers passed to those helper lambdas: 12, 25,
 * 1 and 0 for kind 0, and 15, 28, 4 and 1 otherwise.
 */
package app.ui3

import androidx.compose.foundation.layout.c_2

class PriorityDropdownLambda(
    val textColor: Long,
    val priorityState: androidx.compose.runtime.MutableState<*>,
    val labelColor: Long,
    val expandedState: androidx.compose.runtime.MutableState<*>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1, p2 and p3 are cast without checks, so an argument of the wrong type throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val a2 = Unit
        val d = labelColor
        // a is what each value read from o.L() is compared with. A match means a new lambda is
        // built and passed to o.g0, and any other value is reused as it is.
        val a = androidx.compose.runtime.Composer.Empty
        val a4 = e1.n_2.a
        when (kind) {
            0 -> {
                val o1 = p1 as p0.o1_2
                val o = p2 as s0.o_2
                val i = (p3 as Number).toInt()

                var i2 = i
                // If bits 1-2 of the flags are both clear, one of them is filled in from a check
                // on o1. The check is o.f when bit 3 is clear and o.h otherwise; true sets 4 and
                // false sets 2.
                if ((i2 and 6) == 0) {
                    i2 = i2 or (if (if ((i2 and 8) == 0) o.f(o1) else o.h(o1)) 4 else 2)
                }

                // Skips to o.Q() only when bits 1 and 4 are set, bit 0 is clear and o.C() returns
                // true. For i = 16, o.f returning false makes i2 18, and 18 and 19 = 18, so the
                // skip can happen. o.f returning true makes i2 20, and 20 and 19 = 16, so it
                // draws.
                if ((i2 and 19) == 18 && o.C()) {
                    o.Q()
                } else {
                    // Only ordinals 0-2 are mapped; a fourth Priority constant throws
                    // NoWhenBranchMatchedException until it gets a branch here and at its twin in
                    // the other kind.
                    val priorityText= when ((priorityState.value as Priority).ordinal) {
                        0 -> "High Priority"
                        1 -> "Medium Priority"
                        2 -> "Low Priority"
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val u4 = c_2.e(o1.b(a4), 1.0f)
                    val outlineTextFieldDefaults = AccentColor.value
                    // AccentColor.value is read once and placed in the fifth and ninth colour
                    // slots. textColor fills the first two slots, and every other colour slot gets
                    // 0L.
                    val k3 = p0.k3_2.c(
                        textColor, textColor,
                        0L, 0L,
                        outlineTextFieldDefaults, 0L,
                        0L, 0L,
                        outlineTextFieldDefaults, 0L,
                        0L, o, 2139092988
                    )
                    o.W(-1931829809)
                    // Built once while o.L() returns Composer.Empty, then reused on later passes.
                    var frz = o.L()
                    if (frz == a) {
                        frz = ValueChangeLambda(12)
                        o.g0(frz)
                    }
                    frz as Function1<Any?, Any?>
                    o.p(false)

                    // The shown value comes only from the priorityState mapping above, and frz is
                    // the ValueChangeLambda cached just before. The label and trailing icon
                    // lambdas are wrapped by a1.i.b under fixed keys, and k3 supplies the colours.
                    p0.r3.a(
                        priorityText,
                        frz,
                        u4,
                        false, true, null,
                        a1.i.b(796430680, LabelLambda(d, "Priority", false), o),
                        null,
                        null,
                        a1.i.b(1532533365, TrailingIconLambda(expandedState, 25), o),
                        null, false, null, null, null,
                        false,
                        0, 0, null, k3, o,
                        806903856, 0, 4193704
                    )
                    // expandedState is read again on every pass to drive o1.a. The lambda passed
                    // with it is built only once and keeps the expandedState it captured then.
                    val isExpanded = (expandedState.value as Boolean)
                    o.W(-1931804147)
                    var frz2 = o.L()
                    if (frz2 == a) {
                        frz2 = ExpandedStateLambda(expandedState, 1)
                        o.g0(frz2)
                    }
                    frz2 as Function0<Any?>
                    o.p(false)

                    // The last flags move bits 1-3 of i2 up by three and add 6: i2 = 4 gives 32 or
                    // 6 = 38, and i2 = 2 gives 16 or 6 = 22.
                    o1.a(
                        isExpanded, frz2, null,
                        null, false, null, 0L, 0.0f, 0.0f,
                        a1.i.b(274341116, PriorityMenuLambda(textColor, priorityState, expandedState, 0), o), o, 48,
                        (i2 shl 3 and 112) or 6, 1020
                    )
                }
                // a2 is Unit and is returned on both paths, including the skip.
                return a2
            }

            else -> {
                val o1 = p1 as p0.o1_2
                val o = p2 as s0.o_2
                val i = (p3 as Number).toInt()
                var i2 = i
                if ((i2 and 6) == 0) {
                    i2 = i2 or (if (if ((i2 and 8) == 0) o.f(o1) else o.h(o1)) 4 else 2)
                }

                if ((i2 and 19) == 18 && o.C()) {
                    o.Q()
                } else {
                    val priorityTextGroup = when ((priorityState.value as Priority).ordinal) {
                        0 -> "High Priority"
                        1 -> "Medium Priority"
                        2 -> "Low Priority"
                        else -> throw NoWhenBranchMatchedException()

                    }
                    val u4 = c_2.e(o1.b(a4), 1.0f)
                    val outlineTextFieldDefaults = AccentColor.value
                    val k3 = p0.k3_2.c(
                        textColor, textColor,
                        0L, 0L,
                        outlineTextFieldDefaults, 0L,
                        0L, 0L,
                        outlineTextFieldDefaults, 0L,
                        0L, o, 2139092988
                    )
                    // This kind repeats kind 0 step for step under its own o.W and a1.i.b keys, so
                    // the two kinds never share those keys.
                    o.W(-416099084)
                    var frz = o.L()
                    if (frz == a) {
                        frz = ValueChangeLambda(15)
                        o.g0(frz)
                    }
                    frz as Function1<Any?, Any?>
                    o.p(false)

                    p0.r3.a(
                        priorityTextGroup,
                        frz,
                        u4,
                        false, true, null,
                        a1.i.b(1580825780, LabelLambda(d, "Priority", false), o),
                        null,
                        null,
                        a1.i.b(943946769, TrailingIconLambda((expandedState), 28), o),
                        null, false, null, null, null,
                        false,
                        0, 0, null, k3, o,
                        806903856, 0, 4193704
                    )
                    val isGroupExpanded = (expandedState.value as Boolean)
                    o.W(-416073422)
                    var frz2 = o.L()
                    if (frz2 == a) {
                        frz2 = ExpandedStateLambda(expandedState, 4)
                        o.g0(frz2)
                    }
                    frz2 as Function0<Any?>
                    o.p(false)

                    o1.a(
                        isGroupExpanded, frz2, null,
                        null, false, null, 0L, 0.0f, 0.0f,
                        a1.i.b(939834712, PriorityMenuLambda(textColor, priorityState, expandedState, 1), o), o, 48,
                        (i2 shl 3 and 112) or 6, 1020
                    )
                }
                return a2
            }
        }
    }
}
