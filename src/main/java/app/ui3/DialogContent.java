/*
 * Emits a Button.h whose click action submits five form states through onSubmit, enabled only
 * while the query text is non-empty.
 */
package app.ui3;

import app.billing.Button;
import s0.Composer;
import s0.EmptyMarker;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogContent implements Function2 {
    public final Function1 onSubmit;
    public final MutableState query;
    public final MutableState name;
    public final MutableState phone;
    public final MutableState address;
    public final MutableState errorMessage;

    public DialogContent(Function1 onSubmit, MutableState query, MutableState name, MutableState phone, MutableState address, MutableState errorMessage) {
        this.onSubmit = onSubmit;
        this.query = query;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.errorMessage = errorMessage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With obj2 = 6 (6 & 3 = 2) and composer.C() true, only composer.Q() runs; any other case
        // builds the button.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-224245103);
            // Only onSubmit is checked with composer.f; the cached FormSubmitAction keeps the five
            // MutableState references from the call that created it until onSubmit changes or
            // composer.L() yields EmptyMarker.a.
            boolean changed = composer.f(this.onSubmit);
            Object remembered = composer.L();
            if (changed || remembered == EmptyMarker.a) {
                remembered = new FormSubmitAction(this.onSubmit, this.query, this.name, this.phone, this.address, this.errorMessage, 4);
                composer.g0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            // An empty query of length 0 passes false as the third argument, while "a" passes
            // true; the cast requires query to hold a String.
            Button.h(onClick, null, ((String) this.query.getValue()).length() > 0, null, null, null, TypeStyles.buttonStyle, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
