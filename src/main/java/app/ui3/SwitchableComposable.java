/*
 * Wraps one of three composable calls as a callback of composer and Integer; each call takes a
 * modifier, a flag and a color. Variant 0 draws TextBookHelpers.OverlayBackground, 1 calls
 * android.support.v4.media.session.a_2.g, and any other value calls DateSheetKt.SelectionChip. The
 * second constructor always selects variant 0 and takes its arguments in OverlayBackground's
 * order.
 */
package app.ui3;

import app.ui3.DateSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int variant;
    public final e1.q_2 $modifier;
    public final boolean $animated;
    public final long $color;
    public final int $$changed;

    public SwitchableComposable(e1.q_2 modifier, boolean animated, long color, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$animated = animated;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = s0.d_2.Y(1);
                // Here $$changed is passed as an ordinary argument and the flags are s0.d_2.Y(1).
                // The other branches instead send $$changed | 1 through s0.d_2.Y.
                TextBookHelpers.OverlayBackground(this.$animated, this.$color, this.$$changed, this.$modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                s0.o_2 composer2 = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = s0.d_2.Y(this.$$changed | 1);
                android.support.v4.media.session.a_2.g(this.$modifier, this.$animated, this.$color, composer2, updatedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                s0.o_2 composer3 = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = s0.d_2.Y(this.$$changed | 1);
                DateSheetKt.SelectionChip(this.$modifier, this.$animated, this.$color, composer3, updatedFlags3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant to 0, so instances built here always render OverlayBackground.
     */
    public SwitchableComposable(boolean animated, long color, int changed, e1.q_2 modifier, int flags) {
        this.variant = 0;
        this.$animated = animated;
        this.$color = color;
        this.$$changed = changed;
        this.$modifier = modifier;
    }
}
