/*
 * Captures an icon, two strings, a color and text sizes. When invoked with a composer it passes
 * them unchanged to CommonUtils.iconInfoRow, with a changed value built from the constant 49; the
 * Integer argument is cast and otherwise ignored.
 */
package app.ui3;

import app.util.CommonUtils;

public final class FormSubmitLambda implements kotlin.jvm.functions.Function2 {
    public final r1.f_2 icon;
    public final String title;
    public final String subtitle;
    public final long color;
    public final QuizTextSizes sizes;

    public FormSubmitLambda(r1.f_2 icon, String title, String subtitle, long color, QuizTextSizes sizes, int flags) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.sizes = sizes;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        int changed = s0.d_2.Y(49);
        CommonUtils.iconInfoRow(icon, title, subtitle, color, sizes, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
