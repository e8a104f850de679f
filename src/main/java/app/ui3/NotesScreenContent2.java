/*
 * Shows the notes screen in two layers. Kind 1 wraps a kind 0 instance of this same class, built
 * around the same Notes, in ActionButton.AppTheme, and kind 0 builds the Function0 handed to
 * NotesScreenUtils.NotesScreen. Both layers draw only when the second argument and composer.C()
 * allow it; otherwise composer.Q() is called.
 */
package app.ui3;

import app.dispatch.ActionDispatcher;
import com.renletec.notes.Notes;
import kotlin.Unit;
import s0.Composer;
import app.notes.NotesScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.ActionButton;

public final class NotesScreenContent2 implements Function2 {
    public final int kind;
    public final Notes notes;

    public NotesScreenContent2(Notes notes, int kind) {
        this.kind = kind;
        this.notes = notes;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    composer.W(1626179448);
                    Notes notes = this.notes;
                    boolean changed = composer.h(notes);
                    Object remembered = composer.L();
                    // The ActionDispatcher read from composer.L() is reused unless
                    // composer.h(notes) returned true or the slot holds Composer.Empty. In that
                    // case a new one is built with code 12 and given to composer.g0.
                    if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = new ActionDispatcher(notes, 12);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    NotesScreenUtils.NotesScreen((Function0) remembered, composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    ActionButton.AppTheme(false, false, a1.i.b(902316032, new NotesScreenContent2(this.notes, 0), composer2), composer2, 384);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
