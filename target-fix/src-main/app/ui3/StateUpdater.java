package app.ui3;

import com.renletec.notes.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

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
            case 6: {
                // Only the fifth field (showError) becomes false; the rest are kept.
                ScreenState s = (ScreenState) mutableState.getValue();
                mutableState.setValue(s.copy(s.dateSheets, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline));
                return unit;
            }
            case 7: {
                ScreenState s = (ScreenState) mutableState.getValue();
                mutableState.setValue(s.copy(s.dateSheets, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline));
                return unit;
            }
            case 8: {
                GazetteScreenState s = (GazetteScreenState) mutableState.getValue();
                mutableState.setValue(s.copy(s.boards, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline));
                return unit;
            }
            case 9: {
                GazetteScreenState s = (GazetteScreenState) mutableState.getValue();
                mutableState.setValue(s.copy(s.boards, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline));
                return unit;
            }
            case 10: {
                // Only the third field (showBottomSheet) is set to false.
                GazetteYearSelectionState s = (GazetteYearSelectionState) mutableState.getValue();
                mutableState.setValue(s.copy(s.selectedBoard, s.selectedYear, false, s.availableUrls, s.isLoadingUrls));
                return unit;
            }
            case 11: {
                GazetteYearSelectionState s = (GazetteYearSelectionState) mutableState.getValue();
                mutableState.setValue(s.copy(s.selectedBoard, s.selectedYear, false, s.availableUrls, s.isLoadingUrls));
                return unit;
            }
            case 12: {
                ObneTroScreenState s = (ObneTroScreenState) mutableState.getValue();
                mutableState.setValue(s.copy(s.subjects, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline));
                return unit;
            }
            case 13: {
                ObneTroScreenState s = (ObneTroScreenState) mutableState.getValue();
                mutableState.setValue(s.copy(s.subjects, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline));
                return unit;
            }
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
            case 19: {
                // The fifth field (showError) becomes false and the other nine are kept.
                ScreenState3 s = (ScreenState3) mutableState.getValue();
                mutableState.setValue(s.copy(s.subjects, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline, s.selectedSubject, s.showBottomSheet, s.selectedChapter, s.showNotesTypesSheet));
                return unit;
            }
            case 20: {
                ScreenState3 s = (ScreenState3) mutableState.getValue();
                mutableState.setValue(s.copy(s.subjects, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline, s.selectedSubject, s.showBottomSheet, s.selectedChapter, s.showNotesTypesSheet));
                return unit;
            }
            case 21: {
                // The seventh field (selectedSubject) becomes null and the eighth
                // (showBottomSheet) false.
                ScreenState3 s = (ScreenState3) mutableState.getValue();
                mutableState.setValue(s.copy(s.subjects, s.isLoading, s.isRefreshing, s.errorMessage, s.showError, s.isOffline, null, false, s.selectedChapter, s.showNotesTypesSheet));
                return unit;
            }
            case 22: {
                // The eighth field (showBottomSheet) becomes true, the ninth (selectedChapter) null
                // and the tenth (showNotesTypesSheet) false.
                ScreenState3 s = (ScreenState3) mutableState.getValue();
                mutableState.setValue(s.copy(s.subjects, s.isLoading, s.isRefreshing, s.errorMessage, s.showError, s.isOffline, s.selectedSubject, true, null, false));
                return unit;
            }
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25: {
                PairingScreenState s = (PairingScreenState) mutableState.getValue();
                mutableState.setValue(s.copy(s.subjects, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline));
                return unit;
            }
            case 26: {
                PairingScreenState s = (PairingScreenState) mutableState.getValue();
                mutableState.setValue(s.copy(s.subjects, s.isLoading, s.isRefreshing, s.errorMessage, false, s.isOffline));
                return unit;
            }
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
