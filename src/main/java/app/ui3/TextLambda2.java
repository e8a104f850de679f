/*
 * Draws one string as Compose text through p0.y5_2.b. Kind 0 passes only the text. Any other kind
 * also passes a long from v1.c_2.E(16) in the fourth slot, with different flag values.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda2 implements Function2 {
    public final int kind;
    public final String text;

    public TextLambda2(String str, int i10) {
        this.kind = i10;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        String str = text;
        switch (this.kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                // Skip check: the low two bits of obj2 equal to 2 with a skipping composer leaves
                // the earlier text in place.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    p0.y5_2.b(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return obj3;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Computed on each run of this branch; the long fills the fourth argument,
                    // which kind 0 leaves as 0L, and the flags change with it from 0 and 131070 to
                    // 3072 and 131062.
                    long jIntToColorLong = v1.c_2.E(16);
                    p0.y5_2.b(str, null, 0L, jIntToColorLong, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                }
                return obj3;
        }
    }
}
