/*
 * No-argument action that passes its stored PaymentMethod to a one-argument callback and returns
 * Unit. Both switch branches do the same thing, so kind does not change the outcome.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InvokeWithArgAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PaymentMethod argument;

    /**
     * The third argument becomes kind, and the PaymentMethod is stored unchanged for invoke.
     */
    public InvokeWithArgAction(Function1 callback, PaymentMethod argument, int i) {
        this.kind = i;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
