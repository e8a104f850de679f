/*
 * Picks a fixed set of card and font sizes from a single tablet flag, and nothing changes after
 * construction.
 */
package app.ui3;

import app.pairing.PairingUtils;

public final class ResponsiveSizes {
    public final float cardPadding;
    public final float cornerRadius;
    public final float cardHeight;
    public final long headerFontSize;
    public final long titleFontSize;
    public final long bodyFontSize;
    public final long captionFontSize;

    public ResponsiveSizes(boolean isTablet) {
        // A tablet gets 20, 10 and 44 with fonts 24, 20, 16 and 12, and anything else gets 16, 8
        // and 40 with fonts 22, 18, 14 and 11. The title and body lines test !isTablet but map the
        // same way.
        this.cardPadding = isTablet ? (float) 20 : 16;
        this.cornerRadius = isTablet ? 10 : 8;
        this.cardHeight = isTablet ? 44 : 40;
        this.headerFontSize = PairingUtils.intToColorLong(isTablet ? 24 : 22);
        this.titleFontSize = PairingUtils.intToColorLong(!isTablet ? 18 : 20);
        this.bodyFontSize = PairingUtils.intToColorLong(!isTablet ? 14 : 16);
        this.captionFontSize = PairingUtils.intToColorLong(isTablet ? 12 : 11);
    }
}
