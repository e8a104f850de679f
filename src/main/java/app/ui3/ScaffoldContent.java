/*
 * Restartable body that calls d_2.l again with the seven values captured at construction, the
 * current composer and flags derived from the constant 1572865.
 */
package app.ui3;

import com.bumptech.glide.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.RecomposeFlags;

public final class ScaffoldContent implements Function2 {
    /**
     * The four Function0 values are passed on in this order and are never called here.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final ResponsiveDimensions dimensions;
    public final Modifier modifier;
    public final Function3 content;

    public ScaffoldContent(Function0 function0, Function0 function02, Function0 function03, Function0 function04, ResponsiveDimensions responsiveDimensions, Modifier modifier, Function3 threeArgFunction, int changed) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.dimensions = responsiveDimensions;
        this.modifier = modifier;
        this.content = threeArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read; the restart flags come from
        // updateChangedFlags(1572865), whatever the caller passes.
        Composer composer = (Composer) obj;
        int flags = RecomposeFlags.updateChangedFlags(1572865);
        // The argument order is four actions, dimensions, modifier and content, then composer and
        // flags; it follows the field order.
        d_2.l(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.dimensions, this.modifier, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
