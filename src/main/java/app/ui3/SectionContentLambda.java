/*
 * Restartable body that calls PaymentScreenKt.SectionContent again with the captured list, payment
 * state, two callbacks and two colours.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import runtime.Composer;
import runtime.RecomposeFlags;

public final class SectionContentLambda implements Function2 {
    /**
     * The same list reference is stored and passed on.
     */
    public final List items;
    public final PaymentState paymentState;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final long firstColor;
    public final long secondColor;

    public SectionContentLambda(List items, PaymentState paymentState, Function1 firstAction, Function1 secondAction, long firstColor, long secondColor, int changed) {
        this.items = items;
        this.paymentState = paymentState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read; the flags are always updateChangedFlags(3457).
        Composer composer = (Composer) obj;
        // Argument order follows the constructor: items, state, first and second action, then
        // first and second colour.
        PaymentScreenKt.SectionContent(this.items, this.paymentState, this.firstAction, this.secondAction, this.firstColor, this.secondColor, composer, RecomposeFlags.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
