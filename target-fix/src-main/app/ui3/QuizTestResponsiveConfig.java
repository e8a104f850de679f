package app.ui3;

import app.format.FormatKt;
import app.hashing.HashMixer;
import app.util.DownloadLogger;

/**
 * Immutable layout values for the quiz test screen. Its 19 fields are all covered by equals,
 * hashCode and toString, so a new field must be added to all three and to the constructor.
 */
public final class QuizTestResponsiveConfig {
    public final float cardPadding;
    public final float cornerRadius;
    public final float elevationSize;
    public final float horizontalPadding;
    public final boolean isLandscape;
    public final boolean isTablet;
    public final float optionImageHeight;
    public final float optionKeySize;
    public final float progressBarHeight;
    public final float questionImageHeight;
    public final long buttonTextSize;
    public final long optionKeyTextSize;
    public final long optionTextSize;
    public final long progressTextSize;
    public final long questionTextSize;
    public final long subtitleTextSize;
    public final long timerTextSize;
    public final long titleTextSize;
    public final float verticalSpacing;

    /**
     * optionKeySize, a float, sits between buttonTextSize and optionKeyTextSize, both longs, so
     * the float and long runs interleave. Match this order, not the field declarations, when
     * calling.
     */
    public QuizTestResponsiveConfig(float horizontalPadding, float verticalSpacing, float cardPadding, long questionTextSize, long optionTextSize, long titleTextSize, long subtitleTextSize, long progressTextSize, long timerTextSize, long buttonTextSize, float optionKeySize, long optionKeyTextSize, float questionImageHeight, float optionImageHeight, float cornerRadius, float elevationSize, float progressBarHeight, boolean isTablet, boolean isLandscape) {
        this.horizontalPadding = horizontalPadding;
        this.verticalSpacing = verticalSpacing;
        this.cardPadding = cardPadding;
        this.questionTextSize = questionTextSize;
        this.optionTextSize = optionTextSize;
        this.titleTextSize = titleTextSize;
        this.subtitleTextSize = subtitleTextSize;
        this.progressTextSize = progressTextSize;
        this.timerTextSize = timerTextSize;
        this.buttonTextSize = buttonTextSize;
        this.optionKeySize = optionKeySize;
        this.optionKeyTextSize = optionKeyTextSize;
        this.questionImageHeight = questionImageHeight;
        this.optionImageHeight = optionImageHeight;
        this.cornerRadius = cornerRadius;
        this.elevationSize = elevationSize;
        this.progressBarHeight = progressBarHeight;
        this.isTablet = isTablet;
        this.isLandscape = isLandscape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizTestResponsiveConfig)) {
            return false;
        }
        QuizTestResponsiveConfig other = (QuizTestResponsiveConfig) obj;
        // As in the constructor, optionKeySize is compared as a float between two long
        // comparisons. Keep each field with the helper that matches its type.
        return y2.e.a(this.horizontalPadding, other.horizontalPadding) && y2.e.a(this.verticalSpacing, other.verticalSpacing) && y2.e.a(this.cardPadding, other.cardPadding) && y2.m_2.a(this.questionTextSize, other.questionTextSize) && y2.m_2.a(this.optionTextSize, other.optionTextSize) && y2.m_2.a(this.titleTextSize, other.titleTextSize) && y2.m_2.a(this.subtitleTextSize, other.subtitleTextSize) && y2.m_2.a(this.progressTextSize, other.progressTextSize) && y2.m_2.a(this.timerTextSize, other.timerTextSize) && y2.m_2.a(this.buttonTextSize, other.buttonTextSize) && y2.e.a(this.optionKeySize, other.optionKeySize) && y2.m_2.a(this.optionKeyTextSize, other.optionKeyTextSize) && y2.e.a(this.questionImageHeight, other.questionImageHeight) && y2.e.a(this.optionImageHeight, other.optionImageHeight) && y2.e.a(this.cornerRadius, other.cornerRadius) && y2.e.a(this.elevationSize, other.elevationSize) && y2.e.a(this.progressBarHeight, other.progressBarHeight) && this.isTablet == other.isTablet && this.isLandscape == other.isLandscape;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in constructor order. Booleans add 1231 or 1237
        // like Boolean.hashCode, so with both flags true the result ends as (h + 1231) * 31 +
        // 1231.
        int result = Float.floatToIntBits(this.horizontalPadding) * 31;
        result = DownloadLogger.mixFloatHash(this.verticalSpacing, result, 31);
        result = DownloadLogger.mixFloatHash(this.cardPadding, result, 31);
        result = HashMixer.mixLongHash(this.questionTextSize, result, 31);
        result = HashMixer.mixLongHash(this.optionTextSize, result, 31);
        result = HashMixer.mixLongHash(this.titleTextSize, result, 31);
        result = HashMixer.mixLongHash(this.subtitleTextSize, result, 31);
        result = HashMixer.mixLongHash(this.progressTextSize, result, 31);
        result = HashMixer.mixLongHash(this.timerTextSize, result, 31);
        result = HashMixer.mixLongHash(this.buttonTextSize, result, 31);
        result = DownloadLogger.mixFloatHash(this.optionKeySize, result, 31);
        result = HashMixer.mixLongHash(this.optionKeyTextSize, result, 31);
        result = DownloadLogger.mixFloatHash(this.questionImageHeight, result, 31);
        result = DownloadLogger.mixFloatHash(this.optionImageHeight, result, 31);
        result = DownloadLogger.mixFloatHash(this.cornerRadius, result, 31);
        result = DownloadLogger.mixFloatHash(this.elevationSize, result, 31);
        return (DownloadLogger.mixFloatHash(this.progressBarHeight, result, 31) + (this.isTablet ? 1231 : 1237)) * 31 + (this.isLandscape ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String horizontalPaddingText = y2.e.b(this.horizontalPadding);
        String verticalSpacingText = y2.e.b(this.verticalSpacing);
        String cardPaddingText = y2.e.b(this.cardPadding);
        String questionTextSizeText = y2.m_2.e(this.questionTextSize);
        String optionTextSizeText = y2.m_2.e(this.optionTextSize);
        String titleTextSizeText = y2.m_2.e(this.titleTextSize);
        String subtitleTextSizeText = y2.m_2.e(this.subtitleTextSize);
        String progressTextSizeText = y2.m_2.e(this.progressTextSize);
        String timerTextSizeText = y2.m_2.e(this.timerTextSize);
        String buttonTextSizeText = y2.m_2.e(this.buttonTextSize);
        String optionKeySizeText = y2.e.b(this.optionKeySize);
        String optionKeyTextSizeText = y2.m_2.e(this.optionKeyTextSize);
        String questionImageHeightText = y2.e.b(this.questionImageHeight);
        String optionImageHeightText = y2.e.b(this.optionImageHeight);
        String cornerRadiusText = y2.e.b(this.cornerRadius);
        String elevationSizeText = y2.e.b(this.elevationSize);
        String progressBarHeightText = y2.e.b(this.progressBarHeight);
        // Each appendParts call ends with the next field's label, and the value for that label
        // must be appended next.
        StringBuilder builder = FormatKt.builderOf("QuizTestResponsiveConfig(horizontalPadding=", horizontalPaddingText, ", verticalSpacing=", verticalSpacingText, ", cardPadding=");
        DownloadLogger.appendParts(builder, cardPaddingText, ", questionTextSize=", questionTextSizeText, ", optionTextSize=");
        DownloadLogger.appendParts(builder, optionTextSizeText, ", titleTextSize=", titleTextSizeText, ", subtitleTextSize=");
        DownloadLogger.appendParts(builder, subtitleTextSizeText, ", progressTextSize=", progressTextSizeText, ", timerTextSize=");
        DownloadLogger.appendParts(builder, timerTextSizeText, ", buttonTextSize=", buttonTextSizeText, ", optionKeySize=");
        DownloadLogger.appendParts(builder, optionKeySizeText, ", optionKeyTextSize=", optionKeyTextSizeText, ", questionImageHeight=");
        DownloadLogger.appendParts(builder, questionImageHeightText, ", optionImageHeight=", optionImageHeightText, ", cornerRadius=");
        DownloadLogger.appendParts(builder, cornerRadiusText, ", elevationSize=", elevationSizeText, ", progressBarHeight=");
        // progressBarHeight is appended on its own because no further grouped call follows it.
        builder.append(progressBarHeightText);
        builder.append(", isTablet=");
        builder.append(this.isTablet);
        builder.append(", isLandscape=");
        builder.append(this.isLandscape);
        builder.append(")");
        return builder.toString();
    }
}
