/*
 * Adapts three composables to a two-argument function chosen by kind. Kind 0 shows
 * SupportScreens.NotificationDetailsDialog for a NotificationItem, kind 1 shows
 * AppUtils.LabelWithIcon with two strings, and any other kind calls
 * android.support.v4.media.session.a_2.i with a string and a Function0. The two constructors fill
 * the same fields, and the second always sets kind 0.
 */
package app.ui3;

import app.notes.util.AppUtils;
import app.support.SupportScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    /**
     * value and action are untyped because their types depend on kind: a NotificationItem and a
     * Function0 for 0, two Strings for 1, and otherwise a String and a Function0.
     */
    public final Object value;
    public final Object action;
    public final long startColor;
    public final long endColor;
    public final long width;
    public final long height;
    public final int kind;

    /**
     * This constructor always stores a String in value, so it fits kinds other than 0; kind 0
     * would fail its NotificationItem cast.
     */
    public StyledTextLambda(String str, Object obj, long j, long j9, long j10, long j11, int i10, int i11) {
        this.kind = i11;
        this.value = str;
        this.action = obj;
        this.startColor = j;
        this.endColor = j9;
        this.width = j10;
        this.height = j11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The four longs are passed in the same order in every branch, just before the
                // composer.
                SupportScreens.NotificationDetailsDialog((NotificationItem) this.value, this.startColor, this.endColor, this.width, this.height, (Function0) this.action, (s0.o_2) obj, s0.d_2.updateChangedFlags(196609));
                break;
            case 1:
                ((Integer) obj2).getClass();
                AppUtils.LabelWithIcon((String) this.value, (String) this.action, this.startColor, this.endColor, this.width, this.height, (s0.o_2) obj, s0.d_2.updateChangedFlags(49));
                break;
            default:
                ((Integer) obj2).getClass();
                android.support.v4.media.session.a_2.i((String) this.value, (Function0) this.action, this.startColor, this.endColor, this.width, this.height, (s0.o_2) obj, s0.d_2.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind to 0 to match the NotificationItem it stores, so invoke always takes the dialog
     * branch for instances built here.
     */
    public StyledTextLambda(NotificationItem notificationItem, long j, long j9, long j10, long j11, Function0 function0, int i10) {
        this.kind = 0;
        this.value = notificationItem;
        this.startColor = j;
        this.endColor = j9;
        this.width = j10;
        this.height = j11;
        this.action = function0;
    }
}
