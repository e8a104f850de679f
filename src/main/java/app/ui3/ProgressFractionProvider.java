/*
 * Turns an integer percentage state into a Float fraction on each call by dividing by 100. For
 * example, 45 gives 0.45 and 150 gives 1.5, with no clamping. The state is read on every call, so
 * the result follows its latest value.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class ProgressFractionProvider implements Function0 {
    public final int variant;
    public final MutableIntState $perfectPasses$delegate;

    public ProgressFractionProvider(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.$perfectPasses$delegate = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(this.$perfectPasses$delegate.getIntValue() / 100.0f);
            default:
                return Float.valueOf(this.$perfectPasses$delegate.getIntValue() / 100.0f);
        }
    }
}
