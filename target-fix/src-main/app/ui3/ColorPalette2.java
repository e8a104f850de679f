package app.ui3;

import app.theme.ActionButton;

public final class ColorPalette2 {
    public final long primary;
    public final long primaryVariant;
    public final long secondary;
    public final long secondaryVariant;
    public final long background;
    public final long surface;
    public final long onPrimary;
    public final long onSurface;

    /**
     * Five colours switch with darkTheme, while surface, onPrimary and onSurface are the same in
     * both themes. secondary and background here use color3 and color5, which ThemeColors10 names
     * primary and tertiary.
     */
    public ColorPalette2(boolean darkTheme) {
        this.primary = darkTheme ? ActionButton.color1On : ActionButton.color1Off;
        this.primaryVariant = darkTheme ? ActionButton.color2On : ActionButton.color2Off;
        this.secondary = darkTheme ? ActionButton.color3On : ActionButton.color3Off;
        this.secondaryVariant = darkTheme ? ActionButton.color4On : ActionButton.color4Off;
        this.background = darkTheme ? ActionButton.color5On : ActionButton.color5Off;
        this.surface = ActionButton.colorNeutral;
        int ignored = l1.v_2.i;
        this.onPrimary = l1.v_2.d;
        this.onSurface = l1.o0_2.d(0xFFFF9800L);
    }
}
