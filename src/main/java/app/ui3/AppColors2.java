/*
 * Resolves a fixed set of ten colors for either the dark or the light theme at construction; the
 * fields are final, so a theme change needs a new instance.
 */
package app.ui3;

import app.theme.ActionButton;

public final class AppColors2 {
    public final long primary;
    public final long primaryVariant;
    public final long secondary;
    public final long secondaryVariant;
    public final long background;
    public final long surface;
    public final long error;
    public final long onPrimary;
    public final long onSurface;
    public final long onError;

    public AppColors2(boolean isDark) {
        primary = isDark ? ActionButton.backgroundDark : ActionButton.backgroundLight;
        primaryVariant = isDark ? ActionButton.surfaceDark : ActionButton.surfaceLight;
        secondary = isDark ? ActionButton.cardDark : ActionButton.cardLight;
        secondaryVariant = isDark ? ActionButton.textPrimaryDark : ActionButton.textPrimaryLight;
        background = isDark ? ActionButton.textSecondaryDark : ActionButton.textSecondaryLight;
        // Only the first five fields depend on isDark; surface, error, onPrimary, onSurface and
        // onError take the same value in both themes.
        surface = ActionButton.accent;
        error = ActionButton.accentVariantColor;
        onPrimary = ActionButton.highlightColor;
        int i = l1.v_2.i;
        onSurface = l1.v_2.d;
        onError = l1.o0_2.d(4294940672L);
    }
}
