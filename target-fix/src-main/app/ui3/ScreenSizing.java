package app.ui3;

import app.pairing.PairingUtils;

public final class ScreenSizing {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float iconSize;
    public final long titleSize;

    /**
     * Three width bands with strict thresholds: above 900, 601 to 900, and 600 or less. A width of
     * exactly 900 therefore gets 20 / 10 / 44 and text size 24.
     */
    public ScreenSizing(int screenWidth) {
        this.horizontalPadding = screenWidth > 900 ? 24 : screenWidth > 600 ? 20 : 16;
        this.verticalPadding = screenWidth > 900 ? 12 : screenWidth > 600 ? 10 : 8;
        this.iconSize = screenWidth > 900 ? 48 : screenWidth > 600 ? 44 : 40;
        this.titleSize = screenWidth > 900 ? PairingUtils.intToColorLong(26) : screenWidth > 600 ? PairingUtils.intToColorLong(24) : PairingUtils.intToColorLong(22);
    }
}
