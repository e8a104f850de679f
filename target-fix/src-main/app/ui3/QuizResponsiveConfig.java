package app.ui3;

import d3.Logger2;
import od.DownloadLogger;

public final class QuizResponsiveConfig {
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

    public QuizResponsiveConfig(int columnsCount, float cardHeight, float cardPadding, float iconSize, float iconBackgroundSize, long titleFontSize, long progressFontSize, long headerFontSize, float layoutPadding, float itemSpacing, float navigationIconSize, float cornerRadius, float elevation, float progressHeight, float statusIndicatorSize, boolean isTablet, boolean isLandscape, boolean useStaggeredGrid) {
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
        if (obj instanceof QuizResponsiveConfig) {
            QuizResponsiveConfig quizResponsiveConfig = (QuizResponsiveConfig) obj;
            if (this.columnsCount == quizResponsiveConfig.columnsCount && y2.e.a(this.cardHeight, quizResponsiveConfig.cardHeight) && y2.e.a(this.cardPadding, quizResponsiveConfig.cardPadding) && y2.e.a(this.iconSize, quizResponsiveConfig.iconSize) && y2.e.a(this.iconBackgroundSize, quizResponsiveConfig.iconBackgroundSize) && y2.m_2.a(this.titleFontSize, quizResponsiveConfig.titleFontSize) && y2.m_2.a(this.progressFontSize, quizResponsiveConfig.progressFontSize) && y2.m_2.a(this.headerFontSize, quizResponsiveConfig.headerFontSize) && y2.e.a(this.layoutPadding, quizResponsiveConfig.layoutPadding) && y2.e.a(this.itemSpacing, quizResponsiveConfig.itemSpacing) && y2.e.a(this.navigationIconSize, quizResponsiveConfig.navigationIconSize) && y2.e.a(this.cornerRadius, quizResponsiveConfig.cornerRadius) && y2.e.a(this.elevation, quizResponsiveConfig.elevation) && y2.e.a(this.progressHeight, quizResponsiveConfig.progressHeight) && y2.e.a(this.statusIndicatorSize, quizResponsiveConfig.statusIndicatorSize) && this.isTablet == quizResponsiveConfig.isTablet && this.isLandscape == quizResponsiveConfig.isLandscape && this.useStaggeredGrid == quizResponsiveConfig.useStaggeredGrid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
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
        return ((DownloadLogger.d(this.statusIndicatorSize, hash, 31) + (this.isTablet ? 1231 : 1237)) * 31 + (this.isLandscape ? 1231 : 1237)) * 31 + (this.useStaggeredGrid ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "QuizResponsiveConfig(columnsCount=" + this.columnsCount + ", cardHeight=" + y2.e.b(this.cardHeight) + ", cardPadding=" + y2.e.b(this.cardPadding) + ", iconSize=" + y2.e.b(this.iconSize) + ", iconBackgroundSize=" + y2.e.b(this.iconBackgroundSize) + ", titleFontSize=" + y2.m_2.e(this.titleFontSize) + ", progressFontSize=" + y2.m_2.e(this.progressFontSize) + ", headerFontSize=" + y2.m_2.e(this.headerFontSize) + ", layoutPadding=" + y2.e.b(this.layoutPadding) + ", itemSpacing=" + y2.e.b(this.itemSpacing) + ", navigationIconSize=" + y2.e.b(this.navigationIconSize) + ", cornerRadius=" + y2.e.b(this.cornerRadius) + ", elevation=" + y2.e.b(this.elevation) + ", progressHeight=" + y2.e.b(this.progressHeight) + ", statusIndicatorSize=" + y2.e.b(this.statusIndicatorSize) + ", isTablet=" + this.isTablet + ", isLandscape=" + this.isLandscape + ", useStaggeredGrid=" + this.useStaggeredGrid + ")";
    }
}
