package app.ui3;

import app.theme.ActionButton;

/**
 * Resolves one set of colour and size values per theme at construction. Every field is fixed after
 * that.
 */
public final class ResponsiveSpacingTokens {
    public final long primaryColor;
    public final long secondaryColor;
    public final long accentColor;
    public final long borderWidth;
    public final long backgroundColor;
    public final long contentColor;
    public final long disabledColor;
    public final long highlightColor;
    public final long dividerSize;
    public final long overlayColor;
    // The names the profile sections (SettingsItemContent, ProfileDropdownContent) read.
    public final long surfaceColor;
    public final long textColor;
    public final long secondaryTextColor;
    public final long dividerColor;
    public final long containerColor;
    public final long titleColor;
    public final long iconColor;

    public ResponsiveSpacingTokens(boolean darkTheme) {
        this.primaryColor = darkTheme ? ActionButton.darkPrimaryColor : ActionButton.lightPrimaryColor;
        this.secondaryColor = darkTheme ? ActionButton.darkSecondaryColor : ActionButton.lightSecondaryColor;
        this.accentColor = darkTheme ? ActionButton.darkAccentColor : ActionButton.lightAccentColor;
        // Only the dark branch is computed here. It passes 0.2f together with the value that is
        // also stored in dividerSize.
        this.borderWidth = darkTheme ? l1.v_2.c(0.2f, l1.v_2.d) : l1.v_2.g;
        this.backgroundColor = darkTheme ? ActionButton.darkBackgroundColor : ActionButton.lightBackgroundColor;
        this.contentColor = darkTheme ? ActionButton.darkSurfaceColor : ActionButton.lightSurfaceColor;
        // These three do not depend on darkTheme, so both themes share them.
        this.disabledColor = ActionButton.toolbarColor;
        this.highlightColor = ActionButton.highlightColor;
        this.dividerSize = l1.v_2.d;
        this.overlayColor = darkTheme ? ActionButton.darkOverlayColor : ActionButton.lightOverlayColor;
        this.surfaceColor = contentColor;
        this.textColor = secondaryColor;
        this.secondaryTextColor = disabledColor;
        this.dividerColor = dividerSize;
        this.containerColor = backgroundColor;
        this.titleColor = primaryColor;
        this.iconColor = accentColor;
    }
}
