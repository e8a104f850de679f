package app.ui3;

import app.dispatch.ActionDispatcher;
import com.renletec.notes.Quiz;
import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.ActionButton;

/**
 * Variant 0 shows the quiz screen. Every other variant passes a new variant-0 instance, through
 * a1.i.b, as the content of ActionButton.AppTheme.
 */
public final class QuizScreenLambda implements Function2 {
    public final int variant;
    public final Quiz $quiz;

    public QuizScreenLambda(Quiz quiz, int variant) {
        this.variant = variant;
        this.$quiz = quiz;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // Skip when the composition reports no changes.
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // W here and p(false) below enclose the cached dispatcher, so move or remove
                    // them together.
                    composer.W(-271595389);
                    boolean changed = composer.h(this.$quiz);
                    Object remembered = composer.L();
                    // A new ActionDispatcher is built only when the quiz changed or the slot still
                    // holds Composer.Empty. g0 stores it, so later passes reuse the same instance.
                    if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                        Quiz quiz = this.$quiz;
                        remembered = new ActionDispatcher(quiz, 17);
                        composer.g0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    QuizScreens.QuizHome(action, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                // This is the same skip test as variant 0. For example, p2 = 6 gives 6 & 3 = 2, so
                // the call is skipped only if composer.C() is also true.
                if ((((Number) p2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    ActionButton.AppTheme(false, false, a1.i.b(-1715715490, new QuizScreenLambda(this.$quiz, 0), composer2), composer2, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
