/*
 * Keeps the five arguments of UiHelpers.MathText plus a flags value, and makes that call again
 * with the supplied composer on each invoke.
 */
package app.ui3;

import app.ui.UiHelpers;

/** Recomposes a math text block. */
public final class HeaderLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final long minValue;
    public final long maxValue;
    public final int kind;
    public final e1.q_2 state;
    public final int flags;

    public HeaderLambda(String title, long minValue, long maxValue, int kind, e1.q_2 state, int flags) {
        this.title = title;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 composer = (s0.o_2) a;
        ((Integer) b).intValue();
        // The low bit of flags is forced on before s0.d_2.Y is applied. Flags 4 passes 5 in, and
        // flags 5 stays 5.
        UiHelpers.MathText(this.title, this.minValue, this.maxValue, this.kind, this.state, (s0.o_2) a, s0.d_2.Y(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
