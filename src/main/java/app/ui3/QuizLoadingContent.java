/*
 * Shows a quiz loading message: variant 0 draws the "Loading Quiz..." text in the scheme's
 * contentColor at config.textSize, and any other variant nests a fresh variant-0 instance as the
 * first slot of ButtonComponents.b, coloured from the scheme's containerColor through
 * MaterialTokens.a.
 */
package app.ui3;

import app.billing.ButtonComponents;
import app.billing.MaterialTokens;
import app.billing.Text;
import a1.ComposableLambdaFactory;
import s0.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class QuizLoadingContent implements Function2 {
    public final int variant;
    public final ColorScheme quiz;
    public final QuizTestResponsiveConfig config;

    public QuizLoadingContent(ColorScheme colorScheme, QuizTestResponsiveConfig quizTestResponsiveConfig, int variant) {
        this.variant = variant;
        this.quiz = colorScheme;
        this.config = quizTestResponsiveConfig;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When obj2 & 3 equals 2, for example obj2 = 2 or 6, and composer.C() returns
                // true, only composer.Q() runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Text.b("Loading Quiz...", null, this.quiz.contentColor, this.config.textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131058);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // The inner instance gets the same scheme and config, so both levels read
                    // identical values.
                    ButtonComponents.b(ComposableLambdaFactory.b(-1630378200, new QuizLoadingContent(this.quiz, this.config, 0), composer2), null, null, null, 0.0f, null, MaterialTokens.a(this.quiz.containerColor, composer2), composer2, 6, 190);
                }
                return unit;
        }
    }
}
