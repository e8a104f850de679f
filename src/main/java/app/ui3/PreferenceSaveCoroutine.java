/*
 * Writes one boolean setting to SharedPreferences from a coroutine, with kind choosing the key.
 * Kind 0 writes dark_theme, 1 notifications_enabled, 2 in_app_notifications, and any other kind
 * auto_update. The value is read from the shared MutableState when invokeSuspend runs, not when
 * the coroutine is built. create copies the preferences and state into a new instance for each
 * continuation, and invoke runs that instance immediately. Nothing in invokeSuspend suspends, so
 * each run finishes its write request in one call.
 */
package app.ui3;

import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.runtime.MutableState;
import app.runtime.State;
import app.ui2.AppHelpers;

public final class PreferenceSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final SharedPreferences preferences;
    /**
     * Supplies the value written under whichever key kind selects. It must hold a non-null
     * Boolean, because the value is cast and unboxed.
     */
    public final MutableState themeState;

    public PreferenceSaveCoroutine(
            SharedPreferences prefs,
            MutableState state,
            Continuation c,
            int i
    ) {
        super(2, c);
        this.kind = i;
        this.preferences = prefs;
        this.themeState = state;
    }

    @Override
    public Continuation create(Object value, Continuation c) {
        // Each branch keeps this instance's kind, except that any value above 3 or below 0 becomes
        // 3. The default branch also writes auto_update, so the key written does not change.
        switch (this.kind) {
            case 0: {
                return new PreferenceSaveCoroutine(preferences, themeState, c, 0);
            }
            case 1: {
                return new PreferenceSaveCoroutine(preferences, themeState, c, 1);
            }
            case 2: {
                return new PreferenceSaveCoroutine(preferences, themeState, c, 2);
            }
            default: {
                return new PreferenceSaveCoroutine(preferences, themeState, c, 3);
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object c) {
        // All four branches do the same thing: build a fresh instance for the continuation, run
        // its body once, and return Unit.
        switch (this.kind) {
            case 0: {
                PreferenceSaveCoroutine code = (PreferenceSaveCoroutine) create((CoroutineScope) p1, (Continuation) c);
                Unit unitVar = Unit.INSTANCE;
                code.invokeSuspend(unitVar);
                return unitVar;
            }
            case 1: {
                PreferenceSaveCoroutine code = (PreferenceSaveCoroutine) create((CoroutineScope) p1, (Continuation) c);
                Unit unitVar = Unit.INSTANCE;
                code.invokeSuspend(unitVar);
                return unitVar;
            }
            case 2: {
                PreferenceSaveCoroutine code = (PreferenceSaveCoroutine) create((CoroutineScope) p1, (Continuation) c);
                Unit unitVar = Unit.INSTANCE;
                code.invokeSuspend(unitVar);
                return unitVar;
            }
            default: {
                PreferenceSaveCoroutine code = (PreferenceSaveCoroutine) create((CoroutineScope) p1, (Continuation) c);
                Unit unitVar = Unit.INSTANCE;
                code.invokeSuspend(unitVar);
                return unitVar;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        Unit unitResult;
        switch (this.kind) {
            case 0: {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                SharedPreferences prefs = preferences;
                State themeMutableState = themeState;
                // With null preferences the save does nothing. The editor and the editor returned
                // by putBoolean are null-checked as well, and a null at either step skips the
                // write.
                if (prefs != null) {
                    android.content.SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        android.content.SharedPreferences.Editor edited = editor.putBoolean("dark_theme", ((Boolean) themeMutableState.getValue()).booleanValue());
                        if (edited != null) {
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, without reporting failure.
                            edited.apply();
                        }
                    }
                }
                unitResult = Unit.INSTANCE;
                return unitResult;
            }
            case 1: {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                SharedPreferences prefs = preferences;
                State themeMutableState = themeState;
                // Same steps as kind 0, under the notifications_enabled key.
                if (prefs != null) {
                    android.content.SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        android.content.SharedPreferences.Editor edited = editor.putBoolean("notifications_enabled", ((Boolean) themeMutableState.getValue()).booleanValue());
                        if (edited != null) {
                            edited.apply();
                        }
                    }
                }
                unitResult = Unit.INSTANCE;
                return unitResult;
            }
            case 2: {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                SharedPreferences prefs = preferences;
                State themeMutableState = themeState;
                // Same steps as kind 0, under the in_app_notifications key.
                if (prefs != null) {
                    android.content.SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        android.content.SharedPreferences.Editor edited = editor.putBoolean("in_app_notifications", ((Boolean) themeMutableState.getValue()).booleanValue());
                        if (edited != null) {
                            edited.apply();
                        }
                    }
                }
                unitResult = Unit.INSTANCE;
                return unitResult;
            }
            default: {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                SharedPreferences prefs = preferences;
                State themeMutableState = themeState;
                // Reached for kind 3, which create also uses for any out-of-range kind. It writes
                // auto_update.
                if (prefs != null) {
                    android.content.SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        android.content.SharedPreferences.Editor edited = editor.putBoolean("auto_update", ((Boolean) themeMutableState.getValue()).booleanValue());
                        if (edited != null) {
                            edited.apply();
                        }
                    }
                }
                unitResult = Unit.INSTANCE;
                return unitResult;
            }
        }
    }
}
