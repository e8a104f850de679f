/*
 * Draws a submit button that is enabled only when not loading and when the text state holds a
 * non-empty string. The click action is a PendingAction remembered in the composer and rebuilt
 * only when the content function instance changes. The label is a ButtonContent lambda driven by
 * the loading flag.
 */
package app.ui3;

import composables.ComposableLambdaFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.billing.Button;
import material.ButtonColors;
import material.ButtonDefaults;
import runtime.Composer;
import runtime.MutableState;
import runtime.SlotMarkers;

public final class SubmitButtonContent implements Function2 {
    public final Function2 $content;
    public final boolean $isLoading;
    public final MutableState $errorState;
    public final MutableState $textState;
    public final ThemeColors10 $theme;

    public SubmitButtonContent(ThemeColors10 themeColors10, boolean z, Function2 function2, MutableState mutableState, MutableState mutableState2) {
        this.$theme = themeColors10;
        this.$isLoading = z;
        this.$content = function2;
        this.$textState = mutableState;
        this.$errorState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            ButtonColors colors = ButtonDefaults.colors(this.$theme.buttonColor, 0L, 0L, 0L, composer, 14);
            // For example, loading false with text "a" enables the button, while empty text or
            // loading true disables it. The cast assumes the state holds a non-null String.
            boolean clickable = !this.$isLoading && ((String) this.$textState.getValue()).length() > 0;
            composer.startReplaceableGroup(739675817);
            boolean changedInstance = composer.changedInstance(this.$content);
            Object action = composer.rememberedValue();
            // Only a change of $content replaces the remembered action, so text or error state
            // objects passed in later are not picked up by an existing action.
            if (changedInstance || action == SlotMarkers.EMPTY) {
                action = new PendingAction(this.$content, this.$textState, this.$errorState, 0);
                composer.updateRememberedValue(action);
            }
            Function0 function0 = (Function0) action;
            composer.endReplaceableGroup(false);
            Button.Button(function0, null, clickable, null, colors, null, null, null, ComposableLambdaFactory.composableLambda(-669392119, new ButtonContent(3, this.$isLoading), composer), composer, 805306368, 490);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
