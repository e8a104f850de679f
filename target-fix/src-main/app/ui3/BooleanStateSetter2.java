package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Writes the received Boolean into state unless isReadOnly is set.
 */
public final class BooleanStateSetter2 implements Function1 {

    public final boolean isReadOnly;
    public final MutableState state;

    public BooleanStateSetter2(MutableState state, boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        if (!this.isReadOnly) {
            this.state.setValue((Boolean) obj);
        }
        return Unit.INSTANCE;
    }
}
