package app.ui3;

import wd.ActionButton;

/**
 * Dark mode uses ActionButton b, d, h and j, and light mode uses a, c, g and i. onPrimary,
 * onSurface and accent are the same in both modes.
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
        this.primary = isDark ? ActionButton.b : ActionButton.a;
        this.secondary = isDark ? ActionButton.d : ActionButton.c;
        // The shared color scheme is read but not kept.
        if (isDark) {
            p0.p0_2 scheme = ActionButton.p;
        } else {
            p0.p0_2 scheme = ActionButton.p;
        }
        this.background = isDark ? ActionButton.h : ActionButton.g;
        this.surface = isDark ? ActionButton.j : ActionButton.i;
        this.onPrimary = ActionButton.k;
        this.onSurface = ActionButton.l;
        int ignored = l1.v_2.i;
        this.accent = l1.v_2.d;
        l1.o0_2.d(4294940672L);
    }
}
