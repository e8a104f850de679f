/*
 * Gathers six long values for a layout from wd.ActionButton and l1.Color. Only iconSize and
 * cornerRadius depend on the dark flag, taking the tertiary and background variants; the other
 * four are the same in both modes.
 */
package app.ui3;

import l1.Color;
import wd.ActionButton;

public final class LayoutSpec {
    public final long cornerRadius;
    public final long elevation;
    public final long iconSize;
    public final long paddingEnd;
    public final long paddingStart;
    public final long strokeWidth;

    public LayoutSpec(boolean dark) {
        this.paddingStart = ActionButton.textColor;
        this.paddingEnd = ActionButton.outlineColor;
        this.iconSize = dark ? ActionButton.tertiaryDark : ActionButton.tertiaryLight;
        this.cornerRadius = dark ? ActionButton.backgroundDark : ActionButton.backgroundLight;
        int colorStable = Color.i;
        this.elevation = Color.d;
        this.strokeWidth = ActionButton.accentColor;
    }
}
