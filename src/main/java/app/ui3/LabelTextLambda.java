/*
 * Draws the stored text in the stored colour through TextComponent.text, behind the usual skip
 * check. Mode 0 also passes PairingUtils.intToColorLong(16) and flags 3072. Mode 1 and any other
 * value pass 0L and 0 in those places and otherwise match.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextComponent;
import app.pairing.PairingUtils;
import runtime.Composer;

public final class LabelTextLambda implements Function2 {
    public final int mode;
    public final String text;
    public final long color;

    public LabelTextLambda(String text, long color, int mode) {
        this.mode = mode;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 1 and the default branch make identical calls.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // With flags & 3 == 2 and a skipping composer, the call is skipped; flags 2 or 6
                // qualify, while 1 or 3 redraw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text(this.text, null, this.color, PairingUtils.intToColorLong(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Besides the fourth argument, the last mask also differs from mode 0: 131066
                    // here against 131058.
                    TextComponent.text(this.text, null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextComponent.text(this.text, null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }

}
