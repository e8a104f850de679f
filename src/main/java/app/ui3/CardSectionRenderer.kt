/*
 * Renders one of several Compose card layouts chosen by kind, taking sizes from source and a
 * boolean from flag. Kinds 0, 1 and 2 open one column, padded and sized from a LayoutConfig,
 * ListDimens or PairingResponsiveConfig, and place a thumbnail followed by one or two bars. Kind 3
 * builds the same column from BookStats and adds a row holding two stat columns. Any other kind
 * reads a Boolean from source and emits either a 24f element or the "Complete Registration" text,
 * sized by flag. Callers must pass the composer as the second argument and an Int mask as the
 * third.
 */
package app.ui3

/**
 * kind fixes the runtime type source must have: LayoutConfig for 0, ListDimens for 1,
 * PairingResponsiveConfig for 2, BookStats for 3 and an s0.s0_2 holding a Boolean for every other
 * value; a mismatch throws ClassCastException at the cast inside invoke.
 */
class CardSectionRenderer(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Uses kind 4, which no explicit branch names, so invoke falls into the else branch and reads
     * loadingState's value as a Boolean.
     */
    constructor(loadingState: s0.s0_2, flag: Boolean) : this(4, loadingState, flag)

    /**
     * o1 is cast to the composer and o2 to the Int mask; a wrong type makes the cast throw before
     * anything is emitted, and every branch that completes returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as s0.o_2
                // The skip test keeps bits 0x01 and 0x10: changed = 0x12 masks to 0x10 = 16, so
                // composer.Q() runs if composer.C() is also true, while 0x13 masks to 0x11 = 17
                // and the body always runs. Kinds 1, 2, 3 and the else branch use the same test.
                val changed = (o2 as Number).toInt()
                val config = source as LayoutConfig
                // Nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = e1.n_2.a
                    // Fill fraction 1.0f is applied before config.padding; the result becomes the
                    // outer column's modifier through the materialized value, while every child
                    // below starts again from the bare modifier, so the padding is applied only
                    // once.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), config.padding
                    )
                    val centerHorizontally = e1.b_2.s
                    // The trailing 54 is the same for every outer column in this file; the inner
                    // stat columns of kind 3 pass 48 and the row passes 6.
                    val columnPolicy = a0.r_2.a(a0.i.e, centerHorizontally, composer, 54)
                    // keyHash is read before the node is opened and compared with composer.L()
                    // afterwards; od.b_2.n runs only when composer.O is true or the two values
                    // differ.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(paddedModifier, composer)
                    val nodeFactory = d2.i.b
                    // Start the column node
                    composer.a0()
                    // composer.O chooses between building the node through nodeFactory with l()
                    // and calling j0(); the keyHash check below tests the same field.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    // The node receives its column policy, local map, key hash and modifier
                    // through d2.i.e, d, f and c, which kind 3 names setMeasurePolicy,
                    // setLocalMap, setKeyHash and setModifier; the order is the same in every node
                    // of this file.
                    s0.d_2.U(columnPolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setKeyHash = d2.i.f
                    if (composer.O || composer.L() != keyHash) {
                        od.b_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val thumbnail = u5.s_2.r(androidx.compose.foundation.layout.c_2.m(modifier, config.imageSize), g0.e.a)
                    val dark = flag
                    // Each element of kind 0 is passed through SemanticsLambda(1, dark); kinds 1
                    // and 2 use selectors 2 and 5, and kind 3 passes dark to
                    // com.bumptech.glide.d_2.h0 instead.
                    a0.n_2.a(e1.a_2.a(thumbnail, SemanticsLambda(1, dark)), composer, 0)
                    val titleBar = androidx.compose.foundation.layout.c_2.g(ub.j_2.l(modifier, 12f, composer, modifier, 0.8f), 16f)
                    a0.n_2.a(e1.a_2.a(u5.s_2.r(titleBar, g0.e.a(4f)), SemanticsLambda(1, dark)), composer, 0)
                    // The subtitle bar takes 8f, 0.6f and 12f where the title bar takes 12f, 0.8f
                    // and 16f; only kind 0 has this third element.
                    val subtitleBar = u5.s_2.r(
                        androidx.compose.foundation.layout.c_2.g(ub.j_2.l(modifier, 8f, composer, modifier, 0.6f), 12f),
                        g0.e.a(4f)
                    )
                    a0.n_2.a(e1.a_2.a(subtitleBar, SemanticsLambda(1, dark)), composer, 0)
                    // This one p(true) balances the a0() that opened the column; kinds 1 and 2
                    // keep the same single pairing.
                    composer.p(true)
                }
            }
            // Same steps as kind 0 with padding and imageSize from ListDimens, but only the
            // thumbnail and one title bar follow.
            1 -> {
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                val dimens = source as ListDimens
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = e1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), dimens.padding
                    )
                    val centerHorizontally = e1.b_2.s
                    val columnPolicy = a0.r_2.a(a0.i.e, centerHorizontally, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(paddedModifier, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(columnPolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setKeyHash = d2.i.f
                    if (composer.O || composer.L() != keyHash) {
                        od.b_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val thumbnail = u5.s_2.r(androidx.compose.foundation.layout.c_2.m(modifier, dimens.imageSize), g0.e.a)
                    val dark = flag
                    a0.n_2.a(e1.a_2.a(thumbnail, SemanticsLambda(2, dark)), composer, 0)
                    val titleBar = u5.s_2.r(
                        androidx.compose.foundation.layout.c_2.g(ub.j_2.l(modifier, 12f, composer, modifier, 0.8f), 16f),
                        g0.e.a(4f)
                    )
                    a0.n_2.a(e1.a_2.a(titleBar, SemanticsLambda(2, dark)), composer, 0)
                    composer.p(true)
                }
            }
            // Identical to kind 1 apart from the PairingResponsiveConfig sizes and the
            // SemanticsLambda selector 5.
            2 -> {
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                val pairingConfig = source as PairingResponsiveConfig
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = e1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), pairingConfig.padding
                    )
                    val centerHorizontally = e1.b_2.s
                    val columnPolicy = a0.r_2.a(a0.i.e, centerHorizontally, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(paddedModifier, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(columnPolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setKeyHash = d2.i.f
                    if (composer.O || composer.L() != keyHash) {
                        od.b_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val thumbnail = u5.s_2.r(androidx.compose.foundation.layout.c_2.m(modifier, pairingConfig.imageSize), g0.e.a)
                    val dark = flag
                    a0.n_2.a(e1.a_2.a(thumbnail, SemanticsLambda(5, dark)), composer, 0)
                    val titleBar = u5.s_2.r(
                        androidx.compose.foundation.layout.c_2.g(ub.j_2.l(modifier, 12f, composer, modifier, 0.8f), 16f),
                        g0.e.a(4f)
                    )
                    a0.n_2.a(e1.a_2.a(titleBar, SemanticsLambda(5, dark)), composer, 0)
                    composer.p(true)
                }
            }
            // Begins like kind 0 with BookStats sizes, then after the 8f a0.c_2.a call adds a row
            // whose two children are columns, each with a 20f block, a 4f a0.c_2.a call and a bar
            // built with 40f or 50f.
            3 -> {
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                val stats = source as BookStats
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = e1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), stats.padding
                    )
                    val centerHorizontally = e1.b_2.s
                    val columnPolicy = a0.r_2.a(a0.i.e, centerHorizontally, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(paddedModifier, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    // The setters are held in locals here so the row and both stat columns reuse
                    // them, together with the outer column's nodeFactory.
                    val setMeasurePolicy = d2.i.e
                    s0.d_2.U(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = d2.i.d
                    s0.d_2.U(localMap, composer, setLocalMap)
                    val setKeyHash = d2.i.f
                    if (composer.O || composer.L() != keyHash) {
                        od.b_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = d2.i.c
                    s0.d_2.U(materialized, composer, setModifier)
                    val thumbnail = u5.s_2.r(androidx.compose.foundation.layout.c_2.m(modifier, stats.imageSize), g0.e.a)
                    val dark = flag
                    a0.n_2.a(com.bumptech.glide.d_2.h0(thumbnail, dark), composer, 0)
                    val titleBar = androidx.compose.foundation.layout.c_2.g(ub.j_2.l(modifier, 12f, composer, modifier, 0.8f), 16f)
                    a0.n_2.a(com.bumptech.glide.d_2.h0(u5.s_2.r(titleBar, g0.e.a(4f)), dark), composer, 0)
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                    // Row holding the two stat columns
                    val rowPolicy = a0.u0_2.a(a0.f_2(12f), e1.b_2.o, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowModifier = e1.a_2.c(modifier, composer)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(rowPolicy, composer, setMeasurePolicy)
                    s0.d_2.U(rowLocalMap, composer, setLocalMap)
                    if (composer.O || composer.L() != rowKeyHash) {
                        od.b_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    s0.d_2.U(rowModifier, composer, setModifier)
                    // Both stat columns use a0.i.c, while the outer column uses a0.i.e; the same
                    // top value is reused for the second column.
                    val top = a0.i.c
                    val firstPolicy = a0.r_2.a(top, centerHorizontally, composer, 48)
                    val firstKeyHash = composer.P
                    val firstLocalMap = composer.m()
                    val firstModifier = e1.a_2.c(modifier, composer)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(firstPolicy, composer, setMeasurePolicy)
                    s0.d_2.U(firstLocalMap, composer, setLocalMap)
                    if (composer.O || composer.L() != firstKeyHash) {
                        od.b_2.n(firstKeyHash, composer, firstKeyHash, setKeyHash)
                    }
                    s0.d_2.U(firstModifier, composer, setModifier)
                    a0.n_2.a(
                        com.bumptech.glide.d_2.h0(
                            u5.s_2.r(androidx.compose.foundation.layout.c_2.m(modifier, 20f), g0.e.a(4f)), dark
                        ), composer, 0
                    )
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 4f), composer)
                    val shortBar = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(modifier, 40f), 10f)
                    a0.n_2.a(com.bumptech.glide.d_2.h0(u5.s_2.r(shortBar, g0.e.a(2f)), dark), composer, 0)
                    // Balances only the first stat column's a0(), so the second column is opened
                    // as its sibling inside the row; the four a0() calls in this branch are
                    // matched by this p(true) and the three true arguments below.
                    composer.p(true)
                    val secondPolicy = a0.r_2.a(top, centerHorizontally, composer, 48)
                    val secondKeyHash = composer.P
                    val secondLocalMap = composer.m()
                    val secondModifier = e1.a_2.c(modifier, composer)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(secondPolicy, composer, setMeasurePolicy)
                    s0.d_2.U(secondLocalMap, composer, setLocalMap)
                    if (composer.O || composer.L() != secondKeyHash) {
                        od.b_2.n(secondKeyHash, composer, secondKeyHash, setKeyHash)
                    }
                    s0.d_2.U(secondModifier, composer, setModifier)
                    a0.n_2.a(
                        com.bumptech.glide.d_2.h0(
                            u5.s_2.r(androidx.compose.foundation.layout.c_2.m(modifier, 20f), g0.e.a(4f)), dark
                        ), composer, 0
                    )
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 4f), composer)
                    // The second bar uses 50f where the first uses 40f; apart from that the two
                    // stat columns are built alike.
                    a0.n_2.a(
                        com.bumptech.glide.d_2.h0(
                            u5.s_2.r(
                                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(modifier, 50f), 10f),
                                g0.e.a(2f)
                            ), dark
                        ), composer, 0
                    )
                    // Closes the second column, the row and the outer column
                    d3.a_2.B(composer, true, true, true)
                }
            }
            else -> {
                // Reached for kind 4 and for any value outside 0..3; source is cast only after the
                // skip test, so a skipped pass never checks its type.
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else if ((source as s0.s0_2).value as Boolean) {
                    // Each branch passes its own integer to W and ends with p(false); the true
                    // path calls p0.e4_2.b with the 24f-sized modifier, 2f and l1.v_2.d.
                    composer.W(-824649204)
                    p0.e4_2.b(androidx.compose.foundation.layout.c_2.m(e1.n_2.a, 24f), l1.v_2.d, 2f, 0L, 0, composer, 438, 24)
                    composer.p(false)
                } else {
                    composer.W(-824410349)
                    // flag only sets the text size here: true gives v1.c_2.E(16) and false
                    // v1.c_2.E(14), both drawn with l1.v_2.d and r2.j_2.d.
                    val fontSize = if (flag) v1.c_2.E(16) else v1.c_2.E(14)
                    val weight = r2.j_2.d
                    p0.y5_2.b(
                        "Complete Registration", null, l1.v_2.d, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196998, 0, 131026
                    )
                    composer.p(false)
                }
            }
        }
        return Unit
    }
}
