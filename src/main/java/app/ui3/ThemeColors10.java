/*
 * Picks three ActionButton colors, taking the On variant when isDarkMode is true and the Off
 * variant otherwise, while background is ActionButton.colorNeutral in both modes.
 */
package app.ui3;

import app.theme.ActionButton;

public final class ThemeColors10 {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;

    public ThemeColors10(boolean isDarkMode) {
        this.primary = isDarkMode
                ? ActionButton.color3On
                : ActionButton.color3Off;
        this.secondary = isDarkMode
                ? ActionButton.color4On
                : ActionButton.color4Off;
        this.tertiary = isDarkMode
                ? ActionButton.color5On
                : ActionButton.color5Off;
        this.background = ActionButton.colorNeutral;
    }
}
