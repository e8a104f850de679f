package app.ui3;

import app.dispatch.ActionDispatcher;
import a1.ComposableLambdaKt;
import com.renletec.notes.QuizTest;
import kotlin.Unit;
import java.util.List;
import s0.Composer;
import s0.EmptyMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.ActionButton;

/**
 * Mode 0 draws the quiz screen. Any other mode wraps a mode 0 copy of this object in AppTheme, so
 * the screen always renders inside the theme.
 */
public final class QuizContent implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final int count;
    public final List items;
    public final String footer;
    public final QuizTest quiz;

    public QuizContent(String title, String subtitle, int count, List items, String footer, QuizTest quizTest, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.items = items;
        this.footer = footer;
        this.quiz = quizTest;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // When the low two bits of the flags equal 2 and the composer reports it can skip,
                // nothing is drawn this pass.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // W and the p(false) below enclose the remembered action. Both run only on the
                    // drawing path and must stay paired.
                    composer.W(1639214657);
                    boolean changed = composer.f(this.quiz);
                    Object remembered = composer.L();
                    // A new ActionDispatcher is made only when quiz has changed or nothing has
                    // been stored yet. Otherwise the stored one is reused, so the action keeps its
                    // identity across passes.
                    if (changed || remembered == EmptyMarker.a) {
                        remembered = new ActionDispatcher(this.quiz, 19);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    QuizScreens.TestScreen(this.title, this.subtitle, this.count, this.items, this.footer, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Passes a new mode 0 instance carrying the same fields, which is what stops
                    // this branch from recursing into itself.
                    ActionButton.AppTheme(false, false, ComposableLambdaKt.b(-128482274, new QuizContent(this.title, this.subtitle, this.count, this.items, this.footer, this.quiz, 0), composer), composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
