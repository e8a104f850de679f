package app.ui3;

import app.theme.ActionButton;

public final class ButtonColors3 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final long borderColor;
    public final long rippleColor;
    public final long highlightColor;
    public final long shadowColor;

    /**
     * Container, content and disabled colors follow darkTheme. Border, ripple and highlight are
     * the same in both themes.
     */
    public ButtonColors3(boolean darkTheme) {
        this.containerColor = darkTheme ? ActionButton.darkPrimary : ActionButton.lightPrimary;
        this.contentColor = darkTheme ? ActionButton.darkBackground : ActionButton.lightBackground;
        this.disabledColor = darkTheme ? ActionButton.darkOutline : ActionButton.lightOutline;
        this.borderColor = ActionButton.accentColor;
        this.rippleColor = ActionButton.accentVariantColor;
        long baseColor = l1.v_2.d;
        this.highlightColor = baseColor;
        if (darkTheme) {
            l1.v_2.c(0.6f, baseColor);
        }
        // Dark theme derives the shadow from baseColor with 0.4. Light theme uses
        // ActionButton.shadowColor.
        this.shadowColor = darkTheme ? l1.v_2.c(0.4f, baseColor) : ActionButton.shadowColor;
    }

    // The names the button labels read: the container colour, and the content colour on it.
    public final long getPrimary() {
        return containerColor;
    }

    public final long getOnPrimary() {
        return contentColor;
    }
}
