/*
 * Draws a top app bar. On each call that is not skipped, it wraps a NotificationsSection as the
 * title and a ListItemContent as the navigation slot, then hands both to AppBarComponent.appBar
 * with bar colours derived from colors.barColor.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambda.ComposableLambda;
import lambda.ComposableLambdaFactory;
import material.AppBarComponent;
import material.BarDefaults;
import runtime.Composer;

public final class ContentBox implements Function2 {
    public final ThemeColorsAlt colors;
    public final long tint;
    public final int index;
    public final float width;
    public final Function0 action;

    public ContentBox(ThemeColorsAlt themeColorsAlt, long tint, int index, float width, Function0 function0) {
        this.colors = themeColorsAlt;
        this.tint = tint;
        this.index = index;
        this.width = width;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the low two bits of the flags equal 2 and the composer allows skipping. Flags
        // 6 give 6 & 3 = 2 and skip; flags 0 always redraw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long tint = this.tint;
            int index = this.index;
            ThemeColorsAlt colors = this.colors;
            ComposableLambda title = ComposableLambdaFactory.create(-1003557965, new NotificationsSection(colors, tint, index), composer);
            Function0 action = this.action;
            float width = this.width;
            // The numbers passed to ComposableLambdaFactory.create are fixed keys, one per lambda;
            // ListItemContent also receives 0 as its last argument.
            ComposableLambda navigation = ComposableLambdaFactory.create(-1268205455, new ListItemContent(width, colors, action, 0), composer);
            float height = BarDefaults.height;
            AppBarComponent.appBar(title, null, navigation, null, 0.0f, null, BarDefaults.colors(colors.barColor, composer), composer, 390, 186);
        }
        return Unit.INSTANCE;
    }
}
