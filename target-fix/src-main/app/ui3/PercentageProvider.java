package app.ui3;

import kotlin.jvm.functions.Function0;

public final class PercentageProvider implements Function0 {
    public final int percent;

    public PercentageProvider(int percent) {
        super();
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        // Turns a percent into a fraction, for example 45 gives 0.45f. Values outside 0 to 100
        // pass through unclamped.
        return ((float)this.percent) / 100.0f;
    }
}
