package app.ui3;

import app.dispatch.ActionDispatcher;
import app.theme.ActionButton;
import com.renletec.notes.Slip;

/** Composable content of the slip screen; kind 0 draws the screen, other kinds wrap it in the theme. */
public final class SlipLambda implements kotlin.jvm.functions.Function2 {
    public final Slip slip;
    public final int kind;

    public SlipLambda(Slip slip, int kind) {
        this.kind = kind;
        this.slip = slip;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 c = (s0.o_2) a;
        int dirty = ((Number) b).intValue();
        switch (kind) {
            case 0: {
                // The body runs unless the low two bits of dirty equal 2 and c.C() returns true;
                // then only c.Q() runs.
                if ((dirty & 3) != 2 || !c.C()) {
                    c.W(-1956088456);
                    Slip slip = this.slip;
                    boolean changed = c.f(slip);
                    Object next = c.L();
                    // A new ActionDispatcher for slip is stored only on a change or when the slot
                    // holds Composer.Empty; otherwise the cached one is reused.
                    if (changed || next == androidx.compose.runtime.Composer.Empty) {
                        next = new ActionDispatcher(slip, 22);
                        c.g0(next);
                    }
                    kotlin.jvm.functions.Function0<kotlin.Unit> onCreate = (kotlin.jvm.functions.Function0<kotlin.Unit>) next;
                    c.p(false);
                    // Two zeros follow the composer here, where the other screens pass one.
                    SlipScreens.SlipScreen(onCreate, c, 0, 0);
                } else {
                    c.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((dirty & 3) != 2 || !c.C()) {
                    a1.d_2 content = a1.i.b(
                            927452734,
                            new SlipLambda(slip, 0),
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
