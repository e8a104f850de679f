/*
 * Renders a button in one of two set-ups, and the constructor used fixes the kind: 0 when built
 * from a click function and theme colors, 1 when built from two state holders. Both invoke paths
 * run the same skip test and then call Button.button with a remembered content lambda. Kind 1 also
 * remembers a click lambda in its own composition group before the call.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;
import app.billing.Button;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;

public final class ActionButtonContent implements Function2 {
    /**
     * Only 0 takes the path with a direct click handler. Any other value takes the
     * remembered-click path, though the constructors only ever set 0 or 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;

    public ActionButtonContent(Function0 function0, boolean enabled, ThemeColors10 themeColors10) {
        this.kind = 0;
        this.first = function0;
        this.enabled = enabled;
        this.second = themeColors10;
    }

    public ActionButtonContent(MutableState firstState, MutableState secondState, boolean enabled) {
        this.kind = 1;
        this.first = firstState;
        this.second = secondState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer)$composer;
        switch (this.kind) {
            case 0: {
                // When the low two bits of changed equal 2 and the composer is skipping, the body
                // is skipped through skipToGroupEnd. Any other combination re-emits the button.
                if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Button.button(((Function0)this.first), null, this.enabled, null, null, null, ComposableLambdaFactory.rememberComposableLambda(-1167880230, new ActionContent3((ThemeColors10)this.second, 0), composer), composer, 805306368, 506);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1655340749);
                    MutableState firstState = (MutableState)this.first;
                    MutableState secondState = (MutableState)this.second;
                    // The lambda is created only while the slot still holds EMPTY. The states
                    // captured on first composition therefore stay in use on every later
                    // recomposition of this group.
                    Object remembered = composer.rememberedValue();
                    if(remembered == EmptyMarker.EMPTY) {
                        remembered = new StateLambda(firstState, secondState, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    // On this path the button's enabled argument is always false. The enabled
                    // field reaches only the PremiumButtons content lambda.
                    Button.button(((Function0)remembered), null, false, null, null, null, ComposableLambdaFactory.rememberComposableLambda(978138993, new PremiumButtons(12, this.enabled), composer), composer, 805306374, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
