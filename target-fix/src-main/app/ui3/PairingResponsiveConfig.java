package app.ui3;

import d3.Logger2;
import od.DownloadLogger;

/**
 * Immutable bundle of layout values. Every field takes part in equals, hashCode and toString. It
 * has the same fields as QuizResponsiveConfig, but the instanceof check keeps the two types from
 * ever being equal to each other.
 */
public final class PairingResponsiveConfig {
    public final float cardHeight;
    public final float cardPadding;
    public final int columnsCount;
    public final float cornerRadius;
    public final float elevation;
    public final long headerFontSize;
    public final float iconBackgroundSize;
    public final float iconSize;
    public final boolean isLandscape;
    public final boolean isTablet;
    public final float itemSpacing;
    public final float layoutPadding;
    public final float navigationIconSize;
    public final long progressFontSize;
    public final float progressHeight;
    public final float statusIndicatorSize;
    public final long titleFontSize;
    public final boolean useStaggeredGrid;

    /**
     * Arguments are stored as given with no checks. A zero or negative columnsCount, or a negative
     * size, is kept as-is.
     */
    public PairingResponsiveConfig(int columnsCount, float cardHeight, float cardPadding, float iconSize, float iconBackgroundSize, long titleFontSize, long progressFontSize, long headerFontSize, float layoutPadding, float itemSpacing, float navigationIconSize, float cornerRadius, float elevation, float progressHeight, float statusIndicatorSize, boolean isTablet, boolean isLandscape, boolean useStaggeredGrid) {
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PairingResponsiveConfig) {
            PairingResponsiveConfig pairingResponsiveConfig = (PairingResponsiveConfig) obj;
            // Floats are compared with y2.e.a and the three long font sizes with y2.m_2.a, not
            // with ==. A new field must be added here, in hashCode and in toString. Otherwise two
            // configs that are equal could hash differently, or differ while still comparing
            // equal.
            if (this.columnsCount == pairingResponsiveConfig.columnsCount && y2.e.a(this.cardHeight, pairingResponsiveConfig.cardHeight) && y2.e.a(this.cardPadding, pairingResponsiveConfig.cardPadding) && y2.e.a(this.iconSize, pairingResponsiveConfig.iconSize) && y2.e.a(this.iconBackgroundSize, pairingResponsiveConfig.iconBackgroundSize) && y2.m_2.a(this.titleFontSize, pairingResponsiveConfig.titleFontSize) && y2.m_2.a(this.progressFontSize, pairingResponsiveConfig.progressFontSize) && y2.m_2.a(this.headerFontSize, pairingResponsiveConfig.headerFontSize) && y2.e.a(this.layoutPadding, pairingResponsiveConfig.layoutPadding) && y2.e.a(this.itemSpacing, pairingResponsiveConfig.itemSpacing) && y2.e.a(this.navigationIconSize, pairingResponsiveConfig.navigationIconSize) && y2.e.a(this.cornerRadius, pairingResponsiveConfig.cornerRadius) && y2.e.a(this.elevation, pairingResponsiveConfig.elevation) && y2.e.a(this.progressHeight, pairingResponsiveConfig.progressHeight) && y2.e.a(this.statusIndicatorSize, pairingResponsiveConfig.statusIndicatorSize) && this.isTablet == pairingResponsiveConfig.isTablet && this.isLandscape == pairingResponsiveConfig.isLandscape && this.useStaggeredGrid == pairingResponsiveConfig.useStaggeredGrid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from columnsCount * 31 and folds the fields in the same order as equals.
        // Floats go through DownloadLogger.d and longs through Logger2.n, and each step takes the
        // running hash and 31.
        int hash = DownloadLogger.d(this.cardHeight, this.columnsCount * 31, 31);
        hash = DownloadLogger.d(this.cardPadding, hash, 31);
        hash = DownloadLogger.d(this.iconSize, hash, 31);
        hash = DownloadLogger.d(this.iconBackgroundSize, hash, 31);
        hash = Logger2.n(this.titleFontSize, hash, 31);
        hash = Logger2.n(this.progressFontSize, hash, 31);
        hash = Logger2.n(this.headerFontSize, hash, 31);
        hash = DownloadLogger.d(this.layoutPadding, hash, 31);
        hash = DownloadLogger.d(this.itemSpacing, hash, 31);
        hash = DownloadLogger.d(this.navigationIconSize, hash, 31);
        hash = DownloadLogger.d(this.cornerRadius, hash, 31);
        hash = DownloadLogger.d(this.elevation, hash, 31);
        hash = DownloadLogger.d(this.progressHeight, hash, 31);
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        // Each flag is multiplied by 31 before the next one is added.
        return ((DownloadLogger.d(this.statusIndicatorSize, hash, 31) + (this.isTablet ? 1231 : 1237)) * 31 + (this.isLandscape ? 1231 : 1237)) * 31 + (this.useStaggeredGrid ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Float sizes are printed through y2.e.b and long sizes through y2.m_2.e, not as raw
        // numbers.
        return "PairingResponsiveConfig(columnsCount=" + this.columnsCount + ", cardHeight=" + y2.e.b(this.cardHeight) + ", cardPadding=" + y2.e.b(this.cardPadding) + ", iconSize=" + y2.e.b(this.iconSize) + ", iconBackgroundSize=" + y2.e.b(this.iconBackgroundSize) + ", titleFontSize=" + y2.m_2.e(this.titleFontSize) + ", progressFontSize=" + y2.m_2.e(this.progressFontSize) + ", headerFontSize=" + y2.m_2.e(this.headerFontSize) + ", layoutPadding=" + y2.e.b(this.layoutPadding) + ", itemSpacing=" + y2.e.b(this.itemSpacing) + ", navigationIconSize=" + y2.e.b(this.navigationIconSize) + ", cornerRadius=" + y2.e.b(this.cornerRadius) + ", elevation=" + y2.e.b(this.elevation) + ", progressHeight=" + y2.e.b(this.progressHeight) + ", statusIndicatorSize=" + y2.e.b(this.statusIndicatorSize) + ", isTablet=" + this.isTablet + ", isLandscape=" + this.isLandscape + ", useStaggeredGrid=" + this.useStaggeredGrid + ")";
    }
}
