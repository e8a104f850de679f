package app.ui3;

import app.pairing.PairingUtils;
import kotlin.Unit;
import ui.text.font.FontWeight;
import s0.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Draws $text through p0.y5_2.b. Variant 0 uses FontWeight.d and no modifier. Variant 1 adds a
 * modifier built with 12 and 8 and other extra arguments. Any other variant passes no font weight.
 */
public final class LabelLambda implements Function2 {
    public final boolean $compact;
    public final int variant;
    public final String $text;
    public final long $textColor;

    /**
     * This constructor always selects variant 0. Use the four-argument constructor to choose
     * another variant.
     */
    public LabelLambda(long textColor, String text, boolean compact) {
        this.variant = 0;
        this.$text = text;
        this.$textColor = textColor;
        this.$compact = compact;
    }

    public LabelLambda(boolean compact, String text, long textColor, int variant) {
        this.variant = variant;
        this.$compact = compact;
        this.$text = text;
        this.$textColor = textColor;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The compact form uses the larger size: 16 when $compact is true, 14
                    // otherwise. The other two branches use the same rule.
                    long fontSize = PairingUtils.intToColorLong(this.$compact ? 16 : 14);
                    FontWeight fontWeight = FontWeight.d;
                    p0.y5_2.b(this.$text, null, this.$textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Only this branch passes a modifier, and it sets two further arguments to 2.
                    // Its trailing integers therefore differ from the other branches.
                    p0.y5_2.b(this.$text, androidx.compose.foundation.layout.b_2.j(e1.n_2.a, 12, 8), this.$textColor, PairingUtils.intToColorLong(this.$compact ? 16 : 14), FontWeight.d, 0L, null, null, 0L, 2, false, 2, 0, null, composer2, 196656, 3120, 120784);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.Q();
                } else {
                    // No font weight is passed here, unlike the other two variants.
                    p0.y5_2.b(this.$text, null, this.$textColor, PairingUtils.intToColorLong(this.$compact ? 16 : 14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131058);
                }
                return Unit.INSTANCE;
        }
    }
}
