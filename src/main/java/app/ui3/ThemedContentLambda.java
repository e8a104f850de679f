/*
 * Wraps a Function0 in one of two composer callbacks. Variant 0 hands it to p0.o2_2.e with
 * TypeStyles.bodyStyle. Variant 1 builds a p0.u_2.b call with TypeStyles.titleStyle and a color
 * derived from ActionButton.toolbarColor, whose content is a variant-0 instance of this class
 * holding the same Function0.
 */
package app.ui3;

import app.theme.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final int variant;
    public final Function0 $content;

    public ThemedContentLambda(Function0 function0, int variant) {
        this.variant = variant;
        this.$content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                s0.o_2 composer = (s0.o_2) obj;
                // When the low two bits of the second argument equal 2 and composer.C() is true,
                // only composer.Q() runs. For example, 6 & 3 = 2 reaches that check, while 7 & 3 =
                // 3 always renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    a1.d_2 composableInstance = TypeStyles.bodyStyle;
                    p0.o2_2.e(this.$content, null, false, null, composableInstance, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    a1.d_2 composableInstance2 = TypeStyles.titleStyle;
                    // A new variant-0 instance is created on each call of this branch and passed
                    // through a1.i.b with a fixed key.
                    a1.d_2 composableInstance3 = a1.i.b(-643675928, new ThemedContentLambda(this.$content, 0), composer2);
                    float topBarDefault = p0.d6_2.a;
                    p0.u_2.b(composableInstance2, null, composableInstance3, null, 0.0f, null, p0.d6_2.a(ActionButton.toolbarColor, composer2), composer2, 390, 186);
                }
                return unit;
            }
        }
    }
}
