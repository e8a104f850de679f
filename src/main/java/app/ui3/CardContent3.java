/*
 * Forwards fifteen settings values captured at construction to SupportScreens.SettingsSection
 * whenever it is invoked with a Composer and an Integer, adding flags from Updater.Y(1) as the
 * final argument. The object holds no mutable state, so each invocation passes the same values.
 */
package app.ui3;

import app.support.SupportScreens;
import s0.Composer;
import s0.Updater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CardContent3 implements Function2 {
    public final SettingsSection config;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean isVisible;
    public final Function1 onClickAction;
    public final boolean isPressed;
    public final Function1 onLongClick;
    public final boolean isFocused;
    public final Function1 onFocusChange;
    public final Function1 onDismiss;

    /**
     * Several neighbouring parameters share a type (four longs, and booleans interleaved with
     * Function1 callbacks), so swapping two of them still compiles; keep constructor, fields and
     * the call in invoke in the same order.
     */
    public CardContent3(SettingsSection config, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, boolean enabled, boolean checked, Function1 onCheckedChange, boolean isVisible, Function1 onClickAction, boolean isPressed, Function1 onLongClick, boolean isFocused, Function1 onFocusChange, Function1 onDismiss, int i) {
        this.config = config;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.isVisible = isVisible;
        this.onClickAction = onClickAction;
        this.isPressed = isPressed;
        this.onLongClick = onLongClick;
        this.isFocused = isFocused;
        this.onFocusChange = onFocusChange;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = Updater.Y(1);
        // Arguments go in field order: config, the four colors, enabled, checked with
        // onCheckedChange, three more boolean and callback pairs, and onDismiss last.
        SupportScreens.SettingsSection(this.config, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.enabled, this.checked, this.onCheckedChange, this.isVisible, this.onClickAction, this.isPressed, this.onLongClick, this.isFocused, this.onFocusChange, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
