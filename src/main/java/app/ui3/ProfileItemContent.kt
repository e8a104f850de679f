/*
 * Composable item content that draws a primary and a secondary action button for one ContentItem.
 * With isExpanded and showDetails both true the buttons sit in a node from a0.u0_2.a with 16f
 * spacing; otherwise in one from a0.r_2.a with 12f spacing. Each click handler is built from
 * title, item, subtitle, actionLabel, actionText and a click callback, kept in a composer slot and
 * rebuilt only when those inputs change. Button labels are ProfileButtonContent instances sharing
 * tint, and the two branches differ only in node policy, button modifiers, a final handler
 * argument and label codes.
 */
package app.ui3

import android.content.Context

import theme.AppColors

class ProfileItemContent(
    val isExpanded: Boolean,
    val showDetails: Boolean,
    val title: String,
    val item: ContentItem,
    val subtitle: String,
    val actionLabel: String,
    val onPrimaryClick: Function2<Any?, Any?, Unit>,
    val actionText: String,
    val spacing: Float,
    val context: Context,
    val onSecondaryClick: Function2<Any?, Any?, Unit>,
    val tint: Long
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, s0.o_2, Int, Unit> {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: s0.o_2,
        changed: Int
    ) {
        // Bits 0x10 alone give 16 and, with composer.C() true, the whole item is skipped through
        // Q(); a value with bit 0x01 set, such as 0x11 giving 17, always composes.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val modifier = e1.n_2.a
            // Composer.Empty marks a slot with nothing stored yet, so comparing with it forces
            // handler creation on first composition.
            val empty = androidx.compose.runtime.Composer.Empty
            if (isExpanded && showDetails) {
                composer.W(698946669)
                // Row branch: the node setup matches the column branch, but uses c_2.e(modifier,
                // 1.0f) and a policy with 16f spacing and e1.b_2.o.
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val rowPolicy = a0.u0_2.a(a0.f_2(16f), e1.b_2.o, composer, 6)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = e1.a_2.c(rowModifier, composer)
                val nodeFactory = d2.i.b
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                s0.d_2.U(rowPolicy, composer, d2.i.e)
                s0.d_2.U(locals, composer, d2.i.d)
                val setKeyHash = d2.i.f
                // The key hash is written only for a new node or when L() returns a value other
                // than the hash read before a0().
                if (composer.O || composer.L() != keyHash) {
                    od.b_2.n(keyHash, composer, keyHash, setKeyHash)
                }
                s0.d_2.U(materialized, composer, d2.i.c)

                composer.W(-452985824)
                // A change in any of the six inputs, or an Empty slot, builds a new
                // PrimaryActionHandler with final argument 0 (1 in the column branch) and stores
                // it through g0.
                val primaryChanged = composer.f(title) or composer.f(item) or composer.f(subtitle) or
                    composer.f(actionLabel) or composer.f(onPrimaryClick) or composer.f(actionText)
                var primaryAction = composer.L()
                if (primaryChanged || primaryAction == empty) {
                    primaryAction = PrimaryActionHandler(title, item, subtitle, actionLabel, onPrimaryClick, actionText, 0)
                    composer.g0(primaryAction)
                }
                composer.p(false)
                // Row buttons apply a0.u_2.K to the base modifier before c_2.g with spacing;
                // column buttons use c_2.e(modifier, 1.0f) in its place.
                val primaryModifier = androidx.compose.foundation.layout.c_2.g(a0.u_2.K(modifier), spacing)
                val primaryShape = g0.e.a(12f)
                // The primary button pairs AppColors.primaryActionColor with l1.v_2.d; the
                // secondary uses AppColors.secondaryActionColor with the same second colour, and
                // both share g0.e.a(12f) and p0.z_2.b(6f, 10f, 28).
                val primaryColors = p0.z_2.a(AppColors.primaryActionColor, l1.v_2.d, 0L, 0L, composer, 12)
                // The label is ProfileButtonContent code 2 with tint, wrapped by a1.i.b under its
                // own key; the other three buttons use codes 3, 4 and 5, each with a different
                // key.
                p0.o2_2.b(
                    primaryAction as () -> Unit,
                    primaryModifier,
                    false,
                    primaryShape,
                    primaryColors,
                    p0.z_2.b(6f, 10f, 28),
                    null,
                    null,
                    a1.i.b(-6731341, ProfileButtonContent(2, tint), composer),
                    composer,
                    805306368,
                    452
                )

                composer.W(-452935481)
                // This check also includes context through composer.h, because
                // SecondaryActionHandler takes context as its first argument; note its argument
                // order puts actionLabel before subtitle.
                val secondaryChanged = composer.h(context) or composer.f(title) or composer.f(item) or
                    composer.f(actionLabel) or composer.f(subtitle) or composer.f(onSecondaryClick) or
                    composer.f(actionText)
                var secondaryAction = composer.L()
                if (secondaryChanged || secondaryAction == empty) {
                    val handler = SecondaryActionHandler(context, title, item, actionLabel, subtitle, onSecondaryClick, actionText, 0)
                    composer.g0(handler)
                    secondaryAction = handler
                }
                composer.p(false)
                p0.o2_2.b(
                    secondaryAction as () -> Unit,
                    androidx.compose.foundation.layout.c_2.g(a0.u_2.K(modifier), spacing),
                    false,
                    g0.e.a(12f),
                    p0.z_2.a(AppColors.secondaryActionColor, l1.v_2.d, 0L, 0L, composer, 12),
                    p0.z_2.b(6f, 10f, 28),
                    null,
                    null,
                    a1.i.b(-1830252182, ProfileButtonContent(3, tint), composer),
                    composer,
                    805306368,
                    452
                )
                // p(true) closes the row node opened by a0() and p(false) the W(698946669) group;
                // the column branch ends with the same pair.
                composer.p(true)
                composer.p(false)
            } else {
                composer.W(702603274)
                // Column branch: a policy with 12f spacing and e1.b_2.r, and the node uses the
                // plain base modifier rather than c_2.e.
                val columnPolicy = a0.r_2.a(a0.f_2(12f), e1.b_2.r, composer, 6)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = e1.a_2.c(modifier, composer)
                val nodeFactory = d2.i.b
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                s0.d_2.U(columnPolicy, composer, d2.i.e)
                s0.d_2.U(locals, composer, d2.i.d)
                val setKeyHash = d2.i.f
                if (composer.O || composer.L() != keyHash) {
                    od.b_2.n(keyHash, composer, keyHash, setKeyHash)
                }
                s0.d_2.U(materialized, composer, d2.i.c)

                composer.W(-452869152)
                val primaryChanged = composer.f(title) or composer.f(item) or composer.f(subtitle) or
                    composer.f(actionLabel) or composer.f(onPrimaryClick) or composer.f(actionText)
                var primaryAction = composer.L()
                if (primaryChanged || primaryAction == empty) {
                    // Same inputs and check as the row branch; only the final handler argument
                    // changes to 1.
                    primaryAction = PrimaryActionHandler(title, item, subtitle, actionLabel, onPrimaryClick, actionText, 1)
                    composer.g0(primaryAction)
                }
                composer.p(false)
                val primaryModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    spacing
                )
                val primaryShape = g0.e.a(12f)
                val primaryColors = p0.z_2.a(AppColors.primaryActionColor, l1.v_2.d, 0L, 0L, composer, 12)
                p0.o2_2.b(
                    primaryAction as () -> Unit,
                    primaryModifier,
                    false,
                    primaryShape,
                    primaryColors,
                    p0.z_2.b(6f, 10f, 28),
                    null,
                    null,
                    a1.i.b(724142478, ProfileButtonContent(4, tint), composer),
                    composer,
                    805306368,
                    452
                )

                composer.W(-452817945)
                val secondaryChanged = composer.h(context) or composer.f(title) or composer.f(item) or
                    composer.f(actionLabel) or composer.f(subtitle) or composer.f(onSecondaryClick) or
                    composer.f(actionText)
                var secondaryAction = composer.L()
                if (secondaryChanged || secondaryAction == empty) {
                    // The final argument is 1 here as well, and this button's label uses code 5.
                    val handler = SecondaryActionHandler(context, title, item, actionLabel, subtitle, onSecondaryClick, actionText, 1)
                    composer.g0(handler)
                    secondaryAction = handler
                }
                composer.p(false)
                p0.o2_2.b(
                    secondaryAction as () -> Unit,
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        spacing
                    ),
                    false,
                    g0.e.a(12f),
                    p0.z_2.a(AppColors.secondaryActionColor, l1.v_2.d, 0L, 0L, composer, 12),
                    p0.z_2.b(6f, 10f, 28),
                    null,
                    null,
                    a1.i.b(1905270213, ProfileButtonContent(5, tint), composer),
                    composer,
                    805306368,
                    452
                )
                composer.p(true)
                composer.p(false)
            }
        }
    }
}
