/*
 * Supplies the content and modifiers of several premium-purchase buttons through one function
 * object whose integer kind picks a branch in invoke. Kinds 0, 1, 2, 4, 5, 9, 10 and 11 return a
 * modifier built by shimmer, and kind 6 builds a similar modifier inline. Kinds 3, 7, 8 and any
 * other value emit text or icons and return Unit. On the shimmer path, a size held in a state
 * object kept through the composer sets the bounds of an infinite animation that moves a
 * three-color gradient. A callback from sizeCallback writes into that same state object. The
 * affordable flag chooses the colors and labels throughout.
 */
package app.ui3

import app.theme.ShimmerColors

/**
 * Both constructor values are fixed for the life of the instance, so one object always takes the
 * same branch; callers pass three untyped arguments and each branch casts only the ones it uses.
 */
class PremiumButtons(@JvmField val kind: Int, @JvmField val affordable: Boolean) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Modifier kinds cast p1 and p2 and ignore p3, while content kinds ignore p1 and cast p3 to
     * Number, so passing the wrong shape throws ClassCastException rather than falling through.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = e1.n_2.a
        val unit = Unit
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            // The four integers are group keys handed straight to composer.W, distinct per kind;
            // the final true makes shimmer call composer.k before its size group.
            0 -> return shimmer(p1 as e1.q_2, p2 as s0.o_2, -133896615, -782582698, -782567745, -782549837, true)
            1 -> return shimmer(p1 as e1.q_2, p2 as s0.o_2, -1209528581, -277413209, -277398256, -277380348, true)
            2 -> return shimmer(p1 as e1.q_2, p2 as s0.o_2, 1256342719, 985466217, 985481170, 985499078, true)
            3 -> {
                val composer = p2 as s0.o_2
                // With changed = 16 the mask gives 16 and the skip test can pass; with changed =
                // 17 or 0 it gives 17 or 0 and the branch always composes.
                val changed = (p3 as Number).toInt()
                // Skip when the inputs did not change and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else if (affordable) {
                    // Each of the two non-skipping branches opens with its own W key and ends with
                    // one p(false), so exactly one pair runs per call.
                    composer.W(421400935)
                    val contentColor = l1.v_2.d
                    p0.e4_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16f), contentColor, 2f, 0L, 0,
                        composer, 438, 24)
                    composer.p(false)
                } else {
                    composer.W(421634179)
                    // When affordable is false, the plain label "Continue" is emitted instead of
                    // the e4_2 element.
                    p0.y5_2.b("Continue", null, l1.v_2.d, 0L, r2.j_2.d, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196998, 0, 131034)
                    composer.p(false)
                }
                return unit
            }
            // Kinds 4 and 10 are the only shimmer kinds that pass false, so they skip the
            // composer.k call.
            4 -> return shimmer(p1 as e1.q_2, p2 as s0.o_2, 944903033, 344882118, 344899311, 344917219, false)
            5 -> return shimmer(p1 as e1.q_2, p2 as s0.o_2, 2078885638, 2041014527, 2041029480, 2041047388, true)
            // Inline variant of shimmer: it uses k1.f_2 instead of y2.j_2 and a 1000 duration
            // instead of 1200, never calls composer.k, and uses SizeCallbacks(state, 25) directly.
            6 -> {
                val mod = p1 as e1.q_2
                val composer = p2 as s0.o_2
                composer.W(-1203024021)
                composer.W(-230625063)
                var sizeSlot = composer.L()
                // Only when L() returns Composer.Empty is a new state built around k1.f_2(0L) and
                // passed to g0, so later calls reuse the same state object.
                if (sizeSlot === empty) {
                    sizeSlot = s0.d_2.M(k1.f_2(0L), s0.n0.f)
                    composer.g0(sizeSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val shimmerOffset = sizeSlot as s0.s0_2<k1.f_2>
                composer.p(false)
                // Bounds are -2 and 2 times f_2.d of the stored value; if that gives 150, the
                // animation receives -300 and 300, and while it is still 0 both bounds are 0.
                val infinite = v.d_2.d(v.d_2.k(0, composer), k1.f_2.d(shimmerOffset.value.a_3) * -2,
                    k1.f_2.d(shimmerOffset.value.a_3) * 2, v.d_2.j(v.d_2.m(1000, 0, null, 6), 4), composer,
                    28680, 0)
                // Unlike shimmer, this list is rebuilt on every call and never stored, with the
                // edge color placed at both ends and the center color in the middle.
                val shimmerColors = if (affordable) {
                    val edge = ShimmerColors.activeEdge
                    val first = l1.v_2(edge)
                    val center = ShimmerColors.activeCenter
                    listOf(first, l1.v_2(center), l1.v_2(edge))
                } else {
                    val edge = ShimmerColors.idleEdge
                    val first = l1.v_2(edge)
                    val center = ShimmerColors.idleCenter
                    listOf(first, l1.v_2(center), l1.v_2(edge))
                }
                // The gradient starts at the animated x with y 0 and ends one f_2.d width further
                // along x at height f_2.b, so the band shifts as the animated value moves.
                val start = android.support.v4.media.session.a_2.k((infinite.d.value as Number).toFloat(), 0.0f)
                val offsetX = (infinite.d.value as Number).toFloat()
                val end = android.support.v4.media.session.a_2.k(k1.f_2.d(shimmerOffset.value.a_3) + offsetX,
                    k1.f_2.b(shimmerOffset.value.a_3))
                val brush = l1.g0_2(shimmerColors, start, end)
                val background = androidx.compose.foundation.a_2.a(mod, brush, null, 6)
                composer.W(-230594598)
                var callbackSlot = composer.L()
                if (callbackSlot === empty) {
                    // The callback is made once, holding the same state object it will update.
                    callbackSlot = SizeCallbacks(shimmerOffset, 25)
                    composer.g0(callbackSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onSize = callbackSlot as Function1<Any?, Unit>
                composer.p(false)
                // The size callback is attached on top of the gradient background, and this
                // modifier is the value invoke returns for kind 6.
                val shimmerModifier = androidx.compose.ui.layout.a_2.d(background, onSize)
                composer.p(false)
                return shimmerModifier
            }
            7 -> {
                val composer = p2 as s0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val verticalAlignment = e1.b_2.p
                    val arrangement = a0.i.a
                    // Builds a row-like layout with 8f spacing and the e1.b_2.p alignment; the
                    // same setup sequence is repeated in kind 8.
                    val measurePolicy = a0.u0_2.a(a0.f_2(8f), verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(modifierCompanion, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    // Which of l(nodeFactory) or j0() runs depends only on composer.O.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(measurePolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setKeyHash = d2.i.f
                    // The od.b_2.n call runs when O is set or when L() differs from the composite
                    // key hash read above.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        od.b_2.n(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val starIcon = fd.u_2.Q()
                    val contentColor = l1.v_2.d
                    p0.e2_2.b(starIcon, "Star", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20f),
                        contentColor, composer, 3504, 0)
                    // The coin count here is a literal in the label text and is not read from any
                    // field.
                    val label = if (affordable) "Unlock Premium (20 coins)" else "Need more coins"
                    val fontWeight = r2.j_2.f
                    p0.y5_2.b(label, null, contentColor, v1.c_2.E(16), fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 200064, 0, 131026)
                    // This call passes true, unlike the p(false) calls that follow W in the other
                    // branches.
                    composer.p(true)
                }
                return unit
            }
            8 -> {
                val composer = p2 as s0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else if (affordable) {
                    composer.W(-1638148911)
                    val verticalAlignment = e1.b_2.p
                    val arrangement = a0.i.a
                    val measurePolicy = a0.u0_2.a(a0.f_2(8f), verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(modifierCompanion, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(measurePolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setKeyHash = d2.i.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        od.b_2.n(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val contentColor = l1.v_2.d
                    p0.e4_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16f), contentColor, 0.0f, 0L,
                        0, composer, 54, 28)
                    p0.y5_2.b("Processing...", null, contentColor, 0L, r2.j_2.d, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196998, 0, 131034)
                    // Two calls are needed here: p(true) follows the layout setup begun with a0(),
                    // and p(false) matches the W(-1638148911) above.
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(-1637586168)
                    val contentColor = l1.v_2.d
                    val fontWeight = r2.j_2.f
                    p0.y5_2.b("Submit Payment Details", null, contentColor, v1.c_2.E(16), fontWeight, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    composer.p(false)
                }
                return unit
            }
            9 -> return shimmer(p1 as e1.q_2, p2 as s0.o_2, 884276341, -1016711370, -1016696417, -1016678509, true)
            10 -> return shimmer(p1 as e1.q_2, p2 as s0.o_2, 2070705710, 1319827705, 1319842658, 1319860566, false)
            11 -> return shimmer(p1 as e1.q_2, p2 as s0.o_2, 661114179, -1639735022, -1639718629, -1639700721, true)
            else -> {
                val composer = p2 as s0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Only the text color depends on affordable, chosen between the two TextColors
                    // values.
                    p0.y5_2.b("Cancel", null,
                        if (affordable) TextColors.activeTextColor else TextColors.inactiveTextColor, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                }
                return unit
            }
        }
    }

    // Animated gradient sweep across the last measured width; each kind uses its own group keys.
    private fun shimmer(
        mod: e1.q_2,
        composer: s0.o_2,
        groupKey: Int,
        sizeKey: Int,
        colorsKey: Int,
        callbackKey: Int,
        readsDensity: Boolean,
    ): e1.q_2 {
        composer.W(groupKey)
        // This call depends on the caller's flag, so all shimmer kinds share one code path.
        if (readsDensity) {
            composer.k(e2.n1_2.f)
        }
        composer.W(sizeKey)
        var sizeSlot = composer.L()
        val empty = androidx.compose.runtime.Composer.Empty
        // The state starts from y2.j_2(0L), so width and height both read 0 until the callback
        // writes a new value.
        if (sizeSlot === empty) {
            sizeSlot = s0.d_2.M(y2.j_2(0L), s0.n0.f)
            composer.g0(sizeSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val shimmerOffset = sizeSlot as s0.s0_2<y2.j_2>
        composer.p(false)
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        val infinite = v.d_2.d(v.d_2.k(0, composer), -2f * (shimmerOffset.value.a shr 32).toInt(),
            2f * (shimmerOffset.value.a shr 32).toInt(), v.d_2.j(v.d_2.m(1200, 0, null, 6), 4), composer, 28680, 0)
        // The colors group has its own key so that the stored list sits apart from the size and
        // callback slots.
        composer.W(colorsKey)
        val colorsChanged = composer.g(affordable)
        var colorsSlot = composer.L()
        // The list is rebuilt when g(affordable) returns true or nothing is stored yet; otherwise
        // the stored list is reused.
        if (colorsChanged || colorsSlot === empty) {
            colorsSlot = if (affordable) {
                val edge = ShimmerColors.activeEdge
                val first = l1.v_2(edge)
                val center = ShimmerColors.activeCenter
                listOf(first, l1.v_2(center), l1.v_2(edge))
            } else {
                val edge = ShimmerColors.idleEdge
                val first = l1.v_2(edge)
                val center = ShimmerColors.idleCenter
                listOf(first, l1.v_2(center), l1.v_2(edge))
            }
            composer.g0(colorsSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val shimmerColors = colorsSlot as List<l1.v_2>
        composer.p(false)
        val start = android.support.v4.media.session.a_2.k((infinite.d.value as Number).toFloat(), 0.0f)
        // With width 300 and height 48 packed into the state, and the animation at -100, the
        // gradient runs from (-100, 0) to (200, 48).
        val end = android.support.v4.media.session.a_2.k(
            (infinite.d.value as Number).toFloat() + (shimmerOffset.value.a shr 32).toInt(),
            (shimmerOffset.value.a and 0xffffffffL).toInt().toFloat())
        val brush = l1.g0_2(shimmerColors, start, end)
        val background = androidx.compose.foundation.a_2.a(mod, brush, null, 6)
        composer.W(callbackKey)
        var callbackSlot = composer.L()
        if (callbackSlot === empty) {
            // The callback is chosen by kind and made only once per slot, holding the same state
            // object read above.
            callbackSlot = sizeCallback(shimmerOffset)
            composer.g0(callbackSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onSize = callbackSlot as Function1<Any?, Unit>
        composer.p(false)
        // The returned modifier chains the gradient background and then the size callback onto the
        // caller's modifier.
        val shimmerModifier = androidx.compose.ui.layout.a_2.d(background, onSize)
        composer.p(false)
        return shimmerModifier
    }

    // Callback that stores the measured size into the given state.
    private fun sizeCallback(state: s0.s0_2<y2.j_2>): Any = when (kind) {
        // Only the shimmer kinds reach this function. Kind 11 has no case of its own and gets
        // SizeListeners(state, 8) from the else branch, and kinds 2 and 9 pass the same 11 to
        // different classes.
        0 -> SizeCallbacks(state, 3)
        1 -> SizeCallbacks(state, 8)
        2 -> SizeCallbacks(state, 11)
        4 -> SizeCallbacks(state, 17)
        5 -> SizeCallbacks(state, 20)
        9 -> SizeObservers(state, 11)
        10 -> SizeListeners(state, 6)
        else -> SizeListeners(state, 8)
    }
}
