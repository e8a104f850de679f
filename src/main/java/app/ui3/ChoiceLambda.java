/*
 * Captures the arguments of a registration-fields layout and replays them when invoked with a
 * composer and an Integer. The variant field picks the layout: 0 calls AppHelpers.UserDataFields,
 * and any other value calls AppHelpers.UserDataFieldsWide. Both calls get the same eleven captured
 * values in the same order, followed by the composer and a flag word. The constructor only stores
 * references and values, so all the work happens in invoke, each time it is called.
 */
package app.ui3;

import app.ui2.AppHelpers;
import kotlin.Unit;
import java.util.List;
import s0.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceLambda implements Function2 {
    public final boolean $clickableState;
    public final UserRegistrationData $data;
    public final Function1 $onBoolChange;
    public final Function1 $onChange;
    public final Function1 $onClear;
    public final Function1 $onSelectionChange;
    /**
     * The list is passed through as given, and nothing here checks its size or contents, so an
     * empty list reaches the called layout unchanged.
     */
    public final List $optionText;
    public final int variant;
    /**
     * A long that is forwarded without conversion, in the slot just before $clickableState.
     */
    public final long $radioMargin;
    public final boolean $selectedOne;
    public final boolean $selectedTwo;
    public final boolean $showhints;

    /**
     * The trailing variant is stored without a range check, so any value other than 0 behaves like
     * the wide layout, including negative numbers.
     */
    public ChoiceLambda(UserRegistrationData data, Function1 onChange, boolean selectedOne, Function1 onBoolChange, boolean selectedTwo, Function1 onSelectionChange, boolean showhints, Function1 onClear, List optionText, long radioMargin, boolean clickableState, int flags, int variant) {
        this.variant = variant;
        this.$data = data;
        this.$onChange = onChange;
        this.$selectedOne = selectedOne;
        this.$onBoolChange = onBoolChange;
        this.$selectedTwo = selectedTwo;
        this.$onSelectionChange = onSelectionChange;
        this.$showhints = showhints;
        this.$onClear = onClear;
        this.$optionText = optionText;
        this.$radioMargin = radioMargin;
        this.$clickableState = clickableState;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object p2) {
        // Example: variant 0 renders UserDataFields, while variant 1 or 7 falls to the default
        // branch and renders UserDataFieldsWide.
        switch (this.variant) {
            case 0:
                // Both branches cast p1 to Composer and then p2 to Integer. A non-Integer p2
                // throws ClassCastException, and a null one throws NullPointerException from
                // getClass. Its numeric value is never used.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The flag word comes from s0.d_2.Y with a fixed argument that is the same in both
                // branches, not from p2.
                int flags = s0.d_2.Y(113445937);
                AppHelpers.UserDataFields(this.$data, this.$onChange, this.$selectedOne, this.$onBoolChange, this.$selectedTwo, this.$onSelectionChange, this.$showhints, this.$onClear, this.$optionText, this.$radioMargin, this.$clickableState, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int flags2 = s0.d_2.Y(113445937);
                AppHelpers.UserDataFieldsWide(this.$data, this.$onChange, this.$selectedOne, this.$onBoolChange, this.$selectedTwo, this.$onSelectionChange, this.$showhints, this.$onClear, this.$optionText, this.$radioMargin, this.$clickableState, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
