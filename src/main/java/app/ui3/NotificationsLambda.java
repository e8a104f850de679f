/*
 * Turns a Notifications object into Compose content. Kind 0 keeps an ActionDispatcher built from
 * notifications, rebuilding it when the composer's f check reports a change, and hands it to
 * SupportScreens.NotificationsScreen. Any other kind passes a new kind-0 instance through a1.i.b
 * into ActionButton.AppTheme. Both kinds share the one notifications field, so the inner instance
 * sees the same object the outer one was built with.
 */
package app.ui3;

import app.dispatch.ActionDispatcher;
import app.support.SupportScreens;
import com.renletec.notes.Notifications;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.ActionButton;

/**
 * kind 0 draws the notifications screen with a stored ActionDispatcher; any other kind wraps a
 * kind-0 instance in ActionButton.AppTheme.
 */
public final class NotificationsLambda implements Function2 {
    /**
     * Set once in the constructor; only 0 selects the screen branch, and every other value selects
     * the theme wrapper.
     */
    public final int kind;
    public final Notifications notifications;

    public NotificationsLambda(Notifications notifications, int i10) {
        this.kind = i10;
        this.notifications = notifications;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = kind;
        Object obj3 = Unit.INSTANCE;
        Notifications notifications = this.notifications;
        switch (iIntValue) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                // When the low two bits of obj2 equal 2 and the composer is skipping, the screen
                // is not redrawn and the stored dispatcher is not touched.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.W(1773633673);
                    // The dispatcher is rebuilt only when composer.f(notifications) returns true
                    // or L() returns Composer.Empty.
                    boolean zChanged = composer.f(notifications);
                    Object objRememberedValue = composer.L();
                    if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Empty) {
                        objRememberedValue = new ActionDispatcher(notifications, 13);
                        composer.g0(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    // p(false) pairs with the W call above on both the reuse and the rebuild path.
                    composer.p(false);
                    SupportScreens.NotificationsScreen(function0, composer, 0);
                }
                return obj3;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The wrapped instance is rebuilt on each run of this branch, but it holds the
                    // same notifications reference, so the dispatcher inside it is keyed on that
                    // object.
                    ActionButton.AppTheme(false, false, a1.i.b(-675384206, new NotificationsLambda(notifications, 0), composer2), composer2, 384);
                }
                return obj3;
        }
    }
}
