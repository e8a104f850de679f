/*
 * Reloads board data on request. When firstState is true, it sets secondState to true and
 * thirdState to null, then calls a loader with a String read from another state and a new
 * LoadCallback that receives those same state objects. The mode decides which loader runs, which
 * state supplies the String and which states go into the callback.
 */
package app.ui3;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;
import runtime.State;

/**
 * Retry handler for two screens. Modes 0 and 1 go through BoardSelection (loadResultBoards);
 * mode 2 and any other value go through SlipScreens (loadBoards). Nothing happens unless
 * firstState holds true, and a null there
 * fails unboxing with a NullPointerException.
 */
public final class DialogActionCallback implements Function0 {
    public final int mode;
    public final Context context;
    /**
     * Gate read by every mode before any state is changed.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Its role depends on mode: it is reset to false in modes 0 and 2, but read as the board
     * String in mode 1 and the default.
     */
    public final MutableState fourthState;
    /**
     * Holds the String in modes 0 and 2, and is handed to LoadCallback as its first state in mode
     * 1 and the default.
     */
    public final MutableState fifthState;
    /**
     * Passed as LoadCallback's first state in modes 0 and 2, and as its third in mode 1 and the
     * default.
     */
    public final MutableState sixthState;

    public DialogActionCallback(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int mode) {
        this.mode = mode;
        this.context = context;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        State fifth = this.fifthState;
        State fourth = this.fourthState;
        Unit unit = Unit.INSTANCE;
        State first = this.firstState;
        Context context = this.context;
        switch (mode) {
            case 0: {
                Object shared = BoardSelectionKt.getCityImages();
                // The states are written before the loader is called, so they already read true
                // and null when the load starts. A non-String in fifthState throws
                // ClassCastException at the cast.
                if ((Boolean) first.getValue()) {
                    MutableState loading = this.secondState;
                    loading.setValue(Boolean.TRUE);
                    MutableState cleared = this.thirdState;
                    cleared.setValue(null);
                    MutableState dialog = this.fourthState;
                    dialog.setValue(Boolean.FALSE);
                    // The final LoadCallback argument differs per branch: 1 here, and 2, 4 and 5
                    // in the other branches.
                    BoardSelectionKt.loadResultBoards(context, (String) fifth.getValue(), true, new LoadCallback(this.sixthState, loading, dialog, cleared, 1));
                }
                return unit;
            }
            case 1: {
                Object shared = BoardSelectionKt.getCityImages();
                if ((Boolean) first.getValue()) {
                    MutableState loading = this.secondState;
                    loading.setValue(Boolean.TRUE);
                    MutableState cleared = this.thirdState;
                    cleared.setValue(null);
                    // Unlike mode 0, fourthState is not reset here because it supplies the String,
                    // and sixthState takes the LoadCallback position that mode 0 fills with
                    // fourthState.
                    BoardSelectionKt.loadResultBoards(context, (String) fourth.getValue(), true, new LoadCallback(this.fifthState, loading, this.sixthState, cleared, 2));
                }
                return unit;
            }
            case 2: {
                Object shared = SlipScreens.getBoards();
                if ((Boolean) first.getValue()) {
                    MutableState loading = this.secondState;
                    loading.setValue(Boolean.TRUE);
                    MutableState cleared = this.thirdState;
                    cleared.setValue(null);
                    MutableState dialog = this.fourthState;
                    dialog.setValue(Boolean.FALSE);
                    // Same steps as mode 0, but through SlipScreens.loadBoards.
                    SlipScreens.loadBoards(context, (String) fifth.getValue(), true, new LoadCallback(this.sixthState, loading, dialog, cleared, 4));
                }
                return unit;
            }
            default: {
                Object shared = SlipScreens.getBoards();
                if ((Boolean) first.getValue()) {
                    MutableState loading = this.secondState;
                    loading.setValue(Boolean.TRUE);
                    MutableState cleared = this.thirdState;
                    cleared.setValue(null);
                    // Mirrors mode 1 through SlipScreens.loadBoards; any mode other than 0, 1 or 2
                    // lands here.
                    SlipScreens.loadBoards(context, (String) fourth.getValue(), true, new LoadCallback(this.fifthState, loading, this.sixthState, cleared, 5));
                }
                return unit;
            }
        }
    }
}
