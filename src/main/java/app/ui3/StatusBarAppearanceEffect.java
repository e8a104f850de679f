/*
 * Runs as a coroutine body that completes without suspending. It turns off decor fitting for the
 * activity window, then picks a w3 helper by SDK level and passes !isDark to its J method. create
 * copies activity, view and the dark flag into a fresh instance, and invoke builds one that way
 * and runs invokeSuspend on it directly.
 */
package app.ui3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import app.ui2.AppHelpers;
import com.renletec.notes.MainActivity;

/** Coroutine that lets the activity draw behind the system bars and sets the status bar icon appearance. */
public final class StatusBarAppearanceEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final View view;
    public final boolean isDark;

    public StatusBarAppearanceEffect(MainActivity activity, View view, boolean dark, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.view = view;
        this.isDark = dark;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StatusBarAppearanceEffect(this.activity, this.view, this.isDark, completion);
    }

    @Override
    public Object invoke(Object a, Object b) {
        // a must be a CoroutineScope and b a Continuation. invokeSuspend receives Unit as its
        // input, and its return value is dropped in favor of Unit.
        StatusBarAppearanceEffect effect = (StatusBarAppearanceEffect) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        MainActivity owner = this.activity;
        Activity host = (Activity) owner;
        // Passing false to setDecorFitsSystemWindows lets content extend behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(host.getWindow(), false);
        Window window = host.getWindow();
        // SDK levels are tested from highest down: 35 and above picks d1_2, 30 to 34 picks c1_2,
        // 26 to 29 picks b1_2, and anything lower picks a1_2. SDK 31 gets c1_2, and isDark true
        // passes false.
        int i = Build.VERSION.SDK_INT;
        (i >= 35 ? new w3.d1_2(window) : i >= 30 ? new w3.c1_2(window) : i >= 26 ? new w3.b1_2(window) : new w3.a1_2(window)).J(!this.isDark);
        return kotlin.Unit.INSTANCE;
    }
}
