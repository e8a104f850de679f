package app.ui3;

import app.format.FormatKt;
import app.hashing.HashMixer;
import app.util.DownloadLogger;

/**
 * Immutable layout values for the quiz result screen. equals, hashCode and toString each list all
 * 24 fields. A new field must be added to the constructor and to all three methods, or two configs
 * that differ only in that field would compare equal.
 */
public final class QuizResultResponsiveConfig {
    public final long captionTextSize;
    public final float cardPadding;
    public final float cornerRadius;
    public final float elevationSize;
    public final float horizontalPadding;
    public final boolean isLandscape;
    public final boolean isTablet;
    public final float optionImageHeight;
    public final float optionKeySize;
    public final long optionTextSize;
    public final float progressBarHeight;
    public final float questionImageHeight;
    public final long questionTextSize;
    public final float scoreCircleSize;
    public final long bodyTextSize;
    public final long buttonTextSize;
    public final long performanceTextSize;
    public final long scoreTextSize;
    public final long statisticLabelSize;
    public final long statisticValueSize;
    public final float statisticIconSize;
    public final long subtitleTextSize;
    public final long titleTextSize;
    public final float verticalSpacing;

    /**
     * Parameter order differs from field declaration order, and runs of floats and longs sit next
     * to each other. Swapping two arguments of the same type compiles without warning, so callers
     * must follow this list, not the field declarations.
     */
    public QuizResultResponsiveConfig(float horizontalPadding, float verticalSpacing, float cardPadding, long titleTextSize, long subtitleTextSize, long bodyTextSize, long questionTextSize, long optionTextSize, long captionTextSize, long buttonTextSize, long scoreTextSize, long performanceTextSize, long statisticValueSize, long statisticLabelSize, float scoreCircleSize, float statisticIconSize, float questionImageHeight, float optionImageHeight, float cornerRadius, float elevationSize, float progressBarHeight, float optionKeySize, boolean isTablet, boolean isLandscape) {
        this.horizontalPadding = horizontalPadding;
        this.verticalSpacing = verticalSpacing;
        this.cardPadding = cardPadding;
        this.titleTextSize = titleTextSize;
        this.subtitleTextSize = subtitleTextSize;
        this.bodyTextSize = bodyTextSize;
        this.questionTextSize = questionTextSize;
        this.optionTextSize = optionTextSize;
        this.captionTextSize = captionTextSize;
        this.buttonTextSize = buttonTextSize;
        this.scoreTextSize = scoreTextSize;
        this.performanceTextSize = performanceTextSize;
        this.statisticValueSize = statisticValueSize;
        this.statisticLabelSize = statisticLabelSize;
        this.scoreCircleSize = scoreCircleSize;
        this.statisticIconSize = statisticIconSize;
        this.questionImageHeight = questionImageHeight;
        this.optionImageHeight = optionImageHeight;
        this.cornerRadius = cornerRadius;
        this.elevationSize = elevationSize;
        this.progressBarHeight = progressBarHeight;
        this.optionKeySize = optionKeySize;
        this.isTablet = isTablet;
        this.isLandscape = isLandscape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizResultResponsiveConfig)) {
            return false;
        }
        QuizResultResponsiveConfig other = (QuizResultResponsiveConfig) obj;
        // Long fields go through one helper and float fields through another. If a field's type
        // changes, its helper must change here, in hashCode and in toString.
        return y2.e.a(this.horizontalPadding, other.horizontalPadding) && y2.e.a(this.verticalSpacing, other.verticalSpacing) && y2.e.a(this.cardPadding, other.cardPadding) && y2.m_2.a(this.titleTextSize, other.titleTextSize) && y2.m_2.a(this.subtitleTextSize, other.subtitleTextSize) && y2.m_2.a(this.bodyTextSize, other.bodyTextSize) && y2.m_2.a(this.questionTextSize, other.questionTextSize) && y2.m_2.a(this.optionTextSize, other.optionTextSize) && y2.m_2.a(this.captionTextSize, other.captionTextSize) && y2.m_2.a(this.buttonTextSize, other.buttonTextSize) && y2.m_2.a(this.scoreTextSize, other.scoreTextSize) && y2.m_2.a(this.performanceTextSize, other.performanceTextSize) && y2.m_2.a(this.statisticValueSize, other.statisticValueSize) && y2.m_2.a(this.statisticLabelSize, other.statisticLabelSize) && y2.e.a(this.scoreCircleSize, other.scoreCircleSize) && y2.e.a(this.statisticIconSize, other.statisticIconSize) && y2.e.a(this.questionImageHeight, other.questionImageHeight) && y2.e.a(this.optionImageHeight, other.optionImageHeight) && y2.e.a(this.cornerRadius, other.cornerRadius) && y2.e.a(this.elevationSize, other.elevationSize) && y2.e.a(this.progressBarHeight, other.progressBarHeight) && y2.e.a(this.optionKeySize, other.optionKeySize) && this.isTablet == other.isTablet && this.isLandscape == other.isLandscape;
    }

    @Override
    public final int hashCode() {
        // Seeded from the raw float bits of the first field. Every later field is folded in with
        // multiplier 31, in the same order as equals.
        int result = Float.floatToIntBits(this.horizontalPadding) * 31;
        result = DownloadLogger.mixFloatHash(this.verticalSpacing, result, 31);
        result = DownloadLogger.mixFloatHash(this.cardPadding, result, 31);
        result = HashMixer.mixLongHash(this.titleTextSize, result, 31);
        result = HashMixer.mixLongHash(this.subtitleTextSize, result, 31);
        result = HashMixer.mixLongHash(this.bodyTextSize, result, 31);
        result = HashMixer.mixLongHash(this.questionTextSize, result, 31);
        result = HashMixer.mixLongHash(this.optionTextSize, result, 31);
        result = HashMixer.mixLongHash(this.captionTextSize, result, 31);
        result = HashMixer.mixLongHash(this.buttonTextSize, result, 31);
        result = HashMixer.mixLongHash(this.scoreTextSize, result, 31);
        result = HashMixer.mixLongHash(this.performanceTextSize, result, 31);
        result = HashMixer.mixLongHash(this.statisticValueSize, result, 31);
        result = HashMixer.mixLongHash(this.statisticLabelSize, result, 31);
        result = DownloadLogger.mixFloatHash(this.scoreCircleSize, result, 31);
        result = DownloadLogger.mixFloatHash(this.statisticIconSize, result, 31);
        result = DownloadLogger.mixFloatHash(this.questionImageHeight, result, 31);
        result = DownloadLogger.mixFloatHash(this.optionImageHeight, result, 31);
        result = DownloadLogger.mixFloatHash(this.cornerRadius, result, 31);
        result = DownloadLogger.mixFloatHash(this.elevationSize, result, 31);
        result = DownloadLogger.mixFloatHash(this.progressBarHeight, result, 31);
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses. With
        // isTablet true and isLandscape false, the tail is (h + 1231) * 31 + 1237.
        return (DownloadLogger.mixFloatHash(this.optionKeySize, result, 31) + (this.isTablet ? 1231 : 1237)) * 31 + (this.isLandscape ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String horizontalPaddingText = y2.e.b(this.horizontalPadding);
        String verticalSpacingText = y2.e.b(this.verticalSpacing);
        String cardPaddingText = y2.e.b(this.cardPadding);
        String titleTextSizeText = y2.m_2.e(this.titleTextSize);
        String subtitleTextSizeText = y2.m_2.e(this.subtitleTextSize);
        String bodyTextSizeText = y2.m_2.e(this.bodyTextSize);
        String questionTextSizeText = y2.m_2.e(this.questionTextSize);
        String optionTextSizeText = y2.m_2.e(this.optionTextSize);
        String captionTextSizeText = y2.m_2.e(this.captionTextSize);
        String buttonTextSizeText = y2.m_2.e(this.buttonTextSize);
        String scoreTextSizeText = y2.m_2.e(this.scoreTextSize);
        String performanceTextSizeText = y2.m_2.e(this.performanceTextSize);
        String statisticValueSizeText = y2.m_2.e(this.statisticValueSize);
        String statisticLabelSizeText = y2.m_2.e(this.statisticLabelSize);
        String scoreCircleSizeText = y2.e.b(this.scoreCircleSize);
        String statisticIconSizeText = y2.e.b(this.statisticIconSize);
        String questionImageHeightText = y2.e.b(this.questionImageHeight);
        String optionImageHeightText = y2.e.b(this.optionImageHeight);
        String cornerRadiusText = y2.e.b(this.cornerRadius);
        String elevationSizeText = y2.e.b(this.elevationSize);
        String progressBarHeightText = y2.e.b(this.progressBarHeight);
        String optionKeySizeText = y2.e.b(this.optionKeySize);
        // Every appendParts call ends with the label of the next field, so the next call must
        // start with that field's value. Reordering one call shifts every label after it.
        StringBuilder builder = FormatKt.builderOf("QuizResultResponsiveConfig(horizontalPadding=", horizontalPaddingText, ", verticalSpacing=", verticalSpacingText, ", cardPadding=");
        DownloadLogger.appendParts(builder, cardPaddingText, ", titleTextSize=", titleTextSizeText, ", subtitleTextSize=");
        DownloadLogger.appendParts(builder, subtitleTextSizeText, ", bodyTextSize=", bodyTextSizeText, ", questionTextSize=");
        DownloadLogger.appendParts(builder, questionTextSizeText, ", optionTextSize=", optionTextSizeText, ", captionTextSize=");
        DownloadLogger.appendParts(builder, captionTextSizeText, ", buttonTextSize=", buttonTextSizeText, ", scoreTextSize=");
        DownloadLogger.appendParts(builder, scoreTextSizeText, ", performanceTextSize=", performanceTextSizeText, ", statisticValueSize=");
        DownloadLogger.appendParts(builder, statisticValueSizeText, ", statisticLabelSize=", statisticLabelSizeText, ", scoreCircleSize=");
        DownloadLogger.appendParts(builder, scoreCircleSizeText, ", statisticIconSize=", statisticIconSizeText, ", questionImageHeight=");
        DownloadLogger.appendParts(builder, questionImageHeightText, ", optionImageHeight=", optionImageHeightText, ", cornerRadius=");
        DownloadLogger.appendParts(builder, cornerRadiusText, ", elevationSize=", elevationSizeText, ", progressBarHeight=");
        // This call leaves ", isTablet=" open, and the boolean appends below close it.
        DownloadLogger.appendParts(builder, progressBarHeightText, ", optionKeySize=", optionKeySizeText, ", isTablet=");
        builder.append(this.isTablet);
        builder.append(", isLandscape=");
        builder.append(this.isLandscape);
        builder.append(")");
        return builder.toString();
    }
}
