/*
 * Builds the past papers UI in two nested layers chosen by kind. The themed layer creates a kind 0
 * copy with the same subject, year and papers, passes it through a1.i.b and hands the result to
 * ActionButton.AppTheme. The kind 0 layer gets an ActionDispatcher for papers from the composer
 * and renders CommonUtils.renderScaffoldScreen with it.
 */
package app.ui3;

import app.dispatch.ActionDispatcher;
import app.theme.ActionButton;
import app.util.CommonUtils;
import com.renletec.notes.ViewPastPapers;

/** Composable content of the past papers screen; kind 0 draws the screen, other kinds wrap it in the theme. */
public final class PastPapersLambda implements kotlin.jvm.functions.Function2 {
    public final String subject;
    public final String year;
    public final ViewPastPapers papers;
    public final int kind;

    public PastPapersLambda(String subject, String year, ViewPastPapers papers, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.year = year;
        this.papers = papers;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 c = (s0.o_2) a;
        int dirty = ((Number) b).intValue();
        switch (kind) {
            case 0: {
                // The body runs unless the low two bits of dirty equal 2 and c.C() returns true,
                // in which case only c.Q() runs. For example, dirty 6 (binary 110) lets c.C()
                // decide, while dirty 1 always runs the body.
                if ((dirty & 3) != 2 || !c.C()) {
                    c.W(2083158807);
                    ViewPastPapers p = papers;
                    boolean changed = c.f(p);
                    // The dispatcher stored in the composer slot is reused, so onCreate stays the
                    // same object across calls.
                    Object next = c.L();
                    if (changed || next == androidx.compose.runtime.Composer.Empty) {
                        next = new ActionDispatcher(p, 26);
                        c.g0(next);
                    }
                    kotlin.jvm.functions.Function0<kotlin.Unit> onCreate = (kotlin.jvm.functions.Function0<kotlin.Unit>) next;
                    c.p(false);
                    CommonUtils.renderScaffoldScreen(subject, year, onCreate, c, 0);
                } else {
                    c.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((dirty & 3) != 2 || !c.C()) {
                    ViewPastPapers p = this.papers;
                    // A new kind 0 instance is made on every call; only kind differs from this
                    // one.
                    a1.d_2 content = a1.i.b(
                            972448126,
                            new PastPapersLambda(subject, year, p, 0),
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
