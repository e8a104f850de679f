/*
 * Holds every argument of TextBookHelpers.profileSelector except the composer and the changed
 * value, and makes that call when invoked. The fields mirror the callee's parameters in order:
 * state, five colors, the selected index, the theme flag, the selection mode, a label, a modifier
 * and a click callback.
 */
package app.ui3;

import app.textbook.TextBookHelpers;

public final class ProfileSelectLambda implements kotlin.jvm.functions.Function2 {
    public final ProfileState state;
    public final long containerColor;
    public final long contentColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final long textColor;
    /**
     * Passed as is; no range check against state is made here.
     */
    public final int selectedIndex;
    public final boolean isDark;
    public final SelectionMode mode;
    public final String label;
    /**
     * modifier is forwarded unchanged, so layout adjustments must be made by whoever builds this
     * object.
     */
    public final e1.q_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;

    public ProfileSelectLambda(ProfileState state, long containerColor, long contentColor, long primaryColor,
            long secondaryColor, long textColor, int selectedIndex, boolean isDark, SelectionMode mode, String label,
            e1.q_2 modifier, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.state = state;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
        this.selectedIndex = selectedIndex;
        this.isDark = isDark;
        this.mode = mode;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * The second argument is cast to Integer and then ignored; changed always comes from
     * s0.d_2.Y(1).
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        int changed = s0.d_2.Y(1);
        TextBookHelpers.profileSelector(state, containerColor, contentColor, primaryColor, secondaryColor, textColor,
                selectedIndex, isDark, mode, label, modifier, onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
