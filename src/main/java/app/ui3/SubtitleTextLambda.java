/*
 * Draws a one-line subtitle counting the chosen chapters and available questions, in medium weight
 * at the config's progress font size, behind the usual skip check.
 */
package app.ui3;

import kotlin.Unit;
import fonts.TextWeight;
import kotlin.jvm.functions.Function2;
import material.TextComponent;
import modifier.ModifierCompanion;
import runtime.Composer;

public final class SubtitleTextLambda implements Function2 {
    public final int chapterCount;
    public final int questionCount;
    public final QuizResponsiveConfig config;
    public final long textColor;

    public SubtitleTextLambda(int chapterCount, int questionCount, QuizResponsiveConfig config, long textColor) {
        this.chapterCount = chapterCount;
        this.questionCount = questionCount;
        this.config = config;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Built by concatenation: chapterCount 3 and questionCount 45 give "From 3 selected
            // chapters: 45 questions available". The counts are shown as given, including 0 or
            // negative values.
            String subtitle = "From " + this.chapterCount + " selected chapters: " + this.questionCount + " questions available";
            long fontSize = this.config.progressFontSize;
            ui.text.font.FontWeight weight = TextWeight.Medium;
            // The modifier comes from b_2.i with 12, and 196656 and 131024 are passed as flags.
            TextComponent.text(subtitle, androidx.compose.foundation.layout.b_2.i(ModifierCompanion.INSTANCE, 12), this.textColor, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
