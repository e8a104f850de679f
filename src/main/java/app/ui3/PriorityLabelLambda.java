/*
 * Draws a priority label as Compose text. The Priority's ordinal selects one of three fixed
 * strings, which are passed with the stored padding to p0.y5_2.b. Both kind values run the same
 * steps, so they produce the same output for the same priority and padding.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriorityLabelLambda implements Function2 {
    public final Priority priority;
    public final int kind;
    /**
     * A long passed as the third argument of p0.y5_2.b in both branches; no other field reaches
     * that call besides the label.
     */
    public final long padding;

    public PriorityLabelLambda(Priority priority, long j, int i10) {
        this.kind = i10;
        this.priority = priority;
        this.padding = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string;
        switch (this.kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                // Skip check: the low two bits of obj2 equal to 2 with a skipping composer means
                // the label is neither chosen nor drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Labels follow the enum ordinal, not the name. Reordering Priority's
                    // constants changes the text, and any fourth constant throws NoWhenBranchMatchedException.
                    int iOrdinal = this.priority.ordinal();
                    if (iOrdinal == 0) {
                        string = "High Priority";
                    } else if (iOrdinal == 1) {
                        string = "Medium Priority";
                    } else if (iOrdinal == 2) {
                        string = "Low Priority";
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Only the label, padding and composer vary between calls; every other
                    // argument is a zero or null constant, with 131066 as the final flag argument.
                    p0.y5_2.b(string, null, this.padding, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Repeats the ordinal mapping from the branch above, so a label change has to
                    // be made in both branches for the kinds to stay alike.
                    int iOrdinal2 = this.priority.ordinal();
                    if (iOrdinal2 == 0) {
                        string = "High Priority";
                    } else if (iOrdinal2 == 1) {
                        string = "Medium Priority";
                    } else if (iOrdinal2 == 2) {
                        string = "Low Priority";
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    p0.y5_2.b(string, null, this.padding, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
