package app.ui3;

import logging.DownloadLogger;
import logs.Logger2;
import units.FloatComparer;
import units.LongComparer;

/**
 * Immutable layout settings for one screen size and orientation. Value equality means configs with
 * equal fields compare and hash alike.
 */
public final class ResponsiveConfig {
    public final float statusIndicatorSize;
    public final float navigationIconSize;
    public final long headerFontSize;
    public final boolean isTablet;
    public final float elevation;
    public final float layoutPadding;
    public final float iconBackgroundSize;
    public final float itemSpacing;
    public final boolean isLandscape;
    public final boolean useStaggeredGrid;
    public final long titleFontSize;
    public final long progressFontSize;
    public final float iconSize;
    public final int columnsCount;
    public final float progressHeight;
    public final float cornerRadius;
    public final float cardHeight;
    public final float cardPadding;

    public ResponsiveConfig(int columnsCount, float cardHeight, float cardPadding, float iconSize, float iconBackgroundSize, long titleFontSize, long progressFontSize, long headerFontSize, float layoutPadding, float itemSpacing, float navigationIconSize, float cornerRadius, float elevation, float progressHeight, float statusIndicatorSize, boolean isTablet, boolean isLandscape, boolean useStaggeredGrid) {
        super();
        this.columnsCount = columnsCount;
        this.cardHeight = cardHeight;
        this.cardPadding = cardPadding;
        this.iconSize = iconSize;
        this.iconBackgroundSize = iconBackgroundSize;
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
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ResponsiveConfig)) {
            return false;
        }
        // Floats are compared with FloatComparer and font sizes with LongComparer, not with ==.
        // All eighteen fields take part, so a new field must also be added to hashCode and
        // toString.
        return this.columnsCount == ((ResponsiveConfig)o).columnsCount && FloatComparer.equal(this.cardHeight, ((ResponsiveConfig)o).cardHeight) && FloatComparer.equal(this.cardPadding, ((ResponsiveConfig)o).cardPadding) && FloatComparer.equal(this.iconSize, ((ResponsiveConfig)o).iconSize) && FloatComparer.equal(this.iconBackgroundSize, ((ResponsiveConfig)o).iconBackgroundSize) && LongComparer.equal(this.titleFontSize, ((ResponsiveConfig)o).titleFontSize) && LongComparer.equal(this.progressFontSize, ((ResponsiveConfig)o).progressFontSize) && LongComparer.equal(this.headerFontSize, ((ResponsiveConfig)o).headerFontSize) && FloatComparer.equal(this.layoutPadding, ((ResponsiveConfig)o).layoutPadding) && FloatComparer.equal(this.itemSpacing, ((ResponsiveConfig)o).itemSpacing) && FloatComparer.equal(this.navigationIconSize, ((ResponsiveConfig)o).navigationIconSize) && FloatComparer.equal(this.cornerRadius, ((ResponsiveConfig)o).cornerRadius) && FloatComparer.equal(this.elevation, ((ResponsiveConfig)o).elevation) && FloatComparer.equal(this.progressHeight, ((ResponsiveConfig)o).progressHeight) && FloatComparer.equal(this.statusIndicatorSize, ((ResponsiveConfig)o).statusIndicatorSize) && this.isTablet == ((ResponsiveConfig)o).isTablet && this.isLandscape == ((ResponsiveConfig)o).isLandscape && this.useStaggeredGrid == ((ResponsiveConfig)o).useStaggeredGrid;
    }

    @Override
    public final int hashCode() {
        // The hash starts with columnsCount times 31, for example 2 gives 62. It then folds in
        // each float and long from cardHeight outward to statusIndicatorSize, passing 31 at every
        // step. Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return ((DownloadLogger.hashFloat(this.statusIndicatorSize, DownloadLogger.hashFloat(this.progressHeight, DownloadLogger.hashFloat(this.elevation, DownloadLogger.hashFloat(this.cornerRadius, DownloadLogger.hashFloat(this.navigationIconSize, DownloadLogger.hashFloat(this.itemSpacing, DownloadLogger.hashFloat(this.layoutPadding, Logger2.hashLong(this.headerFontSize, Logger2.hashLong(this.progressFontSize, Logger2.hashLong(this.titleFontSize, DownloadLogger.hashFloat(this.iconBackgroundSize, DownloadLogger.hashFloat(this.iconSize, DownloadLogger.hashFloat(this.cardPadding, DownloadLogger.hashFloat(this.cardHeight, this.columnsCount * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F) + (this.isTablet ? 0x4CF : 0x4D5)) * 0x1F + (this.isLandscape ? 0x4CF : 0x4D5)) * 0x1F + (this.useStaggeredGrid ? 0x4CF : 0x4D5);
    }

    @Override
    public final String toString() {
        // Values are formatted with the same helpers used for equality, before the builder starts.
        String cardHeightText = FloatComparer.format(this.cardHeight);
        String cardPaddingText = FloatComparer.format(this.cardPadding);
        String iconSizeText = FloatComparer.format(this.iconSize);
        String iconBackgroundSizeText = FloatComparer.format(this.iconBackgroundSize);
        String titleFontSizeText = LongComparer.format(this.titleFontSize);
        String progressFontSizeText = LongComparer.format(this.progressFontSize);
        String headerFontSizeText = LongComparer.format(this.headerFontSize);
        String layoutPaddingText = FloatComparer.format(this.layoutPadding);
        String itemSpacingText = FloatComparer.format(this.itemSpacing);
        String navigationIconSizeText = FloatComparer.format(this.navigationIconSize);
        String cornerRadiusText = FloatComparer.format(this.cornerRadius);
        String elevationText = FloatComparer.format(this.elevation);
        String progressHeightText = FloatComparer.format(this.progressHeight);
        String statusIndicatorSizeText = FloatComparer.format(this.statusIndicatorSize);
        // The printed label is ObneTroResponsiveConfig, which differs from the class name.
        StringBuilder builder = new StringBuilder("ObneTroResponsiveConfig(columnsCount=");
        builder.append(this.columnsCount);
        builder.append(", cardHeight=");
        // Each appendAll call writes a value, a label, a value and the next label. The following
        // call then supplies the value for that trailing label.
        DownloadLogger.appendAll(builder, cardHeightText, ", cardPadding=", cardPaddingText, ", iconSize=");
        DownloadLogger.appendAll(builder, iconSizeText, ", iconBackgroundSize=", iconBackgroundSizeText, ", titleFontSize=");
        DownloadLogger.appendAll(builder, titleFontSizeText, ", progressFontSize=", progressFontSizeText, ", headerFontSize=");
        DownloadLogger.appendAll(builder, headerFontSizeText, ", layoutPadding=", layoutPaddingText, ", itemSpacing=");
        DownloadLogger.appendAll(builder, itemSpacingText, ", navigationIconSize=", navigationIconSizeText, ", cornerRadius=");
        DownloadLogger.appendAll(builder, cornerRadiusText, ", elevation=", elevationText, ", progressHeight=");
        DownloadLogger.appendAll(builder, progressHeightText, ", statusIndicatorSize=", statusIndicatorSizeText, ", isTablet=");
        builder.append(this.isTablet);
        builder.append(", isLandscape=");
        builder.append(this.isLandscape);
        builder.append(", useStaggeredGrid=");
        builder.append(this.useStaggeredGrid);
        builder.append(")");
        return builder.toString();
    }
}
