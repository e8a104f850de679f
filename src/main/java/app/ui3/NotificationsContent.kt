/*
 * Composable body of a notifications screen: it receives the outer padding as topBarPadding, fills
 * a box with colors.backgroundColor padded by it, then chooses a child from notifications.value.
 * An empty list shows a column with the Filled.NotificationsNone vector, a title and a subtitle;
 * otherwise a list is emitted whose items come from a NotificationListContent built from the
 * notification, selection and filter holders plus colors, showHeader, enabled and context. Every
 * node goes through the same composer call sequence, and in this method each W call is closed by a
 * p(false) and each a0() by a p(true).
 */
package app.ui3

import android.content.Context

class NotificationsContent(
    val colors: ThemeColorsAlt,
    val padding: Float,
    val spacing: Float,
    val showHeader: Boolean,
    val enabled: Boolean,
    val context: Context,
    val notifications: s0.s0_2<List<*>>,
    val selectedIds: s0.s0_2<Set<String>>,
    val filterState: s0.s0_2<Any?>
) : Function3<androidx.compose.foundation.layout.PaddingValues, s0.o_2, Int, Unit> {
    override fun invoke(topBarPadding: androidx.compose.foundation.layout.PaddingValues, composer: s0.o_2, rawChanged: Int) {
        // When the caller leaves both bits of 6 clear, bit 4 or 2 records whether composer.f
        // reports topBarPadding as changed: rawChanged 0 becomes 4 with a change, 2 without. Any
        // bit already set in 6 is kept as given.
        val changed = if ((rawChanged and 6) == 0) {
            rawChanged or (if (composer.f(topBarPadding)) 4 else 2)
        } else {
            rawChanged
        }

        // changed 0x12 masks to 18, so the body is skipped through Q() when composer.C() also
        // holds; changed 4 masks to 0 and the body always runs.
        if ((changed and 0x13) == 18 && composer.C()) {
            composer.Q()
            return
        }

        val modifier = e1.n_2.a
        // colors.backgroundColor is applied through a_2.b to the 1.0f-sized base modifier before
        // topBarPadding is added, so the padding sits inside the coloured area.
        val boxModifier = androidx.compose.foundation.layout.b_2.h(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                colors.backgroundColor,
                l1.o0_2.a
            ),
            topBarPadding
        )
        val boxPolicy = a0.n_2.e(e1.b_2.a, false)
        // The key hash, locals and materialized modifier are read before a0(); a new node is made
        // from d2.i.b when composer.O is true, else j0() is called, and then the setters d2.i.e,
        // d, f and c receive policy, locals, key hash and modifier.
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = e1.a_2.c(boxModifier, composer)
        val nodeFactory = d2.i.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = d2.i.e
        s0.d_2.U(boxPolicy, composer, setMeasurePolicy)
        val setLocals = d2.i.d
        s0.d_2.U(boxLocals, composer, setLocals)
        val setKeyHash = d2.i.f
        // The key hash is written only for a new node or when the value read by L() differs from
        // the one taken before a0().
        if (composer.O || composer.L() != boxKeyHash) {
            od.b_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = d2.i.c
        s0.d_2.U(boxMaterialized, composer, setModifier)

        val notificationsList = notifications.value
        // Only emptiness is tested here; the items themselves are read inside
        // NotificationListContent, which gets the notifications holder rather than this list.
        if (notificationsList.isEmpty()) {
            composer.W(1645427461)
            val columnModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                padding
            )
            val alignment = e1.b_2.s
            val columnPolicy = a0.r_2.a(a0.i.e, alignment, composer, 54)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = e1.a_2.c(columnModifier, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            s0.d_2.U(columnPolicy, composer, setMeasurePolicy)
            s0.d_2.U(columnLocals, composer, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                od.b_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            s0.d_2.U(columnMaterialized, composer, setModifier)
            // The icon is built once and cached for later calls.
            var notificationIcon = v1.c_2.e_2
            if (notificationIcon == null) {
                // r1.e receives the vector name and four 24.0f sizes; the path below is added with
                // the brush l1.v0_2 over l1.v_2.b through r1.e.a, and builder.b() yields the
                // vector.
                val builder = r1.e(
                    "Filled.NotificationsNone",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96
                )
                val defaultFillColor = l1.v_2.b
                val fillBrush = l1.v0_2(defaultFillColor)
                val path = d3.a_2.o(12.0f, 22.0f)
                path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.g(-4.0f)
                path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.c()
                path.j(18.0f, 16.0f)
                path.p(-5.0f)
                path.e(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
                path.h(13.5f, 4.0f)
                path.e(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                path.l(-1.5f, 0.67f, -1.5f, 1.5f)
                path.p(0.68f)
                path.d(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                path.p(5.0f)
                path.i(-2.0f, 2.0f)
                path.p(1.0f)
                path.g(16.0f)
                path.p(-1.0f)
                path.i(-2.0f, -2.0f)
                path.c()
                path.j(16.0f, 17.0f)
                path.h(8.0f, 17.0f)
                path.p(-6.0f)
                path.e(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
                path.l(4.0f, 2.02f, 4.0f, 4.5f)
                path.p(6.0f)
                path.c()
                r1.e.a(builder, path.a, fillBrush)
                val generatedIcon = builder.b()
                notificationIcon = generatedIcon
                v1.c_2.e_2 = generatedIcon
            }
            // The tint comes from l1.v_2.c combining 0.5f with colors.secondaryColor; the icon is
            // drawn at 80f with the text "No Notifications".
            val placeholderTint = l1.v_2.c(0.5f, colors.secondaryColor)
            p0.e2_2.b(
                notificationIcon,
                "No Notifications",
                androidx.compose.foundation.layout.c_2.m(modifier, 80f),
                placeholderTint,
                composer,
                432,
                0
            )
            a0.c_2.a(
                androidx.compose.foundation.layout.c_2.g(modifier, 16f),
                composer
            )
            // The title uses size 18 in colors.primaryColor, the subtitle size 14 in
            // colors.secondaryColor, shifted by the 8f argument given to b_2.l.
            val titleSize = v1.c_2.E(18)
            val placeholderTitle = "No notifications yet"
            p0.y5_2.b(
                placeholderTitle,
                null,
                colors.primaryColor,
                titleSize,
                r2.j_2.d,
                0L,
                null,
                androidx.compose.ui.text.style.TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199686,
                0,
                130514
            )
            val bodySize = v1.c_2.E(14)
            val placeholderSubtitle = "You'll see notifications here when they arrive"
            val modifier2 = androidx.compose.foundation.layout.b_2.l(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
            p0.y5_2.b(
                placeholderSubtitle,
                modifier2,
                colors.secondaryColor,
                bodySize,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3126,
                0,
                130544
            )
            // This p(true) matches the column's a0() and the p(false) matches W(1645427461),
            // keeping the count of closing calls equal to the opening ones.
            composer.p(true)
            composer.p(false)
        } else {
            composer.W(1646826491)
            val listModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                padding,
                0.0f,
                2
            )
            // Item spacing comes from spacing through a0.f_2, while b_2.a(1, 16f) builds the
            // content padding passed to the list.
            val arrangement = a0.f_2(spacing)
            val contentPadding = androidx.compose.foundation.layout.b_2.a(1, 16f)
            composer.W(-85412348)
            // The item lambda is rebuilt only when composer reports a change in colors,
            // showHeader, enabled or context, or when the slot is Composer.Empty; the three state
            // holders are passed in as they are, not compared.
            val invalid = composer.f(colors) or composer.g(showHeader) or composer.g(enabled) or
                composer.h(context)
            var itemsContent = composer.L()
            if (invalid || itemsContent == androidx.compose.runtime.Composer.Empty) {
                val content = NotificationListContent(
                    notifications,
                    colors,
                    showHeader,
                    enabled,
                    context,
                    selectedIds,
                    filterState
                )
                composer.g0(content)
                itemsContent = content
            }
            composer.p(false)
            // ua.b_2.d receives the arrangement, content padding, listModifier and item lambda;
            // the following p(false) closes the W(1646826491) group.
            ua.b_2.d(
                384,
                234,
                arrangement,
                contentPadding,
                null,
                null,
                listModifier,
                composer,
                itemsContent as Function1<Any?, Unit>,
                null,
                false
            )
            composer.p(false)
        }

        composer.p(true)
    }
}
