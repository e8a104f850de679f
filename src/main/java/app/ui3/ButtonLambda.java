/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Kind 0, set by the first constructor, calls AccountActions.actionItem, and kind 1, set
 * by the second, calls PaymentScreenKt.PaymentMethodItem. The shared fields change meaning by
 * kind: target is an icon or a PaymentMethod, and extra is a String or a second Function0.
 */
package app.ui3;

import components.AccountActions;
import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final long startMargin;
    public final long endMargin;
    public final Function0 onClick;
    public final int flags;

    public ButtonLambda(r1.f_2 icon, String str, long j, long j2, Function0 function0, int i) {
        this.kind = 0;
        this.target = icon;
        this.extra = str;
        this.startMargin = j;
        this.endMargin = j2;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The stored flags go in with their lowest bit set before s0.d_2.Y, so 6 becomes 7
                // and 7 stays 7.
                AccountActions.actionItem((r1.f_2) this.target, (String) this.extra, this.startMargin, this.endMargin, this.onClick, (Composer) obj, s0.d_2.Y(this.flags | 1));
                break;
            default:
                ((Integer) obj2).intValue();
                PaymentScreenKt.PaymentMethodItem((PaymentMethod) this.target, this.onClick, (Function0) this.extra, this.startMargin, this.endMargin, (Composer) obj, s0.d_2.Y(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only this constructor sets kind 1, so PaymentMethod items must be built with it for invoke
     * to cast target and extra correctly.
     */
    public ButtonLambda(PaymentMethod paymentMethod, Function0 function0, Function0 function02, long j, long j2, int i) {
        this.kind = 1;
        this.target = paymentMethod;
        this.onClick = function0;
        this.extra = function02;
        this.startMargin = j;
        this.endMargin = j2;
        this.flags = i;
    }
}
