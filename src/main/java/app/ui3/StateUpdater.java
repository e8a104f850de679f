package app.ui3;

import com.renletec.notes.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

/**
 * Zero-argument writer for a single MutableState, with the mode picking the value written. Modes
 * 27, 28 and any value outside 0..26 store null. Copy modes cast the current value, which must
 * already be of the named state type.
 */
public final class StateUpdater implements Function0 {
    public final int mode;
    public final MutableState state;

    public StateUpdater(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (mode) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // copy$default keeps each field whose mask bit is set. 47 is binary 101111: only
                // bit 4 is clear, so only the fifth field becomes false and the rest are kept.
                mutableState.setValue(DateSheetScreenState.copy$default((DateSheetScreenState) mutableState.getValue(), null, false, false, null, false, false, 47));
                return unit;
            case 7: {
                Object shared = DateSheetKt.sharedState;
                mutableState.setValue(DateSheetScreenState.copy$default((DateSheetScreenState) mutableState.getValue(), null, false, false, null, false, false, 47));
                return unit;
            }
            case 8:
                mutableState.setValue(GazetteScreenState.copy$default((GazetteScreenState) mutableState.getValue(), null, false, false, null, false, false, 47));
                return unit;
            case 9: {
                Object shared = GazetteScreens.sharedState;
                mutableState.setValue(GazetteScreenState.copy$default((GazetteScreenState) mutableState.getValue(), null, false, false, null, false, false, 47));
                return unit;
            }
            case 10: {
                Object shared = GazetteScreens.sharedState;
                // 27 is binary 11011: only bit 2 is clear, so only the third field is set to
                // false.
                mutableState.setValue(GazetteYearSelectionState.copy$default((GazetteYearSelectionState) mutableState.getValue(), null, null, false, null, false, 27));
                return unit;
            }
            case 11: {
                Object shared = GazetteScreens.sharedState;
                mutableState.setValue(GazetteYearSelectionState.copy$default((GazetteYearSelectionState) mutableState.getValue(), null, null, false, null, false, 27));
                return unit;
            }
            case 12:
                mutableState.setValue(ObneTroScreenState.copy$default((ObneTroScreenState) mutableState.getValue(), null, false, false, null, false, false, 47));
                return unit;
            case 13:
                mutableState.setValue(ObneTroScreenState.copy$default((ObneTroScreenState) mutableState.getValue(), null, false, false, null, false, false, 47));
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                // Toggles the stored Boolean. A null value fails unboxing with a
                // NullPointerException.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18: {
                int code = MainActivity.stateCode;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 19:
                // 1007 clears only bit 4 of ten, so the fifth field becomes false and the other
                // nine are kept.
                mutableState.setValue(ScreenState3.copy$default((ScreenState3) mutableState.getValue(), null, false, false, null, false, false, null, false, null, false, 1007));
                return unit;
            case 20:
                mutableState.setValue(ScreenState3.copy$default((ScreenState3) mutableState.getValue(), null, false, false, null, false, false, null, false, null, false, 1007));
                return unit;
            case 21:
                // 831 is binary 1100111111: bits 6 and 7 are clear, so the seventh field becomes
                // null and the eighth false.
                mutableState.setValue(ScreenState3.copy$default((ScreenState3) mutableState.getValue(), null, false, false, null, false, false, null, false, null, false, 831));
                return unit;
            case 22:
                // 127 leaves bits 7 to 9 clear: the eighth field becomes true, the ninth null and
                // the tenth false.
                mutableState.setValue(ScreenState3.copy$default((ScreenState3) mutableState.getValue(), null, false, false, null, false, false, null, true, null, false, 127));
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(ScreenState.copy$default((ScreenState) mutableState.getValue(), null, false, false, null, false, false, 47));
                return unit;
            case 26:
                mutableState.setValue(ScreenState.copy$default((ScreenState) mutableState.getValue(), null, false, false, null, false, false, 47));
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
