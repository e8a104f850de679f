/*
 * Sets primaryColor to ActionButton.textPrimaryDark when dark is true and to textPrimaryLight
 * otherwise. secondaryColor is l1.v_2.d in both modes.
 */
package app.ui3;

import app.theme.ActionButton;

/** Holds two theme-dependent colors. */
public final class ContentColors {
    public final long primaryColor;
    public final long secondaryColor;

    public ContentColors(boolean dark) {
        this.primaryColor = dark ? ActionButton.textPrimaryDark : ActionButton.textPrimaryLight;
        int unusedColor = l1.v_2.i;
        this.secondaryColor = l1.v_2.d;
    }
}
