/*
 * Adapts a stored image source and two colors into a callback that takes a composer and an
 * Integer. It forwards them to com.bumptech.glide.d_2.d together with the stored change flags.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLoaderContent implements Function2 {
    public final ResponsiveDimensions $imageSource;
    public final long $backgroundColor;
    public final long $tintColor;
    public final int $$changed;

    public ImageLoaderContent(ResponsiveDimensions responsiveDimensions, long backgroundColor, long tintColor, int changed) {
        this.$imageSource = responsiveDimensions;
        this.$backgroundColor = backgroundColor;
        this.$tintColor = tintColor;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).intValue();
        // Sets bit 1 in $$changed before passing it through s0.d_2.Y; for example, 4 becomes 5 and
        // 5 stays 5.
        com.bumptech.glide.d_2.d(this.$imageSource, this.$backgroundColor, this.$tintColor, composer, s0.d_2.Y(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
