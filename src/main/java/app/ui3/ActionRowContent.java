/*
 * Adapts six stored values into a two-argument function: each invoke takes a Composer and an
 * Integer, hands the fields, that Composer and flags from Updater.Y(7) to
 * SupportScreens.LegalDocumentDialog, then returns Unit.
 */
package app.ui3;

import s0.Composer;
import s0.Updater;
import app.support.SupportScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionRowContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final long background;
    public final long contentColor;
    public final long borderColor;

    public ActionRowContent(String title, String subtitle, Function0 onClick, long background, long contentColor, long borderColor, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.background = background;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = Updater.Y(7);
        SupportScreens.LegalDocumentDialog(this.title, this.subtitle, this.onClick, this.background, this.contentColor, this.borderColor, composer, flags);
        return Unit.INSTANCE;
    }
}
