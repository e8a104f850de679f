package app.ui3;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Both variants do exactly the same thing. Each replaces the remembered GazetteYearSelectionState
 * with a copy that puts $value as the board, an empty year, the sheet shown and no URLs yet.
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
                // A new state object is written back instead of changing the old one;
                // isLoadingUrls keeps the old state's value.
                this.$$this$remember$inlined.setValue(gazetteYearSelectionState.copy(gazetteBoard, "", true, kotlin.collections.MapsKt.emptyMap(), gazetteYearSelectionState.isLoadingUrls));
                break;
            default:
                GazetteYearSelectionState gazetteYearSelectionState2 = (GazetteYearSelectionState) this.$$this$remember$inlined.getValue();
                GazetteBoard gazetteBoard2 = this.$value;
                this.$$this$remember$inlined.setValue(gazetteYearSelectionState2.copy(gazetteBoard2, "", true, kotlin.collections.MapsKt.emptyMap(), gazetteYearSelectionState2.isLoadingUrls));
                break;
        }
        return Unit.INSTANCE;
    }
}
