/*
 * Stores a screen state, five colors and the theme flag, and forwards them in constructor order to
 * TextBookHelpers.screenStatePanel when invoked with a composer.
 */
package app.ui3;

import app.textbook.TextBookHelpers;

public final class ScreenStateLambda implements kotlin.jvm.functions.Function2 {
    public final ScreenState state;
    public final long containerColor;
    public final long contentColor;
    /**
     * isDark sits between the colors, matching the parameter order of screenStatePanel.
     */
    public final boolean isDark;
    public final long primaryColor;
    public final long secondaryColor;
    public final long textColor;

    public ScreenStateLambda(ScreenState state, long containerColor, long contentColor, boolean isDark,
            long primaryColor, long secondaryColor, long textColor, int flags) {
        this.state = state;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.isDark = isDark;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
    }

    /**
     * The Integer argument is cast and dropped; the changed value passed on is always s0.d_2.Y(1),
     * so the caller's value never reaches screenStatePanel.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        int changed = s0.d_2.Y(1);
        TextBookHelpers.screenStatePanel(state, containerColor, contentColor, isDark, primaryColor, secondaryColor,
                textColor, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
