/*
 * Keeps the nine arguments of TextBookHelpers.AuthPromptDialog in final fields so the call can be
 * made again later. Each invoke passes them back in constructor order, together with the composer
 * it is given.
 */
package app.ui3;

import app.textbook.TextBookHelpers;

/** Recomposes the sign-in prompt dialog. */
public final class CardContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    public final boolean enabled;
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    public final long duration;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSelect;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;

    public CardContentLambda2(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, boolean enabled, long left, long top, long right, long bottom, long duration, kotlin.jvm.functions.Function0<kotlin.Unit> onSelect, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, int flags) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.duration = duration;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 composer = (s0.o_2) a;
        ((Integer) b).intValue();
        // b must be a non-null Integer or the cast throws. The last argument is always s0.d_2.Y(7)
        // and never depends on b.
        TextBookHelpers.AuthPromptDialog(this.onClick, this.enabled, this.left, this.top, this.right, this.bottom, this.duration, this.onSelect, this.onDismiss, (s0.o_2) a, s0.d_2.Y(7));
        return kotlin.Unit.INSTANCE;
    }
}
