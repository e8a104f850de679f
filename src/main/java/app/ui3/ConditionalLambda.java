/*
 * Stores two booleans and a child object, so that a divider line or an action button can be drawn
 * later through a Function2 call with a composer.
 */
package app.ui3;

import app.buttons.ActionButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.notes.util.AppUtils;
import app.runtime.Composer;
import app.runtime.Updater;

/**
 * kind 0 draws AppUtils.DividerLine with child as a Modifier. Any other kind renders ActionButton
 * with child as Function2 content.
 */
public final class ConditionalLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean flag;
    /**
     * Typed Object because the type it must have depends on kind. A mismatch shows up only in
     * invoke, as a ClassCastException.
     */
    public final Object child;

    public ConditionalLambda(boolean enabled, boolean flag, Object child, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.flag = flag;
        this.child = child;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int cc;
        switch (this.kind) {
            case 0: {
                Modifier mcModifier = (Modifier) this.child;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                cc = Updater.updateChangedFlags(1);
                AppUtils.DividerLine(enabled, this.flag, mcModifier, currentComposer, cc);
                break;
            }
            default: {
                Function2 mcContent = (Function2) this.child;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // The button branch starts from 385 where the divider branch uses 1, so the two
                // renderers receive different flag values.
                cc = Updater.updateChangedFlags(385);
                ActionButton.Render(enabled, this.flag, mcContent, currentComposer, cc);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
