/*
 * Stores a title, subtitle, Function1 icon and four longs. On invoke it forwards them, with the
 * first argument as the composer, to android.support.v4.media.session.a_2.h.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 icon;
    public final long startColor;
    public final long endColor;
    public final long width;
    public final long height;
    public final int style;

    public TitledContentLambda(String str, String str2, Function1 function1, long j, long j9, long j10, long j11, int i10) {
        this.title = str;
        this.subtitle = str2;
        this.icon = function1;
        this.startColor = j;
        this.endColor = j9;
        this.width = j10;
        this.height = j11;
        this.style = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // style is ORed with 1 before updateChangedFlags, so bit 0 is always set; for example, a
        // style of 4 passes 5 and a style of 5 stays 5.
        android.support.v4.media.session.a_2.h(this.title, this.subtitle, this.icon, this.startColor, this.endColor, this.width, this.height, (s0.o_2) obj, s0.d_2.updateChangedFlags(this.style | 1));
        return Unit.INSTANCE;
    }
}
