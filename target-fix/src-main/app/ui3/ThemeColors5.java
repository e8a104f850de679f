package app.ui3;

public final class ThemeColors5 {
    public final long accentColor;
    public final long backgroundColor;
    public final long borderColor;
    public final long cornerRadius;
    public final long hintColor;
    public final long iconSize;
    public final long primaryTextColor;
    public final long secondaryTextColor;

    /**
     * Only the primary, secondary, hint, accent and border colors follow dark. Background,
     * iconSize and cornerRadius are the same in both modes.
     */
    public ThemeColors5(boolean dark) {
        this.primaryTextColor = dark ? app.theme.ActionButton.primaryTextDark : app.theme.ActionButton.primaryTextLight;
        this.secondaryTextColor = dark ? app.theme.ActionButton.secondaryTextDark : app.theme.ActionButton.secondaryTextLight;
        this.hintColor = dark ? app.theme.ActionButton.hintDark : app.theme.ActionButton.hintLight;
        this.accentColor = dark ? app.theme.ActionButton.accentDark : app.theme.ActionButton.accentLight;
        this.borderColor = dark ? app.theme.ActionButton.borderDark : app.theme.ActionButton.borderLight;
        this.backgroundColor = app.theme.ActionButton.backgroundColor;
        int colorConstant = l1.v_2.i;
        this.iconSize = l1.v_2.d;
        // Computed from a fixed constant, so this value never depends on dark.
        this.cornerRadius = l1.o0_2.d(4294940672L);
    }
}
