/*
 * Holds the full argument set for one DateSheetKt.BoardCard call, so the card can be drawn later
 * as a two-argument composable function. The constructor copies fourteen values, and invoke casts
 * its first argument to Composer and makes the call with those values in the same order.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import s0.Composer;
import s0.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final DateSheetItem style;
    public final long startColor;
    public final long endColor;
    public final long frameColor;
    public final long fillColor;
    public final long contentColor;
    public final long shadowColor;
    public final long highlightColor;
    public final int maxLines;
    public final boolean selected;
    public final DownloadItem item;
    public final String label;
    public final Modifier icon;
    public final Function0 onClick;

    /**
     * The trailing variant argument is accepted but not kept, so two instances that differ only in
     * it behave the same.
     */
    public CardContent(DateSheetItem style, long startColor, long endColor, long frameColor, long fillColor, long contentColor, long shadowColor, long highlightColor, int maxLines, boolean selected, DownloadItem item, String label, Modifier icon, Function0 onClick, int variant) {
        this.style = style;
        this.startColor = startColor;
        this.endColor = endColor;
        this.frameColor = frameColor;
        this.fillColor = fillColor;
        this.contentColor = contentColor;
        this.shadowColor = shadowColor;
        this.highlightColor = highlightColor;
        this.maxLines = maxLines;
        this.selected = selected;
        this.item = item;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    /**
     * The changed argument is never read. The final argument is whatever RecomposeScopeImplKt.Y
     * returns for 1, so every redraw passes the same stored values and the same flag value.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = RecomposeScopeImplKt.Y(1);
        DateSheetKt.BoardCard(this.style, this.startColor, this.endColor, this.frameColor, this.fillColor, this.contentColor, this.shadowColor, this.highlightColor, this.maxLines, this.selected, this.item, this.label, this.icon, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
