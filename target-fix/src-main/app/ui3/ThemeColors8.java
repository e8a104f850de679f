package app.ui3;

import app.theme.ActionButton;

public final class ThemeColors8 {
    public final long accentColor;
    public final long borderColor;
    public final long hintColor;
    public final long iconColor;
    public final long surfaceColor;
    public final long textColor;

    /**
     * Only accent and text depend on z6. Icon copies surface, so surfaceColor has to be assigned
     * first.
     */
    public ThemeColors8(boolean z6) {
        this.surfaceColor = ActionButton.surfaceColor;
        this.accentColor = z6 ? ActionButton.darkAccent : ActionButton.lightAccent;
        this.textColor = z6 ? ActionButton.darkText : ActionButton.lightText;
        this.iconColor = this.surfaceColor;
        this.borderColor = ActionButton.borderColor;
        this.hintColor = ActionButton.hintColor;
    }
}
