/*
 * Draws one of two header pieces from a QuizResponsiveConfig and a ColorPalette2: variant 0 is the
 * "Quiz" text sized by titleFontSize, variant 1 a "Refresh" icon, both in the palette's
 * contentColor.
 */
package app.ui3;

import app.billing.Text;
import app.billing.IconKt;
import app.tasks.ui.TaskScreenHelpers;
import ui.text.font.FontWeight;
import s0.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HeaderContent2 implements Function2 {
    public final int variant;
    public final QuizResponsiveConfig viewState;
    public final ColorPalette2 viewModel;

    /**
     * Argument order picks the variant: this constructor, palette first, gives variant 1, the
     * icon; the one taking the config first gives variant 0, the title.
     */
    public HeaderContent2(ColorPalette2 viewModel, QuizResponsiveConfig viewState) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches share this check: obj2 & 3 equal to 2 with composer.C() true runs
                // only composer.Q().
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Text.b("Quiz", null, this.viewModel.contentColor, this.viewState.titleFontSize, FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131026);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // The size passed to c_2.m is 28 when isLargeScreen is true and 24 otherwise.
                    IconKt.b(TaskScreenHelpers.refreshIcon(), "Refresh", androidx.compose.foundation.layout.c_2.m(e1.n_2.a, this.viewState.isLargeScreen ? 28 : 24), this.viewModel.contentColor, composer2, 48, 0);
                }
                return Unit.INSTANCE;
        }
    }

    public HeaderContent2(QuizResponsiveConfig viewState, ColorPalette2 viewModel) {
        this.variant = 0;
        this.viewState = viewState;
        this.viewModel = viewModel;
    }
}
