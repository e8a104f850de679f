/*
 * Handles a ClickEvent by starting a coroutine in the captured scope on the IO dispatcher. The
 * coroutine's body is a SubjectLoader3 built from the event and the captured action text, context,
 * expiry flag, deadline text and two callbacks. invoke returns Unit at once, so the click handler
 * never waits for the loading work, and cancelling the scope cancels the launched job. The int
 * variant, fixed at construction, only selects the mode number handed to SubjectLoader3.
 */
package app.ui3;

import android.content.Context;

import app.event.ClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher implements Function1 {
    /**
     * Selects the mode passed to SubjectLoader3. Values 0, 1 and 2 pass through unchanged, and any
     * other value is sent as 3; for example, variant 7 yields mode 3.
     */
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final String $actionText;
    public final Context $context;
    public final boolean $isExpired;
    public final String $deadlineText;
    /**
     * Both callbacks are handed to SubjectLoader3 unchanged, together with the other captured
     * values; this class never calls them itself.
     */
    public final Function2 $onActionClick;
    public final Function1 $onDismissBanner;

    public CoroutineLauncher(kotlinx.coroutines.CoroutineScope scope, String actionText, Context context, boolean isExpired, String deadlineText, Function2 function2, Function1 function1, int variant) {
        this.variant = variant;
        this.$scope = scope;
        this.$actionText = actionText;
        this.$context = context;
        this.$isExpired = isExpired;
        this.$deadlineText = deadlineText;
        this.$onActionClick = function2;
        this.$onDismissBanner = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = this.$scope;
        switch (variant) {
            case 0: {
                ClickEvent clickEvent = (ClickEvent) obj;
                kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
                // CoroutineStart.DEFAULT schedules the block right away on Dispatchers.IO, off the
                // caller's thread. The returned Job is not kept, so only cancelling the scope can
                // stop it.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SubjectLoader3(clickEvent, this.$actionText, this.$context, this.$isExpired, this.$deadlineText, this.$onActionClick, this.$onDismissBanner, null, 0));
                return unit;
            }
            case 1: {
                ClickEvent clickEvent2 = (ClickEvent) obj;
                kotlinx.coroutines.CoroutineDispatcher coroutineContext2 = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SubjectLoader3(clickEvent2, this.$actionText, this.$context, this.$isExpired, this.$deadlineText, this.$onActionClick, this.$onDismissBanner, null, 1));
                return unit;
            }
            case 2: {
                ClickEvent clickEvent3 = (ClickEvent) obj;
                kotlinx.coroutines.CoroutineDispatcher coroutineContext3 = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SubjectLoader3(clickEvent3, this.$actionText, this.$context, this.$isExpired, this.$deadlineText, this.$onActionClick, this.$onDismissBanner, null, 2));
                return unit;
            }
            // Catches every variant other than 0 to 2 and passes mode 3.
            default: {
                ClickEvent clickEvent4 = (ClickEvent) obj;
                kotlinx.coroutines.CoroutineDispatcher coroutineContext4 = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SubjectLoader3(clickEvent4, this.$actionText, this.$context, this.$isExpired, this.$deadlineText, this.$onActionClick, this.$onDismissBanner, null, 3));
                return unit;
            }
        }
    }
}
