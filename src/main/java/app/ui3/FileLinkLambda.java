/*
 * Captures a file link's title, url, shape and four long values, then forwards them to
 * android.support.v4.media.session.a_2.j when invoked as a Function2.
 */
package app.ui3;

public final class FileLinkLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String url;
    public final r1.f_2 shape;
    public final long color;
    public final long contentColor;
    public final long borderColor;
    public final long elevation;
    public final int flags;
    public final int padding;

    public FileLinkLambda(
            String title,
            String url,
            r1.f_2 shape,
            long color,
            long contentColor,
            long borderColor,
            long elevation,
            int flags,
            int padding) {
        this.title = title;
        this.url = url;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only flags goes through s0.d_2.Y, after its lowest bit is set (2 becomes 3, for
        // example); padding is passed unchanged.
        int i = s0.d_2.Y(this.flags | 1);
        // padding comes after the composer and the adjusted flags in the argument list, unlike the
        // other captured values.
        android.support.v4.media.session.a_2.j(this.title, this.url, this.shape, this.color, this.contentColor, this.borderColor, this.elevation, composer, i, this.padding);
        return kotlin.Unit.INSTANCE;
    }
}
