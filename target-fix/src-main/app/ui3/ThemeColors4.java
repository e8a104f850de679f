package app.ui3;

import app.theme.ActionButton;

/**
 * Dark mode uses the dark primary, secondary, background and surface colours, light mode the
 * light ones. onPrimary, onSurface and accent are the same in both modes.
 */
public final class ThemeColors4 {
    public final long accent;
    public final long background;
    public final long onPrimary;
    public final long onSurface;
    public final long primary;
    public final long secondary;
    public final long surface;

    public ThemeColors4(boolean isDark) {
        this.primary = isDark ? ActionButton.primaryDark : ActionButton.primaryLight;
        this.secondary = isDark ? ActionButton.secondaryDark : ActionButton.secondaryLight;
        this.background = isDark ? ActionButton.backgroundDark : ActionButton.backgroundLight;
        this.surface = isDark ? ActionButton.surfaceDark : ActionButton.surfaceLight;
        this.onPrimary = ActionButton.onPrimary;
        this.onSurface = ActionButton.onSurface;
        int ignored = l1.v_2.i;
        this.accent = l1.v_2.d;
        l1.o0_2.d(4294940672L);
    }
}
