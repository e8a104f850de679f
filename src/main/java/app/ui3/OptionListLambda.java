/*
 * Adapts PaymentScreenKt.PlanItem to a two-argument function. On each call it forwards the stored
 * plan, enabled flag, select callback and two colors.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionListLambda implements Function2 {
    public final SubscriptionPlan options;
    public final boolean enabled;
    public final Function0 onSelect;
    public final long color;
    public final long borderColor;

    public OptionListLambda(SubscriptionPlan subscriptionPlan, boolean z6, Function0 function0, long j, long j9, int i10) {
        this.options = subscriptionPlan;
        this.enabled = z6;
        this.onSelect = function0;
        this.color = j;
        this.borderColor = j9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The cast just before this call requires obj2 to be an Integer; any other type throws
        // ClassCastException, and null throws NullPointerException.
        PaymentScreenKt.PlanItem(this.options, this.enabled, this.onSelect, this.color, this.borderColor);
        return Unit.INSTANCE;
    }
}
