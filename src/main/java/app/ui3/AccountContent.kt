/*
 * Renders one of two account panels as a two-argument content function, chosen by which public
 * constructor built it. Kind 0 lays out a heading and then Logout and Delete Account actions, each
 * calling back through onLogout or onDelete. Kind 1 shows an account icon, a title, a hint and a
 * row with a filled button firing onLogout and an outlined button firing onDelete. The icon is
 * built on first use and kept in a static field, so later calls from any instance reuse it. Both
 * branches read the composer and the flags from the two arguments and return Unit.
 */
package app.ui3

import components.AccountActions

/**
 * Private, so kind can only be 0 or 1, as set by the two constructors below. invoke treats 0 as
 * the actions list and every other value as the login panel. In kind 1, headingColor also tints
 * the icon and colors both buttons.
 */
class AccountContent private constructor(
    @JvmField val kind: Int,
    @JvmField val headingColor: Long,
    @JvmField val titleColor: Long,
    @JvmField val bodyColor: Long,
    @JvmField val onLogout: Function0<Any?>,
    @JvmField val onDelete: Function0<Any?>,
    @JvmField val deleteColor: Long,
) : Function2<Any?, Any?, Any?> {

    /**
     * Picks kind 1, the login panel. It differs from the next constructor only in placing onDelete
     * before deleteColor, so swapping those two arguments at a call site switches layouts without
     * any error.
     */
    constructor(
        headingColor: Long, titleColor: Long, bodyColor: Long, onLogout: Function0<Any?>,
        onDelete: Function0<Any?>, deleteColor: Long,
    ) : this(1, headingColor, titleColor, bodyColor, onLogout, onDelete, deleteColor)

    /**
     * Picks kind 0, the actions list, with deleteColor placed ahead of onDelete.
     */
    constructor(
        headingColor: Long, titleColor: Long, bodyColor: Long, onLogout: Function0<Any?>,
        deleteColor: Long, onDelete: Function0<Any?>,
    ) : this(0, headingColor, titleColor, bodyColor, onLogout, onDelete, deleteColor)

    /**
     * Casts the first argument to the composer and the second to Number; arguments of other types
     * throw ClassCastException. Both branches end at the single return of Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o as s0.o_2
                // The layout is skipped only when the low two bits of o1 equal 2 and composer.C()
                // is true. For example, o1 = 6 gives 6 and 3 = 2, while o1 = 7 gives 3, so the
                // content is built.
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Column: heading, then the logout and delete actions separated by dividers
                    val measurePolicy = a0.r_2.a(a0.i.c, e1.b_2.r, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val modifier = e1.n_2.a
                    val materialized = e1.a_2.c(modifier, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    // composer.O decides between l(nodeFactory) and j0(). After that, the measure
                    // policy, local map, key hash and modifier are applied in that order.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(measurePolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setCompositeKeyHash = d2.i.f
                    // The key hash captured at the start is written only when composer.O is true
                    // or composer.L() differs from it.
                    if (composer.O || composer.L() != compoundKeyHash) {
                        od.b_2.n(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    s0.d_2.U(materialized, composer, d2.i.c)
                    val headingSize = v1.c_2.E(12)
                    p0.y5_2.b(
                        "ACCOUNT ACTIONS", androidx.compose.foundation.layout.b_2.l(modifier, 16f, 12f, 0.0f, 8f, 4),
                        headingColor, headingSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056,
                    )
                    // Both dividers use the same color literal, so changing one leaves the other
                    // as it is.
                    p0.o2_2.d(null, 0.0f, l1.o0_2.d(4292927712L), composer, 384, 3)
                    AccountActions.actionItem(com.bumptech.glide.d_2.S(), "Logout", titleColor, bodyColor, onLogout, composer, 48)
                    p0.o2_2.d(null, 0.0f, l1.o0_2.d(4292927712L), composer, 384, 3)
                    val deleteIcon = v1.c_2.x()
                    // The delete item uses deleteColor for both of its color arguments, while the
                    // Logout item takes titleColor and bodyColor.
                    val color = deleteColor
                    AccountActions.actionItem(deleteIcon, "Delete Account", color, color, onDelete, composer, 48)
                    // Paired with the single a0() of this branch; kind 1 opens two and ends with
                    // two p(true) calls.
                    composer.p(true)
                }
            }

            else -> {
                val composer = o as s0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Column: icon, title, hint text and a row of two buttons
                    val padding = 32f
                    val modifier = e1.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
                    val centerHorizontally = e1.b_2.s
                    val startArrangement = a0.i.a
                    val measurePolicy = a0.r_2.a(a0.f_2(24f), centerHorizontally, composer, 54)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e1.a_2.c(columnModifier, composer)
                    val nodeFactory = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = d2.i.e
                    s0.d_2.U(measurePolicy, composer, setMeasurePolicy)
                    val setLocalMap = d2.i.d
                    s0.d_2.U(localMap, composer, setLocalMap)
                    val setCompositeKeyHash = d2.i.f
                    if (composer.O || composer.L() != compoundKeyHash) {
                        od.b_2.n(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = d2.i.c
                    s0.d_2.U(materialized, composer, setModifier)
                    // Build the account icon once and cache it
                    var icon = w6.a_2.b
                    // The cache is the static w6.a_2.b, shared by every instance. The path is
                    // built only while that field is null, and the built result is stored back, so
                    // later calls go straight to drawing.
                    if (icon == null) {
                        // Declares a 24 by 24 icon named Filled.AccountCircle with a viewport of
                        // the same size, so the path coordinates below use that 24-unit space. The
                        // path is written as three groups, each ending in a c() call.
                        val builder = r1.e("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = r1.h0_2.a
                        val fill = l1.v0_2(l1.v_2.b)
                        val path = d3.a_2.o(12.0f, 2.0f)
                        path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.l(4.48f, 10.0f, 10.0f, 10.0f)
                        path.l(10.0f, -4.48f, 10.0f, -10.0f)
                        path.k(17.52f, 2.0f, 12.0f, 2.0f)
                        path.c()
                        path.j(12.0f, 6.0f)
                        path.e(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
                        path.k(13.93f, 13.0f, 12.0f, 13.0f)
                        path.l(-3.5f, -1.57f, -3.5f, -3.5f)
                        path.k(10.07f, 6.0f, 12.0f, 6.0f)
                        path.c()
                        path.j(12.0f, 20.0f)
                        path.e(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f)
                        path.d(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f)
                        path.l(4.45f, 0.8f, 6.14f, 2.12f)
                        path.d(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f)
                        path.c()
                        r1.e.a(builder, path.a, fill)
                        icon = builder.b()
                        w6.a_2.b = icon
                    }
                    // The icon size is 64. primaryColor, which is the headingColor field, tints
                    // this icon, fills the filled button and colors the outlined border, so that
                    // one field recolors all three.
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 64f)
                    val primaryColor = headingColor
                    p0.e2_2.b(icon, "Login Required", iconModifier, primaryColor, composer, 432, 0)
                    val titleSize = v1.c_2.E(24)
                    val bold = r2.j_2.f
                    val titleAlign = androidx.compose.ui.text.style.TextAlign(3)
                    p0.y5_2.b(
                        "Login Required", null, titleColor, titleSize, bold, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, composer,
                        199686, 0, 130514,
                    )
                    val bodySize = v1.c_2.E(16)
                    val bodyAlign = androidx.compose.ui.text.style.TextAlign(3)
                    p0.y5_2.b(
                        "Please login if you don't have an account please register", null, bodyColor, bodySize, null,
                        0L, null, bodyAlign, 0L, 0, false, 0, 0, null, composer, 3078, 0, 130546,
                    )
                    // The button row fills the full width with 16 spacing. It reuses nodeFactory
                    // and the setters from the column but reads its own key hash and local map.
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowPolicy = a0.u0_2.a(a0.f_2(16f), e1.b_2.o, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = e1.a_2.c(rowModifier, composer)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(rowPolicy, composer, setMeasurePolicy)
                    s0.d_2.U(rowLocalMap, composer, setLocalMap)
                    if (composer.O || composer.L() != rowKeyHash) {
                        od.b_2.n(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    s0.d_2.U(rowMaterialized, composer, setModifier)
                    val filledButtonModifier = a0.u_2.K(modifier)
                    val filledButtonColors = p0.z_2.a(primaryColor, 0L, 0L, 0L, composer, 14)
                    val cornerRadius = 12f
                    val filledButtonShape = g0.e.a(cornerRadius)
                    // The filled button fires onLogout and draws AccountDialogContent(12,
                    // deleteColor) as its content, while its container uses primaryColor. scope!!
                    // throws NullPointerException if the scope is null.
                    val filledButtonContent = a1.i.b(-610369600, { scope: Any?, _: Any?, _: Any? -> AccountDialogContent(12, deleteColor)(scope!!) }, composer)
                    p0.o2_2.b(
                        onLogout, filledButtonModifier, false, filledButtonShape, filledButtonColors, null, null, null,
                        filledButtonContent, composer, 805306368, 484,
                    )
                    val outlinedButtonModifier = a0.u_2.K(modifier)
                    val border = q9.e.a(1f, primaryColor)
                    val outlinedButtonShape = g0.e.a(cornerRadius)
                    // The outlined button fires onDelete and draws AccountDialogContent(13,
                    // primaryColor), so its content matches its border color.
                    val outlinedButtonContent = a1.i.b(-2038898366, { scope: Any?, _: Any?, _: Any? -> AccountDialogContent(13, primaryColor)(scope!!) }, composer)
                    p0.o2_2.g(
                        onDelete, outlinedButtonModifier, false, outlinedButtonShape, null, border, null,
                        outlinedButtonContent, composer, 805306368, 436,
                    )
                    // The first p(true) closes the button row and the second closes the column, in
                    // reverse order of the two a0() calls.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
