/*
 * Writes one fixed update into a single state holder, chosen by kind. Kinds 0 to 15 store a
 * Boolean: TRUE for 5, 6 and 14 and FALSE for every other kind in that range. Kinds 16 to 19
 * replace a ScreenState2 with an edited copy. Kind 20 and any higher or negative kind replace a
 * ScreenState4 the same way.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class StateResetAction implements Function0 {
    public final int kind;
    /**
     * Kinds 16 and above read this holder's value back, so it must hold a ScreenState2 for 16 to
     * 19 and a ScreenState4 otherwise. A different type fails the cast, and a null value fails on
     * the first field read.
     */
    public final MutableState stateHolder;

    public StateResetAction(MutableState mutableState, int i) {
        this.kind = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                // One of the three kinds, along with 6 and 14, that store TRUE.
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState state = this.stateHolder;
                // The copy is built from the value read here and written back whole, so a change
                // to another field made between the read and setValue is overwritten.
                ScreenState2 value = (ScreenState2)state.getValue();
                // Only the fifth copy argument changes, to false; going by the field order shown
                // in kind 18, that argument is showError.
                state.setValue(value.copy(value.subjects, value.isLoading, value.isRefreshing, value.errorMessage, false, value.isOffline, value.selectedSubject, value.showCategoriesSheet, value.selectedCategory, value.showTestPapersSheet));
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState state = this.stateHolder;
                ScreenState2 value = (ScreenState2)state.getValue();
                state.setValue(value.copy(value.subjects, value.isLoading, value.isRefreshing, value.errorMessage, false, value.isOffline, value.selectedSubject, value.showCategoriesSheet, value.selectedCategory, value.showTestPapersSheet));
                return Unit.INSTANCE;
            }
            case 18: {
                MutableState state = this.stateHolder;
                // Same as kinds 16 and 17 except for the fields the copy resets.
                ScreenState2 value = (ScreenState2)state.getValue();
                // Clears selectedSubject to null and sets showCategoriesSheet false, keeping every
                // other field.
                state.setValue(value.copy(value.subjects, value.isLoading, value.isRefreshing, value.errorMessage, value.showError, value.isOffline, null, false, value.selectedCategory, value.showTestPapersSheet));
                return Unit.INSTANCE;
            }
            case 19: {
                MutableState state = this.stateHolder;
                ScreenState2 value = (ScreenState2)state.getValue();
                // Sets showCategoriesSheet true, clears selectedCategory to null and sets
                // showTestPapersSheet false, while keeping selectedSubject.
                state.setValue(value.copy(value.subjects, value.isLoading, value.isRefreshing, value.errorMessage, value.showError, value.isOffline, value.selectedSubject, true, null, false));
                return Unit.INSTANCE;
            }
            case 20: {
                MutableState state = this.stateHolder;
                ScreenState4 value = (ScreenState4)state.getValue();
                // ScreenState4 takes six copy arguments. Only the fifth, between errorMessage and
                // isOffline, is set to false, and books and the rest are kept.
                state.setValue(value.copy(value.books, value.isLoading, value.isRefreshing, value.errorMessage, false, value.isOffline));
                return Unit.INSTANCE;
            }
            // Kind 21 and every other value outside 0 to 20 land here and act exactly like kind
            // 20.
            default: {
                MutableState state = this.stateHolder;
                ScreenState4 value = (ScreenState4)state.getValue();
                state.setValue(value.copy(value.books, value.isLoading, value.isRefreshing, value.errorMessage, false, value.isOffline));
                return Unit.INSTANCE;
            }
        }
    }
}
