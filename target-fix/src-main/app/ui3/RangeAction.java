package app.ui3;

import kotlin.Unit;
import s0.Composer;
import s0.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * The variant argument is ignored. Only the two values are kept.
 */
public final class RangeAction implements Function2 {
    public final long startValue;
    public final long endValue;

    public RangeAction(int variant, long startValue, long endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Flags come from a fixed value instead of the changed argument, which is never read.
        int flags = RecomposeScopeImplKt.Y(1);
        CoinsScreens.EarnCoinsSection(this.startValue, this.endValue, composer, flags);
        return Unit.INSTANCE;
    }
}
