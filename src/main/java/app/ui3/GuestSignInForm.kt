/*
 * Provides two Compose content lambdas in one class, selected by kind. Kind 0 lays out a
 * 16f-spaced column with a guest subtitle, a text field bound to textState and a checked control
 * bound to toggleState, whose content is a ProfileDropdownContent over the selection state and
 * options. Kind 1 emits one element whose click handler is a DispatchAction built from the scope,
 * view model, context and both states. isGuest disables the text field in kind 0 and picks the
 * colour in kind 1, and each callback is kept in the composer and rebuilt only on an empty slot or
 * a reported input change.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * host, model and extra change type with kind: LoginParams, a selection state and a List for kind
 * 0; a CoroutineScope, a ProfileViewModel and a Context for kind 1.
 */
class GuestSignInForm : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val host: Any?
    @JvmField val model: Any?
    @JvmField val extra: Any?
    @JvmField val isGuest: Boolean
    @JvmField val textState: s0.s0_2<Any?>
    @JvmField val toggleState: s0.s0_2<Any?>

    /**
     * textState and toggleState are cast in invoke to MutableState<PdfDownloadInfo?> and
     * MutableState<Boolean>, so they must implement MutableState or the cast throws.
     */
    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        viewModel: ProfileViewModel,
        context: Context,
        isGuest: Boolean,
        textState: s0.s0_2<Any?>,
        toggleState: s0.s0_2<Any?>,
    ) {
        kind = 1
        host = scope
        model = viewModel
        extra = context
        this.isGuest = isGuest
        this.textState = textState
        this.toggleState = toggleState
    }

    /**
     * invoke reads textState's value as String? and toggleState's as Boolean, so those states must
     * hold such values.
     */
    constructor(
        style: LoginParams,
        isGuest: Boolean,
        textState: s0.s0_2<Any?>,
        toggleState: s0.s0_2<Any?>,
        selectionState: s0.s0_2<Any?>,
        options: List<*>,
    ) {
        kind = 0
        host = style
        this.isGuest = isGuest
        this.textState = textState
        this.toggleState = toggleState
        model = selectionState
        extra = options
    }

    /**
     * o is the composer and o1 the Int mask; only bits 0x3 are tested, so o1 = 2 allows skipping
     * when composer.C() is true, while 0, 1 or 3 always runs the body.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val empty = androidx.compose.runtime.Composer.Empty
        val host = this.host
        val model = this.model
        val extra = this.extra
        // Only 0 selects the first branch; any other kind falls to the else branch and casts host,
        // model and extra to the kind 1 types.
        when (kind) {
            0 -> {
                val composer = o as s0.o_2
                // Nothing changed and the composer may skip this group
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val spacing = a0.f_2(16f)
                    val style = host as LoginParams
                    val selectionState = model as s0.s0_2<Any?>
                    val options = extra as List<*>
                    val columnPolicy = a0.r_2.a(spacing, e1.b_2.r, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = e1.n_2.a
                    val materialized = e1.a_2.c(modifier, composer)
                    val nodeFactory = d2.i.b
                    // Start the column node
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
                    p0.y5_2.b(
                        "Enter your details to continue as guest", null, style.subtitleColor, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 131066
                    )
                    val nameState = textState
                    val value = nameState.value as String?
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val accent = style.accentColor
                    val surface = style.surfaceColor
                    val colors = p0.k3_2.c(surface, surface, 0L, accent, accent, 0L, 0L, 0L, accent, 0L, 0L, composer, 2139092732)
                    val shape = g0.e.a(8f)
                    val guest = isGuest
                    val enabled = !guest
                    // StateCallback(nameState, 13) is built only when composer.L() yields
                    // Composer.Empty and is then passed to g0; no input is compared, so a later
                    // textState instance would not replace the cached callback, unlike the toggle
                    // callback below.
                    composer.W(567682591)
                    var onValueChange: Any? = composer.L()
                    if (onValueChange === empty) {
                        onValueChange = StateCallback(nameState, 13)
                        composer.g0(onValueChange)
                    }
                    val onValueChangeCallback = onValueChange as Function1<Any?, Any?>
                    composer.p(false)
                    p0.r3.a(
                        value, onValueChangeCallback, fillWidth, enabled, false, null, ComposableSingletons2.label,
                        ComposableSingletons2.placeholder, null, null, null, false, null, null, null,
                        true, 0, 0, shape, colors, composer, 14156208, 12582912, 1965872
                    )
                    val checkedState = toggleState
                    val checked = checkedState.value as Boolean
                    composer.W(567711578)
                    // A true result from composer.g(guest) also builds a new BooleanStateSetter2,
                    // so the cached setter is replaced whenever that check reports a change in
                    // isGuest.
                    val guestChanged = composer.g(guest)
                    var onCheckedChange: Any? = composer.L()
                    if (guestChanged || onCheckedChange === empty) {
                        onCheckedChange = BooleanStateSetter2(checkedState, guest)
                        composer.g0(onCheckedChange)
                    }
                    val onCheckedChangeCallback = onCheckedChange as Function1<Any?, Any?>
                    composer.p(false)
                    p0.q1_2.a(
                        checked, onCheckedChangeCallback, null,
                        a1.i.b(455261704, ProfileDropdownContent(style, guest, selectionState, checkedState, options, 0), composer),
                        composer, 3072, 4
                    )
                    // Balances the column's a0(); the two W calls above each end with their own
                    // p(false).
                    composer.p(true)
                }
                return unit
            }
            else -> {
                val context = extra as Context
                val viewModel = model as ProfileViewModel
                val scope = host as kotlinx.coroutines.CoroutineScope
                val composer = o as s0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(-1655381897)
                    // Kotlin's or on Booleans does not short-circuit, so all three h() checks run
                    // on every pass; any true result or an empty slot rebuilds DispatchAction.
                    val changed = composer.h(scope) or composer.h(viewModel) or composer.h(context)
                    var onClick: Any? = composer.L()
                    if (changed || onClick === empty) {
                        // The generic casts are unchecked at runtime, so a textState holding a
                        // value of another type fails only later, where that value is read as
                        // PdfDownloadInfo?.
                        @Suppress("UNCHECKED_CAST")
                        val dispatchAction = DispatchAction(
                            textState as MutableState<PdfDownloadInfo?>, scope, viewModel, context, toggleState as MutableState<Boolean>
                        )
                        composer.g0(dispatchAction)
                        onClick = dispatchAction
                    }
                    val onClickCallback = onClick as Function0<Any?>
                    composer.p(false)
                    // isGuest = true passes AppColors.accent to p0.z_2.a and false passes
                    // AppColors.primary; TopBarStyles.secondaryStyle is passed as well.
                    p0.o2_2.b(
                        onClickCallback, null, false, null,
                        p0.z_2.a(if (isGuest) AppColors.accent else AppColors.primary, 0L, 0L, 0L, composer, 14), null, null,
                        null, TopBarStyles.secondaryStyle, composer, 805306368, 494
                    )
                }
                return unit
            }
        }
    }
}
