/*
 * One class serves three Compose content blocks. invoke switches on kind and reads the four Any?
 * fields differently for each one. The first constructor stores its arguments under their own
 * names. The second fixes kind at 2 and stores onSelect in profile, handler in selectedOption and
 * onChange in expanded, so invoke casts each field back to the type its kind expects. Kind 0
 * builds the field and menu from GuestInfo colors and two states, kind 1 builds a one-item
 * TextBookList with ProfileColors, and kind 2 draws one row per string option. A field of the
 * wrong type for its kind throws ClassCastException at the cast.
 */
package app.ui3

import callbacks.UnitCallback
import app.textbook.TextBookHelpers

/**
 * Content lambdas of the profile settings screen, chosen by [kind]:
 * 0 draws the dropdown's read-only text field and its menu, 1 the profile
 * section item and any other value the dropdown's option rows.
 */
class ProfileDropdownContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0, 1, or anything else. The second constructor always sets 2.
     */
    @JvmField val kind: Int
    /**
     * Holds GuestInfo for kind 0, ProfileColors for kind 1 and the onSelect function for kind 2.
     */
    @JvmField val profile: Any?
    @JvmField val enabled: Boolean
    /**
     * Holds the selected-option state for kind 0, the first of three states for kind 1 and the
     * OptionHandler for kind 2.
     */
    @JvmField val selectedOption: Any?
    @JvmField val expanded: Any?
    @JvmField val options: Any?

    constructor(profile: Any?, enabled: Boolean, selectedOption: s0.s0_2<Any?>?, expanded: s0.s0_2<Any?>?, options: Any?, kind: Int) {
        this.kind = kind
        this.profile = profile
        this.enabled = enabled
        this.selectedOption = selectedOption
        this.expanded = expanded
        this.options = options
    }

    constructor(options: List<*>?, onSelect: Function1<Any?, Any?>?, handler: OptionHandler?, onChange: Function1<Any?, Any?>?, enabled: Boolean) {
        kind = 2
        this.options = options
        profile = onSelect
        selectedOption = handler
        expanded = onChange
        this.enabled = enabled
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val kind = this.kind
        val enabled = this.enabled
        val unit = Unit
        val empty = androidx.compose.runtime.Composer.Empty
        val expanded = this.expanded
        val selectedOption = this.selectedOption
        val profile = this.profile
        val options = this.options
        when (kind) {
            0 -> {
                val scope = o as p0.o1_2
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                val selectedState: s0.c2_2<Any?> = selectedOption as s0.s0_2<Any?>
                val expandedState = expanded as s0.s0_2<Any?>
                // If bits 1 and 2 of changed (mask 6) are clear, the scope check decides the
                // value. Bit 3 set picks h(scope) and clear picks f(scope), and a true result adds
                // 4 while false adds 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.Q()
                } else {
                    // selectedState must hold a String; any other value throws here.
                    val value = selectedState.value as String
                    val anchor = scope.b(androidx.compose.foundation.layout.c_2.e(e1.n_2.a, 1.0f))
                    val colors = profile as GuestInfo
                    val accentColor = colors.accentColor
                    val textColor = colors.textColor
                    val fieldColors = p0.k3_2.c(
                        textColor, textColor, 0L, 0L, accentColor, 0L, 0L, 0L, accentColor, 0L, 0L, composer, 2139092988
                    )
                    val shape = g0.e.a(8f)
                    // The field gets the inverse of enabled: enabled true passes false, and false
                    // passes true.
                    val fieldEnabled = !enabled
                    composer.W(396121492)
                    var onValueChange = composer.L()
                    // UnitCallback(10) is created only when L() returns Composer.Empty and is
                    // never compared against any input.
                    if (onValueChange === empty) {
                        onValueChange = UnitCallback(10)
                        composer.g0(onValueChange)
                    }
                    val onValueChangeCallback = onValueChange as Function1<Any?, Any?>
                    composer.p(false)
                    p0.r3.a(
                        value, onValueChangeCallback, anchor, fieldEnabled, true, null, DropdownSingletons.label, null, null,
                        a1.i.b(-294948943, ExpandIconContent(expandedState, 6), composer), null, false, null, null, null,
                        false, 0, 0, shape, fieldColors, composer, 806903856, 0, 2096544
                    )
                    val isExpanded = expandedState.value as Boolean
                    composer.W(396154412)
                    var onDismiss = composer.L()
                    // StateUpdater(expandedState, 17) is built once, so it keeps the expandedState
                    // seen on the first pass.
                    if (onDismiss === empty) {
                        onDismiss = StateUpdater(expandedState, 17)
                        composer.g0(onDismiss)
                    }
                    val onDismissRequest = onDismiss as Function0<Any?>
                    composer.p(false)
                    // The last packed argument always has bits 1 and 2 set (6) and carries dirty's
                    // bits 1–3 moved up three places into bits 4–6. For example, dirty 4 gives 6
                    // or 32, which is 38.
                    scope.a(
                        isExpanded, onDismissRequest, null, null, false, null, 0L, 0.0f, 0.0f,
                        a1.i.b(-295081590, DropdownOptionsContent(options as List<*>, selectedState, expandedState, 1), composer),
                        composer, 48, 6 or ((dirty shl 3) and 0x70), 1020
                    )
                }
            }
            1 -> {
                val scope = o as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                // Same test as in the other branch: changed 16 with C() true takes Q(), while 17
                // always draws.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val icon: r1.f_2 = r1.icon("Filled.Edit")
                    composer.W(-1956834621)
                    val firstState = selectedOption as s0.s0_2<Any?>
                    val secondState = expanded as s0.s0_2<Any?>
                    val thirdState = options as s0.s0_2<Any?>
                    // Nothing is compared here, so the first SecurityChangeAction and its three
                    // states stay in use on later passes.
                    var action = composer.L()
                    if (action === empty) {
                        action = SecurityChangeAction(firstState, secondState, thirdState, 0)
                        composer.g0(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composer.p(false)
                    // The list holds exactly one item, "Edit Profile", with the Filled.Edit icon
                    // and the remembered SecurityChangeAction as its click.
                    val menuItems = listOf(ProfileMenuItem("Edit Profile", icon, onClick))
                    val colors = profile as ProfileColors
                    TextBookHelpers.TextBookList(
                        "PROFILE", menuItems, colors.containerColor, colors.contentColor, colors.titleColor,
                        colors.iconColor, colors.dividerColor, this.enabled, composer, 6
                    )
                }
            }
            else -> {
                val scope = o as androidx.compose.foundation.layout.ColumnScope
                val composer = o1 as s0.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val iterable = options as List<*>
                    val onSelect = profile as Function1<Any?, Any?>
                    val handler = selectedOption as OptionHandler
                    val onChange = expanded as Function1<Any?, Any?>
                    // Casting to Iterable<String> is unchecked, so a non-string element throws
                    // only when the loop reaches it. An empty list draws no rows.
                    for (s in iterable as Iterable<String>) {
                        val label = a1.i.b(-571423484, OptionLabelContent(s, enabled), composer)
                        composer.W(919539625)
                        // The four f() checks are joined with or, so all of them run. A change in
                        // any one forces a new OptionClickAction for this option; otherwise the
                        // stored one is read back.
                        val invalid = composer.f(onSelect) or composer.f(handler) or composer.f(s) or composer.f(onChange)
                        var action = composer.L()
                        if (invalid || action === empty) {
                            val clickAction = OptionClickAction(onSelect, handler, s, onChange, 0)
                            composer.g0(clickAction)
                            action = clickAction
                        }
                        val onClick = action as Function0<Any?>
                        composer.p(false)
                        // Each row pairs this option's label block, built with enabled, with its
                        // own click action.
                        p0.m_2.b(label, onClick, null, false, null, null, composer, 6, 508)
                    }
                }
            }
        }
        return unit
    }
}
