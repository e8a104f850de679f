/*
 * Supplies a progress fraction by reading a Compose state each time it is invoked, so readers
 * always see the state's latest value.
 */
package app.ui3;

public final class ProgressFraction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.State percentState;
    public final int mode;

    public ProgressFraction(androidx.compose.runtime.State percentState, int mode) {
        this.mode = mode;
        this.percentState = percentState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int percent;
        // Modes 0 to 5 treat the state as a whole-number percentage: it is truncated to an int and
        // divided by 100. For example, 45 gives 0.45f and 150 gives 1.5f, with no clamping.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.State percentState = this.percentState;
                Object obj = DateSheetKt.getCities();
                percent = ((Number) percentState.getValue()).intValue();
                return percent / 100.0f;
            case 1:
                percent = ((Number) this.percentState.getValue()).intValue();
                return percent / 100.0f;
            case 2:
                percent = ((Number) this.percentState.getValue()).intValue();
                return percent / 100.0f;
            case 3:
                percent = ((Number) this.percentState.getValue()).intValue();
                return percent / 100.0f;
            case 4:
                percent = ((Number) this.percentState.getValue()).intValue();
                return percent / 100.0f;
            case 5:
                percent = ((Number) this.percentState.getValue()).intValue();
                return percent / 100.0f;
            // Any other mode returns the state's value as a float without scaling, so 0.45 stays
            // 0.45.
            default:
                return Float.valueOf(((Number) this.percentState.getValue()).floatValue());
        }
    }
}
