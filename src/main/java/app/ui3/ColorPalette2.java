/*
 * Holds an immutable set of color values chosen once in the constructor: the first five follow the
 * darkTheme flag, picking a dark or light ActionButton constant, while surface, onPrimary and
 * onSurface are the same for both themes.
 */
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

    public ColorPalette2(boolean darkTheme) {
        this.primary = darkTheme ? ActionButton.primaryDark : ActionButton.primaryLight;
        this.primaryVariant = darkTheme ? ActionButton.primaryVariantDark : ActionButton.primaryVariantLight;
        this.secondary = darkTheme ? ActionButton.secondaryDark : ActionButton.secondaryLight;
        this.secondaryVariant = darkTheme ? ActionButton.secondaryVariantDark : ActionButton.secondaryVariantLight;
        this.background = darkTheme ? ActionButton.backgroundDark : ActionButton.backgroundLight;
        this.surface = ActionButton.surface;
        int ignored = l1.v_2.i;
        this.onPrimary = l1.v_2.d;
        // onSurface comes from l1.o0_2.d applied to a fixed literal, not from ActionButton.
        this.onSurface = l1.o0_2.d(0xFFFF9800L);
    }
}
