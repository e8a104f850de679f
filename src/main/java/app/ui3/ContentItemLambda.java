/*
 * Captures the ten inputs of a payment details form and, when invoked with a composer and a
 * changed value, forwards them unchanged to PaymentScreenKt.PaymentDetailsForm. The fields are
 * final and set once in the constructor, so each invocation renders the same captured values and
 * only the composer differs between calls.
 */
package app.ui3;

public final class ContentItemLambda implements kotlin.jvm.functions.Function2 {
    public final SubscriptionPlan dataSource;
    public final PaymentMethod navigator;
    public final String label;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 style;
    public final long startDelay;
    public final long duration;

    public ContentItemLambda(
            SubscriptionPlan dataSource,
            PaymentMethod navigator,
            String label,
            kotlin.jvm.functions.Function1 onSelect,
            String subtitle,
            kotlin.jvm.functions.Function1 onLongPress,
            boolean enabled,
            kotlin.jvm.functions.Function0 style,
            long startDelay,
            long duration,
            int unused) {
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.label = label;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.onLongPress = onLongPress;
        this.enabled = enabled;
        this.style = style;
        this.startDelay = startDelay;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer must be an s0.o_2 and the changed value a non-null Integer; otherwise this
        // cast or the getClass call on the next line throws before anything is drawn.
        s0.o_2 composer = (s0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flag value comes from a fixed constant, not from changedArg, so every invocation
        // passes the same number.
        int i = s0.d_2.Y(12782593);
        PaymentScreenKt.PaymentDetailsForm(
                this.dataSource,
                this.navigator,
                this.label,
                this.onSelect,
                this.subtitle,
                this.onLongPress,
                this.enabled,
                this.style,
                this.startDelay,
                this.duration,
                composer,
                i);
        return kotlin.Unit.INSTANCE;
    }
}
