package app.ui3;

import app.theme.ActionButton;

/**
 * Each color is picked once at construction from the light or dark palette. tertiaryColor uses the
 * same accent in both modes.
 */
public final class ThemeColors6 {
    public final long surfaceColor;
    public final long onSurfaceColor;
    public final long primaryColor;
    public final long onPrimaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long dividerColor;
    public final long errorColor;

    public ThemeColors6(boolean isDark) {
        surfaceColor = isDark ? ActionButton.backgroundDark : ActionButton.backgroundLight;
        onSurfaceColor = isDark ? ActionButton.surfaceDark : ActionButton.surfaceLight;
        primaryColor = isDark ? ActionButton.cardDark : ActionButton.cardLight;
        onPrimaryColor = isDark ? ActionButton.textPrimaryDark : ActionButton.textPrimaryLight;
        secondaryColor = isDark ? ActionButton.textSecondaryDark : ActionButton.textSecondaryLight;
        tertiaryColor = ActionButton.accent;
        int i = l1.v_2.i;
        dividerColor = l1.v_2.d;
        // dividerColor and errorColor come from fixed values, so they stay the same in light and
        // dark mode.
        errorColor = l1.o0_2.d(4294940672L);
    }
}
