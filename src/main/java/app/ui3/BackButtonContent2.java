/*
 * Draws one icon for a back or close button: kind 0 shows TextBookHelpers' back arrow described as
 * "Back to Results", and any other kind shows AppHelpers' close icon described as "Close". The
 * tint is read from the shared PaddingHolder on each call.
 */
package app.ui3;

import app.textbook.TextBookHelpers;
import kotlin.Unit;
import app.ui2.AppHelpers;
import s0.Composer;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent2 implements Function2 {
    public final int kind;
    public final PaddingHolder state;

    public BackButtonContent2(PaddingHolder paddingHolder, int kind) {
        this.kind = kind;
        this.state = paddingHolder;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing gives way to composer.Q() only when the low two bits of the second
                // argument are 2 and composer.C() returns true. For example, 6 & 3 is 2, so 6
                // reaches that check, while 7 & 3 is 3 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    p0.e2_2.b(TextBookHelpers.getArrowBackIcon(), "Back to Results", null, this.state.iconTint, composer, 48, 4);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    p0.e2_2.b(AppHelpers.getCloseIcon(), "Close", null, this.state.iconTint, composer2, 48, 4);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
