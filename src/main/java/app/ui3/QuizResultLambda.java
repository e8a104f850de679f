/*
 * Renders the quiz result UI in two layers picked by kind. Any non-zero kind wraps a kind 0 copy
 * holding the same data and result in a1.i.b and passes it to ActionButton.AppTheme. Kind 0 takes
 * an ActionDispatcher for result from the composer slot and gives it, with data, to
 * CommonUtils.renderResultsScreen.
 */
package app.ui3;

import app.dispatch.ActionDispatcher;
import app.theme.ActionButton;
import app.util.CommonUtils;
import com.renletec.notes.QuizResult;

/** Composable content of the quiz result screen; kind 0 draws the screen, other kinds wrap it in the theme. */
public final class QuizResultLambda implements kotlin.jvm.functions.Function2 {
    public final QuizResultData data;
    public final QuizResult result;
    public final int kind;

    public QuizResultLambda(QuizResultData data, QuizResult result, int kind) {
        this.kind = kind;
        this.data = data;
        this.result = result;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 c = (s0.o_2) a;
        int dirty = ((Number) b).intValue();
        switch (kind) {
            case 0: {
                // The body is skipped, with c.Q() run instead, only if the low two bits of dirty
                // equal 2 and c.C() returns true. For example, dirty 10 has low bits 2.
                if ((dirty & 3) != 2 || !c.C()) {
                    c.W(101071350);
                    QuizResult r = result;
                    boolean changed = c.f(r);
                    // The cached dispatcher is replaced only when c.f(r) returns true or the slot
                    // holds Composer.Empty. Otherwise onCreate keeps its earlier identity.
                    Object next = c.L();
                    if (changed || next == androidx.compose.runtime.Composer.Empty) {
                        next = new ActionDispatcher(r, 18);
                        c.g0(next);
                    }
                    kotlin.jvm.functions.Function0<kotlin.Unit> onCreate = (kotlin.jvm.functions.Function0<kotlin.Unit>) next;
                    c.p(false);
                    CommonUtils.renderResultsScreen(data, onCreate, c, 0);
                } else {
                    c.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((dirty & 3) != 2 || !c.C()) {
                    QuizResult r = this.result;
                    // The kind 0 copy is recreated on each call and carries the same data and
                    // result.
                    a1.d_2 content = a1.i.b(
                            -1927451138,
                            new QuizResultLambda(data, r, 0),
                            c);
                    ActionButton.AppTheme(false, false, content, c, 384);
                } else {
                    c.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
