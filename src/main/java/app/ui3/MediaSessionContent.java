/*
 * Holds the full argument list for one composable call and replays it, returning Unit, when
 * invoked with a Composer and an int. The thirteen captured values go to
 * android.support.v4.media.session.a_2.e in declaration order, followed by the Composer and
 * Updater.updateChangedFlags(1).
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;

public final class MediaSessionContent implements Function2 {
    public final EditableUserData mediaState;
    public final String label;
    public final boolean selected;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long iconTint;
    public final long focusColor;
    public final long pressedColor;
    public final long disabledColor;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function1 onSubmit;

    /**
     * The trailing int parameter is accepted but not stored, so it has no effect on invoke. The
     * other thirteen arguments are kept as given.
     */
    public MediaSessionContent(EditableUserData mediaState, String label, boolean selected, long backgroundColor, long contentColor, long borderColor, long iconTint, long focusColor, long pressedColor, long disabledColor, Function0 onClick, Function1 onChange, Function1 onSubmit, int i) {
        this.mediaState = mediaState;
        this.label = label;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.focusColor = focusColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        android.support.v4.media.session.a_2.e(this.mediaState, this.label, this.selected, this.backgroundColor, this.contentColor, this.borderColor, this.iconTint, this.focusColor, this.pressedColor, this.disabledColor, this.onClick, this.onChange, this.onSubmit, composer, Updater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
