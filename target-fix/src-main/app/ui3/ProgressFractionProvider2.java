package app.ui3;

import kotlin.jvm.functions.Function0;

public final class ProgressFractionProvider2 implements Function0 {
    public final int percent;

    public ProgressFractionProvider2(int i10) {
        this.percent = i10;
    }

    @Override
    public final Object invoke() {
        // Float division: 45 gives 0.45f, and 150 gives 1.5f because nothing clamps it.
        return Float.valueOf(this.percent / 100.0f);
    }
}
