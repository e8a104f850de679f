/*
 * Builds a ButtonComponents.b container coloured from containerColor via MaterialTokens.a, with a
 * StatusTextContent from the title, its color and two styles in the first slot and a SliderContent
 * from elevation and onClick in the third. Variant 0 builds both children with variant 0; any
 * other variant uses 1 and 2 and different lambda keys.
 */
package app.ui3;

import a1.ComposableLambdaFactory;
import app.billing.ButtonComponents;
import app.billing.MaterialTokens;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TitledContent implements Function2 {
    public final int variant;
    public final long containerColor;
    public final String title;
    public final long titleColor;
    public final s0.w0_2 titleStyle;
    public final s0.w0_2 subtitleStyle;
    public final float elevation;
    public final Function0 onClick;

    /**
     * onClick reaches only SliderContent, the title, color and styles only StatusTextContent, and
     * containerColor colours the container itself.
     */
    public TitledContent(long containerColor, String title, long titleColor, s0.w0_2 titleStyle, s0.w0_2 subtitleStyle, float elevation, Function0 onClick, int variant) {
        this.variant = variant;
        this.containerColor = containerColor;
        this.title = title;
        this.titleColor = titleColor;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.elevation = elevation;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Nothing is built when obj2 & 3 equals 2 and composer.C() is true; composer.Q()
                // runs instead.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Child instances are rebuilt on each call that reaches this branch, from the
                    // current field values.
                    ButtonComponents.b(ComposableLambdaFactory.b(-1791255750, new StatusTextContent(this.title, this.titleColor, this.titleStyle, this.subtitleStyle, 0), composer), null, ComposableLambdaFactory.b(1580544120, new SliderContent(this.elevation, this.onClick, 0), composer), null, 0.0f, null, MaterialTokens.a(this.containerColor, composer), composer, 390, 186);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Same layout as variant 0, but StatusTextContent gets variant 1 and
                    // SliderContent variant 2.
                    ButtonComponents.b(ComposableLambdaFactory.b(-1394733316, new StatusTextContent(this.title, this.titleColor, this.titleStyle, this.subtitleStyle, 1), composer2), null, ComposableLambdaFactory.b(2114236090, new SliderContent(this.elevation, this.onClick, 2), composer2), null, 0.0f, null, MaterialTokens.a(this.containerColor, composer2), composer2, 390, 186);
                }
                return unit;
        }
    }
}
