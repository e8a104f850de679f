/*
 * Re-invokes one of two card composables with captured arguments, keeping both argument sets in
 * shared fields whose meaning depends on mode.
 */
package app.ui3;

import com.bumptech.glide.d_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.RecomposeFlags;

/**
 * Restartable body for two cards. Mode 0 redraws CoinsScreens.WatchAdCard for a CoinsData item,
 * and mode 1 calls d_2.b for a QuizCategory. The mode is fixed by the constructor used, so the
 * casts in invoke always match the stored types.
 */
public final class DialogLambda implements Function2 {
    public final int mode;
    public final Object item;
    public final boolean firstFlag;
    /**
     * Mode 0 keeps the title String here; mode 1 keeps the QuizResponsiveConfig.
     */
    public final Object extra;
    /**
     * A Function0 click handler in mode 0 and a Function1 selection handler in mode 1; it is typed
     * as Function so one field fits both.
     */
    public final Function callback;
    public final long firstColor;
    public final boolean secondFlag;
    public final long secondColor;
    public final long thirdColor;

    public DialogLambda(CoinsData item, boolean firstFlag, String extra, Function0 callback, long firstColor, boolean secondFlag, long secondColor, long thirdColor, int changed) {
        this.mode = 0;
        this.item = item;
        this.firstFlag = firstFlag;
        this.extra = extra;
        this.callback = callback;
        this.firstColor = firstColor;
        this.secondFlag = secondFlag;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }

    /**
     * Parameters come in a different order from the mode-0 constructor: the three colours come
     * before extra and secondFlag, and callback comes last, matching the order in which invoke
     * passes them to d_2.b.
     */
    public DialogLambda(QuizCategory item, boolean firstFlag, long firstColor, long secondColor, long thirdColor, QuizResponsiveConfig extra, boolean secondFlag, Function1 callback, int changed) {
        this.mode = 1;
        this.item = item;
        this.firstFlag = firstFlag;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.extra = extra;
        this.secondFlag = secondFlag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                CoinsData coinsData = (CoinsData) this.item;
                String title = (String) this.extra;
                Function0 onClick = (Function0) this.callback;
                Composer composer = (Composer) obj;
                int flags = RecomposeFlags.updateChangedFlags(1);
                // Arguments go in the mode-0 constructor's order, so swapping parameters there
                // without changing this call would pass the wrong colour or flag.
                CoinsScreens.WatchAdCard(coinsData, this.firstFlag, title, onClick, this.firstColor, this.secondFlag, this.secondColor, this.thirdColor, composer, flags);
                break;
            }
            // Only mode 1 reaches here, since the two constructors set mode to 0 or 1.
            default: {
                QuizCategory category = (QuizCategory) this.item;
                QuizResponsiveConfig config = (QuizResponsiveConfig) this.extra;
                Function1 onSelect = (Function1) this.callback;
                Composer composer = (Composer) obj;
                int flags = RecomposeFlags.updateChangedFlags(1);
                d_2.b(category, this.firstFlag, this.firstColor, this.secondColor, this.thirdColor, config, this.secondFlag, onSelect, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
