/*
 * Action over three MutableState holders whose contents depend on kind. Kinds 0 to 2 act the same
 * way: they read a boolean from the first holder and set either the second or the third holder to
 * true. The default kind steps a question index back by one and restores the answer recorded for
 * that question from a list of UserAnswer objects.
 */
package app.ui3;

import app.textbook.TextBookHelpers;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class TitleLookupAction implements Function0 {
    public final int kind;
    public final MutableState pageIndex;
    public final MutableState notes;
    public final MutableState currentTitle;

    public TitleLookupAction(MutableState pageIndex, MutableState notes, MutableState currentTitle, int i) {
        this.kind = i;
        this.pageIndex = pageIndex;
        this.notes = notes;
        this.currentTitle = currentTitle;
    }

    @Override
    public final Object invoke() {
        UserAnswer userAnswer;
        switch (this.kind) {
            case 0:
                // When getBooleanState returns true the second holder gets TRUE, otherwise the
                // third does. Neither holder is ever set back to false in these branches.
                if (TextBookHelpers.getBooleanState(this.pageIndex)) {
                    this.notes.setValue(Boolean.TRUE);
                } else {
                    this.currentTitle.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (TextBookHelpers.getBooleanState(this.pageIndex)) {
                    this.notes.setValue(Boolean.TRUE);
                } else {
                    this.currentTitle.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                if (TextBookHelpers.getBooleanState(this.pageIndex)) {
                    this.notes.setValue(Boolean.TRUE);
                } else {
                    this.currentTitle.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.pageIndex;
                // At index 0 nothing changes. Otherwise the index is lowered first, because the
                // search below compares against the newly stored value.
                if (((Number) mutableState.getValue()).intValue() > 0) {
                    mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() - 1));
                    Iterator it = ((List) this.notes.getValue()).iterator();
                    // Find the answer recorded for the new page index
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // The first answer whose questionIndex matches wins. If the index goes
                            // from 3 to 2 and answers exist for questions 0 and 2, the
                            // selectedOption of the question 2 answer is restored.
                            if (((UserAnswer) next).questionIndex == ((Number) mutableState.getValue()).intValue()) {
                                userAnswer = (UserAnswer) next;
                                break;
                            }
                        } else {
                            userAnswer = null;
                            break;
                        }
                    }
                    // With no matching answer, the third holder is set to null.
                    this.currentTitle.setValue(userAnswer != null ? userAnswer.selectedOption : null);
                }
                return Unit.INSTANCE;
        }
    }
}
