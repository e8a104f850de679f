/*
 * Holds twelve layout values fixed at construction, seven floats and five longs, with value
 * equality: equals compares them field by field, hashCode folds the same twelve fields, and
 * toString lists each with its name. Any field added or removed must be reflected in the
 * constructor and all three methods so that equal objects keep equal hashes.
 */
package app.ui3;

import y2.FloatComparer;
import y2.LongComparer;
import app.util.DownloadLogger;
import app.logging.Logger2;
import app.format.FormatKt;

public final class ResponsiveDimensions {
    public final float cardWidth;
    public final float cardHeight;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final long titleFontSize;
    public final long sectionTitleSize;
    public final long cardTitleSize;
    public final float slidingCardHeight;
    public final float headerIconSize;
    public final float classCardSize;
    public final long adTitleSize;
    public final long adBodySize;

    /**
     * Parameters map one to one onto fields in the same order; floats and longs sit in groups, so
     * a misplaced value of the same type still compiles.
     */
    public ResponsiveDimensions(float cardWidth, float cardHeight, float horizontalPadding, float verticalPadding, long titleFontSize, long sectionTitleSize, long cardTitleSize, float slidingCardHeight, float headerIconSize, float classCardSize, long adTitleSize, long adBodySize) {
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.titleFontSize = titleFontSize;
        this.sectionTitleSize = sectionTitleSize;
        this.cardTitleSize = cardTitleSize;
        this.slidingCardHeight = slidingCardHeight;
        this.headerIconSize = headerIconSize;
        this.classCardSize = classCardSize;
        this.adTitleSize = adTitleSize;
        this.adBodySize = adBodySize;
    }

    public final boolean equals(Object obj) {
        // The same reference returns true at once; a null or non-ResponsiveDimensions argument
        // fails instanceof and returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponsiveDimensions)) {
            return false;
        }
        ResponsiveDimensions responsiveDimensions = (ResponsiveDimensions) obj;
        // Floats go through FloatComparer.equal and longs through LongComparer.equal, in
        // declaration order; the && chain stops at the first mismatch.
        return FloatComparer.equal(this.cardWidth, responsiveDimensions.cardWidth) && FloatComparer.equal(this.cardHeight, responsiveDimensions.cardHeight) && FloatComparer.equal(this.horizontalPadding, responsiveDimensions.horizontalPadding) && FloatComparer.equal(this.verticalPadding, responsiveDimensions.verticalPadding) && LongComparer.equal(this.titleFontSize, responsiveDimensions.titleFontSize) && LongComparer.equal(this.sectionTitleSize, responsiveDimensions.sectionTitleSize) && LongComparer.equal(this.cardTitleSize, responsiveDimensions.cardTitleSize) && FloatComparer.equal(this.slidingCardHeight, responsiveDimensions.slidingCardHeight) && FloatComparer.equal(this.headerIconSize, responsiveDimensions.headerIconSize) && FloatComparer.equal(this.classCardSize, responsiveDimensions.classCardSize) && LongComparer.equal(this.adTitleSize, responsiveDimensions.adTitleSize) && LongComparer.equal(this.adBodySize, responsiveDimensions.adBodySize);
    }

    public final int hashCode() {
        // Folding runs in declaration order: floatToIntBits(cardWidth) times 31 seeds the chain,
        // then each nested helper takes the next field, the running value and 31, from cardHeight
        // innermost out to adTitleSize outermost. With cardWidth = 1.0f the seed is 1065353216 *
        // 31, which overflows and wraps as Java int arithmetic does.
        int hash = Logger2.hashLong(this.adTitleSize, DownloadLogger.mixFloatHash(this.classCardSize, DownloadLogger.mixFloatHash(this.headerIconSize, DownloadLogger.mixFloatHash(this.slidingCardHeight, Logger2.hashLong(this.cardTitleSize, Logger2.hashLong(this.sectionTitleSize, Logger2.hashLong(this.titleFontSize, DownloadLogger.mixFloatHash(this.verticalPadding, DownloadLogger.mixFloatHash(this.horizontalPadding, DownloadLogger.mixFloatHash(this.cardHeight, Float.floatToIntBits(this.cardWidth) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        long adBodySize = this.adBodySize;
        // adBodySize is not passed through a 31-based helper but its hash is simply added to the
        // folded result.
        return LongComparer.hash(adBodySize) + hash;
    }

    public final String toString() {
        String cardWidthText = FloatComparer.format(this.cardWidth);
        String cardHeightText = FloatComparer.format(this.cardHeight);
        String horizontalPaddingText = FloatComparer.format(this.horizontalPadding);
        String verticalPaddingText = FloatComparer.format(this.verticalPadding);
        String titleFontSizeText = LongComparer.format(this.titleFontSize);
        String sectionTitleSizeText = LongComparer.format(this.sectionTitleSize);
        String cardTitleSizeText = LongComparer.format(this.cardTitleSize);
        String slidingCardHeightText = FloatComparer.format(this.slidingCardHeight);
        String headerIconSizeText = FloatComparer.format(this.headerIconSize);
        String classCardSizeText = FloatComparer.format(this.classCardSize);
        String adTitleSizeText = LongComparer.format(this.adTitleSize);
        String adBodySizeText = LongComparer.format(this.adBodySize);
        // Labels and values alternate, each label carrying the comma and name of the next field,
        // so the pieces must stay in this exact order; finishString adds the closing ")" and its
        // result is returned.
        StringBuilder builder = FormatKt.beginString("ResponsiveDimensions(cardWidth=", cardWidthText, ", cardHeight=", cardHeightText, ", horizontalPadding=");
        DownloadLogger.appendParts(builder, horizontalPaddingText, ", verticalPadding=", verticalPaddingText, ", titleFontSize=");
        DownloadLogger.appendParts(builder, titleFontSizeText, ", sectionTitleSize=", sectionTitleSizeText, ", cardTitleSize=");
        DownloadLogger.appendParts(builder, cardTitleSizeText, ", slidingCardHeight=", slidingCardHeightText, ", headerIconSize=");
        DownloadLogger.appendParts(builder, headerIconSizeText, ", classCardSize=", classCardSizeText, ", adTitleSize=");
        return FormatKt.finishString(builder, adTitleSizeText, ", adBodySize=", adBodySizeText, ")");
    }
}
