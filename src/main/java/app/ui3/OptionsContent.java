/*
 * Captures two actions and two visibility flags and, when invoked with a Composer, passes all four
 * to PairingUtils.showPrompt in the order they were stored.
 */
package app.ui3;

import app.pairing.PairingUtils;
import kotlin.Unit;
import s0.Composer;
import s0.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsContent implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean showPrimary;
    public final boolean showSecondary;

    public OptionsContent(Function0 primaryAction, Function0 secondaryAction, boolean showPrimary, boolean showSecondary, int variant) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
    }

    /**
     * The changed argument is ignored. The final argument comes from RecomposeScopeImplKt.Y(7),
     * and the variant given to the constructor plays no part.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = RecomposeScopeImplKt.Y(7);
        PairingUtils.showPrompt(this.primaryAction, this.secondaryAction, this.showPrimary, this.showSecondary, composer, flags);
        return Unit.INSTANCE;
    }
}
