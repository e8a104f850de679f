/*
 * Chooses background and surface from ActionButton's dark or light values. primary is
 * ActionButton.primary and onPrimary is l1.v_2.d in both modes. With dark true, background is
 * darkBackground and surface is darkSurface.
 */
package app.ui3;

import app.theme.ActionButton;

/** Theme colors for light or dark mode. */
public final class SurfaceColors {
    public final long background;
    public final long surface;
    public final long primary;
    public final long onPrimary;

    public SurfaceColors(boolean dark) {
        this.background = dark ? ActionButton.darkBackground : ActionButton.lightBackground;
        this.surface = dark ? ActionButton.darkSurface : ActionButton.lightSurface;
        if (dark) {
            androidx.compose.material3.ColorScheme style = ActionButton.palette;
        } else {
            androidx.compose.material3.ColorScheme style = ActionButton.palette;
        }
        this.primary = ActionButton.primary;
        int unused = l1.v_2.i;
        this.onPrimary = l1.v_2.d;
    }
}
