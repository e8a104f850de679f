/*
 * Renders one Button.h call whose first argument is the stored Function0 and whose slot lambda is
 * an AccountDialogContent built from the stored color; variant 0 uses index 19, variant 1 uses 20
 * and every other variant uses 21, each with its own fixed key for ComposableLambdaFactory.b.
 */
package app.ui3;

import app.billing.Button;
import a1.ComposableLambdaFactory;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ButtonRowContent implements Function2 {
    public final int variant;
    public final Function0 content;
    public final long color;

    public ButtonRowContent(Function0 content, long color, int variant) {
        this.variant = variant;
        this.content = content;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // With obj2 = 6, 6 & 3 = 2, so if composer.C() also returns true only composer.Q()
                // runs and no button is emitted; with obj2 = 1, 1 & 3 = 1 and the button branch
                // always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The three branches differ only in the key and the AccountDialogContent
                    // index, so keep each pair together when editing.
                    Button.h(this.content, null, false, null, null, null, ComposableLambdaFactory.b(1188472181, new AccountDialogContent(19, this.color), composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Button.h(this.content, null, false, null, null, null, ComposableLambdaFactory.b(-238205167, new AccountDialogContent(20, this.color), composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Button.h(this.content, null, false, null, null, null, ComposableLambdaFactory.b(783977752, new AccountDialogContent(21, this.color), composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
