/*
 * Picks four button colors for the dark or light theme when constructed; disabled uses
 * ActionButton.accentSecondary in both themes, while the other three follow isDark.
 */
package app.ui3;

import app.theme.ActionButton;

public final class ButtonColors2 {
    public final long primary;
    public final long secondary;
    public final long disabled;
    public final long border;

    public ButtonColors2(boolean isDark) {
        primary = isDark ? ActionButton.textPrimaryDark : ActionButton.textPrimaryLight;
        secondary = isDark ? ActionButton.cardDark : ActionButton.cardLight;
        disabled = ActionButton.accentSecondary;
        border = isDark ? ActionButton.textSecondaryDark : ActionButton.textSecondaryLight;
    }
}
