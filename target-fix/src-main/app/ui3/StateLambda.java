package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import app.runtime.MutableState;
import java.util.List;

/**
 * One Function0 class covers five actions chosen by kind. The two MutableState fields mean
 * different things per kind, as the local names in each branch show.
 */
public final class StateLambda implements Function0 {
    public final int kind;
    public final MutableState indexState;
    public final MutableState itemsState;

    public StateLambda(MutableState indexState, MutableState itemsState, int i) {
        this.kind = i;
        this.indexState = indexState;
        this.itemsState = itemsState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // Progress fraction from a 0-based index: index 2 of 5 questions gives 3 / 5 =
                // 0.6. An empty list gives Infinity through float division, not an exception.
                int currentIndex = ((Number) this.indexState.getValue()).intValue() + 1;
                List questions = (List) itemsState.getValue();
                return (float) currentIndex / questions.size();
            }
            case 1: {
                // The error flag is cleared before loading is switched on.
                MutableState showError = this.indexState;
                Boolean falseValue = Boolean.FALSE;
                showError.setValue(falseValue);
                MutableState loading = itemsState;
                Boolean trueValue = Boolean.TRUE;
                loading.setValue(trueValue);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState text = this.indexState;
                text.setValue("");
                EmptyList subject = EmptyList.INSTANCE;
                MutableState objectsEmptyList = itemsState;
                objectsEmptyList.setValue(subject);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState question = this.indexState;
                question.setValue(false);
                MutableState result = itemsState;
                result.setValue(null);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 3 behaves exactly like kind 3.
            default: {
                MutableState question = this.indexState;
                question.setValue(false);
                MutableState result = itemsState;
                result.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
