package app.ui3;

import s0.Composer;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 shows "Error" and any other kind shows "Submit Quiz". Both are sized by
 * quiz.titleTextSize.
 */
public final class QuizButtonContent implements Function2 {
    public final int kind;
    public final QuizTestResponsiveConfig quiz;

    public QuizButtonContent(QuizTestResponsiveConfig quizTestResponsiveConfig, int kind) {
        this.kind = kind;
        this.quiz = quizTestResponsiveConfig;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    p0.y5_2.b("Error", null, 0L, this.quiz.titleTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131062);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    // Only the submit label passes r2.j_2.f, with its own pair of int flag values
                    // differing from the "Error" call.
                    p0.y5_2.b("Submit Quiz", null, 0L, this.quiz.titleTextSize, r2.j_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131030);
                } else {
                    composer2.Q();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
