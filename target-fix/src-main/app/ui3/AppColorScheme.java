package app.ui3;

import app.theme.ActionButton;

/**
 * Uses the same background and surface values as ResponsiveSpacingTokens for the same flag. The
 * text colour is the accent colour.
 */
public final class AppColorScheme {
    public final long backgroundColor;
    public final long surfaceColor;
    public final long textColor;

    public AppColorScheme(boolean darkTheme) {
        this.backgroundColor = darkTheme ? ActionButton.darkBackgroundColor : ActionButton.lightBackgroundColor;
        this.surfaceColor = darkTheme ? ActionButton.darkSurfaceColor : ActionButton.lightSurfaceColor;
        this.textColor = darkTheme ? ActionButton.darkAccentColor : ActionButton.lightAccentColor;
    }
}
