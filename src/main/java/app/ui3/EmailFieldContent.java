/*
 * Draws one of two parts of an email field from the same state and theme. Variant 0 shows the
 * state's string as text, and any other variant shows an icon described as Email. Both read
 * emailState while drawing, so each draw follows its latest value.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.billing.IconKt;
import app.billing.Text;
import runtime.Composer;
import runtime.MutableState;

public final class EmailFieldContent implements Function2 {
    public final int variant;
    public final MutableState emailState;
    public final ThemeColors7 theme;

    public EmailFieldContent(ThemeColors7 themeColors7, MutableState mutableState, int i) {
        this.variant = i;
        this.theme = themeColors7;
        this.emailState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 2 while skipping jump to the group
                // end, while flags 0 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    Text.Text((String) this.emailState.getValue(), null, this.theme.onSurfaceColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // The icon tint is onSurfaceColor once at least one character is present and
                    // surfaceColor while the text is empty. The cast assumes the state holds a
                    // non-null String.
                    IconKt.Icon(com.bumptech.glide.c_2.z(), "Email", null, ((String) this.emailState.getValue()).length() > 0 ? this.theme.onSurfaceColor : this.theme.surfaceColor, composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
