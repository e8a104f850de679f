package app.ui3;

import app.theme.ActionButton;

/**
 * Values are fixed at construction. The five colors follow darkTheme, while cornerRadius,
 * elevation, iconSize, textSize and spacing are the same in both themes.
 */
public final class ThemeSizes {
    public final long primaryColor;
    public final long secondaryColor;
    public final long surfaceColor;
    public final long backgroundColor;
    public final long outlineColor;
    public final long cornerRadius;
    public final long elevation;
    public final long iconSize;
    public final long textSize;
    public final long spacing;

    public ThemeSizes(boolean darkTheme) {
        this.primaryColor = darkTheme ? ActionButton.darkPrimary : ActionButton.lightPrimary;
        this.secondaryColor = darkTheme ? ActionButton.darkSecondary : ActionButton.lightSecondary;
        this.surfaceColor = darkTheme ? ActionButton.darkSurface : ActionButton.lightSurface;
        this.backgroundColor = darkTheme ? ActionButton.darkBackground : ActionButton.lightBackground;
        this.outlineColor = darkTheme ? ActionButton.darkOutline : ActionButton.lightOutline;
        this.cornerRadius = ActionButton.accentColor;
        this.elevation = ActionButton.accentVariantColor;
        this.iconSize = ActionButton.highlightColor;
        int i = l1.v_2.i;
        this.textSize = l1.v_2.d;
        // spacing comes from a fixed literal through l1.o0_2.d, so darkTheme has no effect on it.
        this.spacing = l1.o0_2.d(4294940672L);
    }
}
