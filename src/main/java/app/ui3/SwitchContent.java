/*
 * Draws a toggle control whose click flips a boolean through a caller's callback. Each of the four
 * kinds builds or reuses a ToggleAction that calls onChange with the opposite of checked, then
 * passes it as the click action to p0.o2_2.e, along with an OptionLabel showing the same checked
 * value. Kinds differ only in their group key, the ToggleAction kind (1 to 4) and the OptionLabel
 * variant (1, 2, 4 or 5).
 */
package app.ui3;

import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final int kind;
    public final boolean checked;
    public final Function1 onChange;

    public SwitchContent(Function1 function1, boolean checked, int kind) {
        this.kind = kind;
        this.onChange = function1;
        this.checked = checked;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Drawing is replaced by composer.Q() only when the low two bits of the second
                // argument are 2 and composer.C() returns true. For instance, 2 or 6 reach the C()
                // check, while 0, 1 and 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    composer.W(-1175327003);
                    Function1 onChange = this.onChange;
                    boolean callbackChanged = composer.f(onChange);
                    boolean checked = this.checked;
                    // The non-short-circuit | makes composer.g(checked) run even when
                    // composer.f(onChange) already returned true, so both checks are made on every
                    // pass.
                    boolean changed = callbackChanged | composer.g(checked);
                    Object remembered = composer.L();
                    // The ToggleAction from composer.L() is reused unless either check returned
                    // true or the slot holds Composer.Empty; otherwise a new one is given to
                    // composer.g0. With its kind 1, a click with checked true calls
                    // onChange(false).
                    if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = new ToggleAction(onChange, checked, 1);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    // Kind 0 pairs ToggleAction kind 1 with OptionLabel variant 1. Both get the
                    // same checked value, so the label and the flip agree.
                    p0.o2_2.e((Function0) remembered, null, false, null, a1.i.b(-1406151390, new OptionLabel(1, checked), composer), composer, 196608, 30);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    composer.W(-1175284173);
                    Function1 onChange = this.onChange;
                    boolean callbackChanged = composer.f(onChange);
                    boolean checked = this.checked;
                    boolean changed = callbackChanged | composer.g(checked);
                    Object remembered = composer.L();
                    if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = new ToggleAction(onChange, checked, 2);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    p0.o2_2.e((Function0) remembered, null, false, null, a1.i.b(146935971, new OptionLabel(2, checked), composer), composer, 196608, 30);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    composer.W(1419808332);
                    Function1 onChange = this.onChange;
                    boolean callbackChanged = composer.f(onChange);
                    boolean checked = this.checked;
                    boolean changed = callbackChanged | composer.g(checked);
                    Object remembered = composer.L();
                    if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                        // Kind 2 skips OptionLabel variant 3 and uses variant 4, while its
                        // ToggleAction kind is 3.
                        remembered = new ToggleAction(onChange, checked, 3);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    p0.o2_2.e((Function0) remembered, null, false, null, a1.i.b(-1262331545, new OptionLabel(4, checked), composer), composer, 196608, 30);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here, including negative values, and uses
            // ToggleAction kind 4 with OptionLabel variant 5.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    composer.W(1419853434);
                    Function1 onChange = this.onChange;
                    boolean callbackChanged = composer.f(onChange);
                    boolean checked = this.checked;
                    boolean changed = callbackChanged | composer.g(checked);
                    Object remembered = composer.L();
                    if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = new ToggleAction(onChange, checked, 4);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    p0.o2_2.e((Function0) remembered, null, false, null, a1.i.b(-258155184, new OptionLabel(5, checked), composer), composer, 196608, 30);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
