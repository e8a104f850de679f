package app.ui3;

import app.pairing.PairingUtils;

/** Breakpoint-driven screen dimension helpers. */
public final class ScreenDimensions {
    public final float titleSize;
    public final float spacing;
    public final float iconSize;
    public final long bodySize;

    public ScreenDimensions(int width) {
        // The tiers use strict >. Width 700 gives 20, 10, 44 and intToColorLong(24); width 900
        // still gets the middle tier.
        this.titleSize = width > 900 ? 24 : (width > 600 ? 20 : 16);
        this.spacing = width > 900 ? 12 : (width > 600 ? 10 : 8);
        this.iconSize = width > 900 ? 48 : (width > 600 ? 44 : 40);
        this.bodySize = width > 900 ? PairingUtils.intToColorLong(26) : (width > 600 ? PairingUtils.intToColorLong(24) : PairingUtils.intToColorLong(22));
    }
}
