package app.ui3;

import app.dispatch.ActionDispatcher;
import app.pairing.PairingUtils;
import app.theme.ActionButton;
import com.renletec.notes.PairingScheme;

/** Composable content of the pairing scheme screen; kind 0 draws the screen, other kinds wrap it in the theme. */
public final class PairingSchemeLambda implements kotlin.jvm.functions.Function2 {
    public final PairingScheme scheme;
    public final int kind;

    public PairingSchemeLambda(PairingScheme scheme, int kind) {
        this.kind = kind;
        this.scheme = scheme;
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
                    c.W(1236700903);
                    PairingScheme s = scheme;
                    // This screen checks scheme with c.h, where the other screen lambdas use c.f.
                    boolean changed = c.h(s);
                    Object next = c.L();
                    // A new ActionDispatcher for scheme is created and stored only on a change or
                    // when the slot holds Composer.Empty. Otherwise the cached one is reused.
                    if (changed || next == androidx.compose.runtime.Composer.Empty) {
                        next = new ActionDispatcher(s, 14);
                        c.g0(next);
                    }
                    kotlin.jvm.functions.Function0<kotlin.Unit> onCreate = (kotlin.jvm.functions.Function0<kotlin.Unit>) next;
                    c.p(false);
                    PairingUtils.pairingDownloadScreen(onCreate, c, 0);
                } else {
                    c.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((dirty & 3) != 2 || !c.C()) {
                    a1.d_2 content = a1.i.b(
                            -413515672,
                            new PairingSchemeLambda(scheme, 0),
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
