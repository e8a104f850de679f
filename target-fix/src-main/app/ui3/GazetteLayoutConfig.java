package app.ui3;

import support.Logger2;
import units.FloatComparer;
import units.LongComparer;
import util.DownloadLogger;

/**
 * Immutable layout settings for the gazette screens. equals, hashCode and toString all cover the
 * same 18 fields, so a new field must be added to all three.
 */
public final class GazetteLayoutConfig {
    public final float cardHeight;
    public final float cardPadding;
    public final float logoSize;
    public final float logoBackgroundSize;
    /**
     * Font sizes are stored as long values and compared and printed through LongComparer, not
     * FloatComparer.
     */
    public final long titleFontSize;
    public final long progressFontSize;
    public final long headerFontSize;
    public final float layoutPadding;
    public final float itemSpacing;
    public final float navigationIconSize;
    public final float cornerRadius;
    public final float elevation;
    public final float progressHeight;
    public final float statusIndicatorSize;
    public final boolean isTablet;
    public final boolean isLandscape;
    public final boolean useStaggeredGrid;
    public final int columnsCount;

    public GazetteLayoutConfig(int columnsCount, float cardHeight, float cardPadding, float logoSize, float logoBackgroundSize, long titleFontSize, long progressFontSize, long headerFontSize, float layoutPadding, float itemSpacing, float navigationIconSize, float cornerRadius, float elevation, float progressHeight, float statusIndicatorSize, boolean isTablet, boolean isLandscape, boolean useStaggeredGrid) {
        this.columnsCount = columnsCount;
        this.cardHeight = cardHeight;
        this.cardPadding = cardPadding;
        this.logoSize = logoSize;
        this.logoBackgroundSize = logoBackgroundSize;
        this.titleFontSize = titleFontSize;
        this.progressFontSize = progressFontSize;
        this.headerFontSize = headerFontSize;
        this.layoutPadding = layoutPadding;
        this.itemSpacing = itemSpacing;
        this.navigationIconSize = navigationIconSize;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.progressHeight = progressHeight;
        this.statusIndicatorSize = statusIndicatorSize;
        this.isTablet = isTablet;
        this.isLandscape = isLandscape;
        this.useStaggeredGrid = useStaggeredGrid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GazetteLayoutConfig)) {
            return false;
        }
        GazetteLayoutConfig gazetteLayoutConfig = (GazetteLayoutConfig) obj;
        // Float fields go through FloatComparer, not ==, so equality follows that helper's rules
        // for float values.
        return this.columnsCount == gazetteLayoutConfig.columnsCount && FloatComparer.areEqual(this.cardHeight, gazetteLayoutConfig.cardHeight) && FloatComparer.areEqual(this.cardPadding, gazetteLayoutConfig.cardPadding) && FloatComparer.areEqual(this.logoSize, gazetteLayoutConfig.logoSize) && FloatComparer.areEqual(this.logoBackgroundSize, gazetteLayoutConfig.logoBackgroundSize) && LongComparer.areEqual(this.titleFontSize, gazetteLayoutConfig.titleFontSize) && LongComparer.areEqual(this.progressFontSize, gazetteLayoutConfig.progressFontSize) && LongComparer.areEqual(this.headerFontSize, gazetteLayoutConfig.headerFontSize) && FloatComparer.areEqual(this.layoutPadding, gazetteLayoutConfig.layoutPadding) && FloatComparer.areEqual(this.itemSpacing, gazetteLayoutConfig.itemSpacing) && FloatComparer.areEqual(this.navigationIconSize, gazetteLayoutConfig.navigationIconSize) && FloatComparer.areEqual(this.cornerRadius, gazetteLayoutConfig.cornerRadius) && FloatComparer.areEqual(this.elevation, gazetteLayoutConfig.elevation) && FloatComparer.areEqual(this.progressHeight, gazetteLayoutConfig.progressHeight) && FloatComparer.areEqual(this.statusIndicatorSize, gazetteLayoutConfig.statusIndicatorSize) && this.isTablet == gazetteLayoutConfig.isTablet && this.isLandscape == gazetteLayoutConfig.isLandscape && this.useStaggeredGrid == gazetteLayoutConfig.useStaggeredGrid;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, in the same order as equals. For example,
        // columnsCount 2 gives a starting hash of 62.
        int hash = this.columnsCount * 31;
        int hash1 = DownloadLogger.mixFloatHash(this.cardHeight, hash, 31);
        int hash2 = DownloadLogger.mixFloatHash(this.cardPadding, hash1, 31);
        int hash3 = DownloadLogger.mixFloatHash(this.logoSize, hash2, 31);
        int hash4 = DownloadLogger.mixFloatHash(this.logoBackgroundSize, hash3, 31);
        int hash5 = Logger2.mixLongHash(this.titleFontSize, hash4, 31);
        int hash6 = Logger2.mixLongHash(this.progressFontSize, hash5, 31);
        int hash7 = Logger2.mixLongHash(this.headerFontSize, hash6, 31);
        int hash8 = DownloadLogger.mixFloatHash(this.layoutPadding, hash7, 31);
        int hash9 = DownloadLogger.mixFloatHash(this.itemSpacing, hash8, 31);
        int hash10 = DownloadLogger.mixFloatHash(this.navigationIconSize, hash9, 31);
        int hash11 = DownloadLogger.mixFloatHash(this.cornerRadius, hash10, 31);
        int hash12 = DownloadLogger.mixFloatHash(this.elevation, hash11, 31);
        int hash13 = DownloadLogger.mixFloatHash(this.progressHeight, hash12, 31);
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode returns,
        // and the last three are combined with a further multiply by 31.
        return ((DownloadLogger.mixFloatHash(this.statusIndicatorSize, hash13, 31) + (this.isTablet ? 1231 : 1237)) * 31 + (this.isLandscape ? 1231 : 1237)) * 31 + (this.useStaggeredGrid ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String stringValue = FloatComparer.toStringValue(this.cardHeight);
        String stringValue2 = FloatComparer.toStringValue(this.cardPadding);
        String stringValue3 = FloatComparer.toStringValue(this.logoSize);
        String stringValue4 = FloatComparer.toStringValue(this.logoBackgroundSize);
        String stringValue5 = LongComparer.toStringValue(this.titleFontSize);
        String stringValue6 = LongComparer.toStringValue(this.progressFontSize);
        String stringValue7 = LongComparer.toStringValue(this.headerFontSize);
        String stringValue8 = FloatComparer.toStringValue(this.layoutPadding);
        String stringValue9 = FloatComparer.toStringValue(this.itemSpacing);
        String stringValue10 = FloatComparer.toStringValue(this.navigationIconSize);
        String stringValue11 = FloatComparer.toStringValue(this.cornerRadius);
        String stringValue12 = FloatComparer.toStringValue(this.elevation);
        String stringValue13 = FloatComparer.toStringValue(this.progressHeight);
        String stringValue14 = FloatComparer.toStringValue(this.statusIndicatorSize);
        // The printed text starts with "GazetteResponsiveConfig(", not the class name.
        StringBuilder sb = new StringBuilder("GazetteResponsiveConfig(columnsCount=");
        sb.append(this.columnsCount);
        sb.append(", cardHeight=");
        sb.append(stringValue);
        sb.append(", cardPadding=");
        // Each call appends its four arguments in the order given, so each one ends with the label
        // of the value that the next call appends.
        DownloadLogger.appendFields(sb, stringValue2, ", logoSize=", stringValue3, ", logoBackgroundSize=");
        DownloadLogger.appendFields(sb, stringValue4, ", titleFontSize=", stringValue5, ", progressFontSize=");
        DownloadLogger.appendFields(sb, stringValue6, ", headerFontSize=", stringValue7, ", layoutPadding=");
        DownloadLogger.appendFields(sb, stringValue8, ", itemSpacing=", stringValue9, ", navigationIconSize=");
        DownloadLogger.appendFields(sb, stringValue10, ", cornerRadius=", stringValue11, ", elevation=");
        DownloadLogger.appendFields(sb, stringValue12, ", progressHeight=", stringValue13, ", statusIndicatorSize=");
        sb.append(stringValue14);
        sb.append(", isTablet=");
        sb.append(this.isTablet);
        sb.append(", isLandscape=");
        sb.append(this.isLandscape);
        sb.append(", useStaggeredGrid=");
        sb.append(this.useStaggeredGrid);
        sb.append(")");
        return sb.toString();
    }
}
