/*
 * Wraps a text message as a callback of composer and Integer. It renders CoinsScreens.ErrorMessage
 * for variant 0 and CoinsScreens.SuccessMessage for any other variant.
 */
package app.ui3;

import app.testpapers.TestPaperUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StorageActionContent implements Function2 {
    public final int variant;
    public final String $text;

    public StorageActionContent(String text, int changed, int variant) {
        this.variant = variant;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // obj must be an s0.o_2 and obj2 an Integer; other types throw ClassCastException.
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                // In both branches the flags given to the message are s0.d_2.Y(1).
                int updatedFlags = s0.d_2.Y(1);
                CoinsScreens.ErrorMessage(this.$text, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                s0.o_2 composer2 = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = s0.d_2.Y(1);
                CoinsScreens.SuccessMessage(this.$text, composer2, updatedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
