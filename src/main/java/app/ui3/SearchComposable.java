package app.ui3;

import app.dispatch.ActionDispatcher;
import app.notes.NotesScreenUtils;
import app.theme.ActionButton;
import com.renletec.notes.Search;

/** Composable content of the Search screen; kind 0 draws the screen, other kinds wrap it in the theme. */
public final class SearchComposable implements kotlin.jvm.functions.Function2 {
    public final Search search;
    public final int kind;

    public SearchComposable(Search search, int kind) {
        this.search = search;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 c = (s0.o_2) a;
        int dirty = ((Number) b).intValue();
        switch (kind) {
            case 0: {
                // The body runs unless the low two bits of dirty equal 2 and c.C() returns true;
                // in that case only c.Q() runs.
                if ((dirty & 3) != 2 || !c.C()) {
                    c.W(1648518925);
                    Search s = search;
                    boolean changed = c.f(s);
                    // The value from c.L() is reused. A new ActionDispatcher for search is made
                    // and stored with c.g0 only when c.f reports a change or the slot holds
                    // Composer.Empty.
                    Object next = c.L();
                    if (changed || next == androidx.compose.runtime.Composer.Empty) {
                        next = new ActionDispatcher(s, 21);
                        c.g0(next);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) next;
                    c.p(false);
                    NotesScreenUtils.NotesHomeScreen(onBack, c, 0);
                } else {
                    c.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((dirty & 3) != 2 || !c.C()) {
                    // Wraps a kind-0 instance built from the same search, so the themed path and
                    // the plain screen always show one Search.
                    a1.d_2 content = a1.i.b(
                            867854654,
                            new SearchComposable(search, 0),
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
