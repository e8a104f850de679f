/*
 * Renders one of two Compose bodies chosen by switchIndex, both reading the same MutableState.
 * Index 0 passes the state's current Boolean to p0.k1_2.a. Any other index draws p0.z1_2.a with a
 * StateResetAction built over that state and kept across recompositions. Both paths return Unit
 * and do nothing when the composer can skip.
 */
package app.ui3;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.ActionButton;

public final class BooleanStateLambda implements Function2 {
    public final int switchIndex;
    public final MutableState darkTheme;

    public BooleanStateLambda(MutableState mutableState, int i10) {
        this.switchIndex = i10;
        this.darkTheme = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // switchIndex is fixed in the constructor, so a given instance always takes the same
        // branch.
        int iIntValue = switchIndex;
        MutableState mutableState = darkTheme;
        Unit unit = Unit.INSTANCE;
        switch (iIntValue) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                // Skip check: when the low two bits of the flags in obj2 equal 2 and the composer
                // reports skipping, no state is read and the earlier output stays.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    p0.k1_2.a.a((Boolean) mutableState.getValue(), null, composer, 0);
                }
                return unit;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The W call and the p(false) call below bracket the remembered-value lookup,
                    // and they are paired on both the reuse path and the build path.
                    composer2.W(1838561784);
                    Object objRememberedValue = composer2.L();
                    // A StateResetAction is only built when L() returns Composer.Empty; otherwise the
                    // stored instance is reused, so it keeps the mutableState it was first built
                    // with.
                    if (objRememberedValue == androidx.compose.runtime.Composer.Empty) {
                        objRememberedValue = new StateResetAction((runtime.MutableState) mutableState, 5);
                        composer2.g0(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer2.p(false);
                    // read but not passed on to the button
                    a1.d_2 titleStyle = TypeStyles.titleStyle;
                    // This branch never reads mutableState's value directly; the state reaches the
                    // button only through the remembered StateResetAction.
                    p0.z1_2.a(function0, null, null, ActionButton.surfaceColor, l1.v_2.d, null, composer2, 12607494);
                }
                return unit;
        }
    }
}
