/*
 * Chooses three long colour values from app.theme.ActionButton by the dark flag: surface for
 * cardColor, background for borderColor and secondary for labelColor, each in its dark or light
 * variant.
 */
package app.ui3;

import app.theme.ActionButton;

public final class ButtonColors {
    public final long borderColor;
    public final long cardColor;
    public final long labelColor;

    public ButtonColors(boolean dark) {
        this.cardColor = dark ? ActionButton.surfaceDark : ActionButton.surfaceLight;
        this.borderColor = dark ? ActionButton.backgroundDark : ActionButton.backgroundLight;
        this.labelColor = dark ? ActionButton.secondaryDark : ActionButton.secondaryLight;
    }
}
