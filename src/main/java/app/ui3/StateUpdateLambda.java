package app.ui3;

import kotlin.Unit;
import s0.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Both variants do exactly the same thing. Each replaces the remembered GazetteYearSelectionState
 * with a copy that puts $value as the board, an empty string, true, gf.w_2.a and false.
 */
public final class StateUpdateLambda implements Function0 {
    public final MutableState $$this$remember$inlined;
    public final int variant;
    public final GazetteBoard $value;

    public StateUpdateLambda(GazetteBoard gazetteBoard, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$value = gazetteBoard;
        this.$$this$remember$inlined = mutableState;
    }

    @Override // tf.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                GazetteYearSelectionState gazetteYearSelectionState = (GazetteYearSelectionState) this.$$this$remember$inlined.getValue();
                GazetteBoard gazetteBoard = this.$value;
                Object obj = GazetteScreens.a;
                // A new state object is written back instead of changing the old one. Fields
                // outside the passed values keep the old state's values through copy$default.
                this.$$this$remember$inlined.setValue(GazetteYearSelectionState.copy$default(gazetteYearSelectionState, gazetteBoard, "", true, kotlin.collections.MapsKt.emptyMap(), false, 16));
                break;
            default:
                GazetteYearSelectionState gazetteYearSelectionState2 = (GazetteYearSelectionState) this.$$this$remember$inlined.getValue();
                GazetteBoard gazetteBoard2 = this.$value;
                Object obj2 = GazetteScreens.a;
                this.$$this$remember$inlined.setValue(GazetteYearSelectionState.copy$default(gazetteYearSelectionState2, gazetteBoard2, "", true, kotlin.collections.MapsKt.emptyMap(), false, 16));
                break;
        }
        return Unit.INSTANCE;
    }
}
