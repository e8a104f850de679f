/*
 * Draws a quiz dialog title: variant 0 shows "Quiz Review" and any other value shows "Quiz
 * Result". Both use colors.titleColor, sizes.titleSize and the same font weight.
 */
package app.ui3;

public final class QuizResultDialog implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final QuizColors colors;
    public final QuizTextSizes sizes;

    /**
     * Unlike the other dialog lambdas here, this one takes variant as its first constructor
     * argument.
     */
    public QuizResultDialog(int variant, QuizColors colors, QuizTextSizes sizes) {
        this.variant = variant;
        this.colors = colors;
        this.sizes = sizes;
    }

    /**
     * In both branches, a second argument whose low two bits equal 2, together with composer.C()
     * returning true, leads to composer.Q() and no text. A non-numeric argument throws on the
     * cast.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        r2.j_2 fontWeight = r2.j_2.f;
                        p0.y5_2.b("Quiz Review", null, colors.titleColor, sizes.titleSize, fontWeight, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 196614, 0, 131026);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        r2.j_2 fontWeight = r2.j_2.f;
                        p0.y5_2.b("Quiz Result", null, colors.titleColor, sizes.titleSize, fontWeight, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 196614, 0, 131026);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
