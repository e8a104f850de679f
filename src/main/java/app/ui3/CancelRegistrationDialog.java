/*
 * Draws one piece of text for a cancel-registration dialog, chosen by variant: 0 gives the bold
 * title in colors.primary, and any other value gives the question in colors.border.
 */
package app.ui3;

public final class CancelRegistrationDialog implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ButtonColors2 colors;

    public CancelRegistrationDialog(ButtonColors2 colors, int variant) {
        this.variant = variant;
        this.colors = colors;
    }

    /**
     * When the low two bits of the second argument equal 2 and composer.C() returns true, the
     * branch calls composer.Q() instead of drawing text; otherwise it draws. The cast to Number
     * throws if that argument is not numeric.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    // Dialog title
                    s0.o_2 composer = (s0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Only the title is given a font weight; the message passes null and uses
                        // the default.
                        ui.text.font.FontWeight fontWeight = r2.j_2.f;
                        p0.y5_2.b("Cancel Registration", null, colors.primary, 0L, fontWeight, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 196614, 0, 131034);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Dialog message
                    s0.o_2 composer = (s0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        p0.y5_2.b("Are you sure you want to cancel registration?", null, colors.border, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
