package app.ui3;

import app.pairing.PairingUtils;

public final class ResponsiveDimens {
    public final long headerFontSize;
    public final long progressFontSize;
    public final float iconSize;
    public final float cardPadding;
    public final float cardHeight;
    public final long titleFontSize;
    public final long layoutPadding;

    /**
     * Tablet values are a step above phone values. For example, icon size is 20 on a tablet and 16
     * otherwise, and layout padding is 12 versus 11. The long fields go through
     * PairingUtils.intToColorLong.
     */
    public ResponsiveDimens(boolean isTablet) {
        super();
        this.iconSize = isTablet ? (float)20 : 16;
        this.cardPadding = isTablet ? (float)10 : 8;
        this.cardHeight = isTablet ? (float)44 : 40;
        this.titleFontSize = PairingUtils.intToColorLong(isTablet ? 24 : 22);
        this.progressFontSize = PairingUtils.intToColorLong(isTablet ? 20 : 18);
        this.headerFontSize = PairingUtils.intToColorLong(isTablet ? 16 : 14);
        this.layoutPadding = PairingUtils.intToColorLong(isTablet ? 12 : 11);
    }
}
