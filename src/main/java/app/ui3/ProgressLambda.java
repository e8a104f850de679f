/*
 * Shows a payment step indicator: when invoked, it checks the argument types and calls
 * PaymentScreenKt.PlanStepIndicator with the captured step and the start and end values.
 */
package app.ui3;

public final class ProgressLambda implements kotlin.jvm.functions.Function2 {
    public final PaymentStep state;
    public final long start;
    public final long end;

    public ProgressLambda(PaymentStep state, long start, long end, int unused) {
        this.state = state;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not an s0.o_2 throws ClassCastException here.
        s0.o_2 composerObj = (s0.o_2) composer;
        ((Integer) changed).getClass();

        int changedFlags = s0.d_2.Y(1 + 432);

        PaymentScreenKt.PlanStepIndicator(
                state,
                start,
                end
        );

        return kotlin.Unit.INSTANCE;
    }
}
