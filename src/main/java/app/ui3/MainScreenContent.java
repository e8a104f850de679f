/*
 * Wraps one of two screen calls as a callback of composer and Integer. The constructor taking a
 * MainActivity sets variant 0 and later calls its ScreenContent; the one taking two functions sets
 * variant 1 and calls AppHelpers.SignUpScreen. The two Object fields hold different types per
 * variant and invoke casts them by variant, so they must only be set through these constructors.
 */
package app.ui3;

import com.renletec.notes.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final int variant;
    public final Object $activity;
    public final int $$changed;
    public final Object $classId;

    public MainScreenContent(MainActivity mainActivity, int changed, ClassLevel classLevel, int flags) {
        this.variant = 0;
        this.$activity = mainActivity;
        this.$$changed = changed;
        this.$classId = classLevel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.$$changed;
        Object classIdValue = this.$classId;
        Object activityValue = this.$activity;
        switch (variant) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activityValue;
                ClassLevel classLevel = (ClassLevel) classIdValue;
                // Variant 0 expects a runtime.Composer while variant 1 expects s0.o_2. Passing the
                // other type throws ClassCastException.
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int activityConstant = MainActivity.NONE;
                mainActivity.ScreenContent(changed, classLevel, composer, s0.d_2.Y(1));
                return unit;
            }
            default: {
                Function1 function1 = (Function1) activityValue;
                Function0 function0 = (Function0) classIdValue;
                s0.o_2 composer2 = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                // The stored Function0 goes before the Function1 here, the reverse of the
                // constructor's parameter order.
                app.ui2.AppHelpers.SignUpScreen(s0.d_2.Y(changed | 1), composer2, function0, function1);
                return unit;
            }
        }
    }

    public MainScreenContent(Function1 function1, Function0 function0, int changed) {
        this.variant = 1;
        this.$activity = function1;
        this.$classId = function0;
        this.$$changed = changed;
    }
}
