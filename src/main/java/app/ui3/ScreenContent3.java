/*
 * Draws one of two themed pieces from a ThemeColors2: variant 0 a Button.c card using cardColor
 * through Button.i, padding from Button.j(12, 0.0f, 62) and an ActionContent3 of variant 1 as
 * content; any other variant a small bar from a0.n_2.a whose modifier uses the sizes 40 and 4,
 * accentColor passed with 0.3f to ColorAlphaKt.c, and g0.e.a(2).
 */
package app.ui3;

import app.billing.Button;
import app.billing.ButtonPadding;
import app.support.SupportScreens;
import a1.ComposableLambdaFactory;
import androidx.compose.ui.Modifier;
import l1.ColorAlphaKt;
import s0.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContent3 implements Function2 {
    public final int variant;
    public final ThemeColors2 viewModel;

    public ScreenContent3(ThemeColors2 themeColors2, int variant) {
        this.variant = variant;
        this.viewModel = themeColors2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches call only composer.Q() when obj2 & 3 equals 2 and composer.C() is
                // true; obj2 = 0 gives 0 & 3 = 0 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Modifier modifier = SupportScreens.withColorFilter(androidx.compose.foundation.layout.c_2.t(e1.n_2.a, null, 3), g0.e.a(16));
                    ButtonPadding padding = Button.j(12, 0.0f, 62);
                    // ActionContent3 receives the same viewModel, so the card and its content read
                    // one color set.
                    Button.c(modifier, null, Button.i(this.viewModel.cardColor, composer, 0), padding, null, ComposableLambdaFactory.b(-103376838, new ActionContent3(this.viewModel, 1), composer), composer, 196608, 18);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    a0.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(e1.n_2.a, 40), 4), ColorAlphaKt.c(0.3f, this.viewModel.accentColor), g0.e.a(2)), composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
