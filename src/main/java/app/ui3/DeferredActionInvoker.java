/*
 * Replays one of three composable calls with four stored values when invoked with a Composer: kind
 * 0 calls HeaderRowHelpers.renderHeaderRow, kind 1 calls CommonUtils.renderTitleRow, and any other
 * kind calls HomeScreens.HomeCategory. All three get s0.d_2.Y(1) as the last argument.
 */
package app.ui3;

import android.content.Context;
import app.util.CommonUtils;
import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import w6.HeaderRowHelpers;

public final class DeferredActionInvoker implements Function2 {
    public final int kind;
    public final Object title;
    public final Object onPrimary;
    public final Object onSecondary;
    public final boolean enabled;

    public DeferredActionInvoker(Object title, Object onPrimary, Object onSecondary, boolean enabled, int i, int kind) {
        this.kind = kind;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                HeaderRowHelpers.renderHeaderRow((String) this.title, (Function0) this.onPrimary, (Function0) this.onSecondary, this.enabled, (Composer) obj, s0.d_2.Y(1));
                break;
            case 1:
                ((Integer) obj2).getClass();
                CommonUtils.renderTitleRow((String) this.title, (Function0) this.onPrimary, (Function0) this.onSecondary, this.enabled, (Composer) obj, s0.d_2.Y(1));
                break;
            default:
                ((Integer) obj2).getClass();
                // For this branch the fields are read as a SimpleCategory, ResponsiveDimensions
                // and Context instead of a title and two callbacks. The casts run only here, so a
                // wrong type fails with ClassCastException at invoke, not at construction.
                HomeScreens.HomeCategory((SimpleCategory) this.title, (ResponsiveDimensions) this.onPrimary, (Context) this.onSecondary, this.enabled, (Composer) obj, s0.d_2.Y(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
