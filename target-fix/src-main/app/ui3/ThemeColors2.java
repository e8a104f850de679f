package app.ui3;

import l1.Color;
import app.theme.ActionButton;

/**
 * Chooses the dark or light palette once, at construction. The fields do not change afterwards.
 */
public final class ThemeColors2 {
    public final long backgroundColor;
    public final long dividerColor;
    public final long primaryColor;
    public final long primaryVariantColor;
    public final long secondaryColor;
    public final long surfaceColor;
    public final long textColor;

    public ThemeColors2(boolean dark) {
        this.primaryColor = dark ? ActionButton.primaryDark : ActionButton.primaryLight;
        this.primaryVariantColor = dark ? ActionButton.primaryVariantDark : ActionButton.primaryVariantLight;
        this.secondaryColor = dark ? ActionButton.secondaryDark : ActionButton.secondaryLight;
        this.surfaceColor = dark ? ActionButton.surfaceDark : ActionButton.surfaceLight;
        this.backgroundColor = dark ? ActionButton.backgroundDark : ActionButton.backgroundLight;
        // textColor and dividerColor are the same in both modes. Only the other five fields depend
        // on dark.
        this.textColor = ActionButton.textColor;
        int colorStable = Color.i;
        this.dividerColor = Color.d;
    }
}
