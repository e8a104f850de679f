/*
 * Draws the sign-up screen for one Registration as a two-argument composable function. Mode 0
 * builds or reuses two handlers tied to the registration, a one-argument CallbackRouter with code
 * 15 and a no-argument NoteChapter, and passes them to AppHelpers.SignUpScreen. Any other mode
 * wraps a mode-0 instance in ComposableLambdaKt.b and renders it through ActionButton.AppTheme
 * with false, false and 384.
 */
package app.ui3;

import app.effects.NoteChapter;
import app.list.CallbackRouter;
import app.ui2.AppHelpers;
import a1.ComposableLambdaKt;
import com.renletec.notes.Registration;
import kotlin.Unit;
import s0.Composer;
import s0.EmptyMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.ActionButton;

public final class RegistrationContent implements Function2 {
    public final int mode;
    public final Registration registration;

    public RegistrationContent(Registration registration, int mode) {
        this.mode = mode;
        this.registration = registration;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // When the low two bits of the flags equal 2 and composer.C() returns true,
                // composer.Q() is called and no handler is built.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-1664624894);
                    boolean callbackChanged = composer.h(this.registration);
                    Object rememberedCallback = composer.L();
                    Object empty = EmptyMarker.a;
                    // A new router is made only when composer.h flags the registration as changed
                    // or the slot read by L() holds EmptyMarker.a. Otherwise the stored one is
                    // reused, so a new Registration gets a router bound to it.
                    if (callbackChanged || rememberedCallback == empty) {
                        rememberedCallback = new CallbackRouter(this.registration, 15);
                        composer.g0(rememberedCallback);
                    }
                    Function1 callback = (Function1) rememberedCallback;
                    composer.p(false);
                    // The second remembered value has its own group key and its own change check
                    // on the same registration, made separately from the first.
                    composer.W(-1664621067);
                    boolean actionChanged = composer.h(this.registration);
                    Object rememberedAction = composer.L();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new NoteChapter(this.registration);
                        composer.g0(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composer.p(false);
                    // SignUpScreen takes the action before the callback, which is the reverse of
                    // the order in which they were built.
                    AppHelpers.SignUpScreen(0, composer, action, callback);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    ActionButton.AppTheme(false, false, ComposableLambdaKt.b(1338143710, new RegistrationContent(this.registration, 0), composer), composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
