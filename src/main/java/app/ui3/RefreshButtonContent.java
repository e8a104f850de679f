/*
 * Draws refresh-related pieces from a ThemeColors5. Mode 0 draws a "Refresh" icon from
 * TaskScreenHelpers, and any other mode draws a small rounded box. Both go through the same skip
 * check on the flags.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorAlphaKt;
import layout.BoxComponent;
import material.IconComponent;
import modifier.ModifierCompanion;
import runtime.Composer;
import shape.CornerShapes;
import app.tasks.ui.TaskScreenHelpers;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RefreshButtonContent implements Function2 {
    public final int mode;
    /**
     * Source of two colours: iconSize is used as the icon tint and borderColor for the box.
     */
    public final ThemeColors5 colors;

    public RefreshButtonContent(ThemeColors5 colors, int mode) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = TaskScreenHelpers.getRefreshIcon();
                    long tint = this.colors.iconSize;
                    // The icon's modifier comes from c_2.m with 24, and 432 and 0 are passed as
                    // its flags.
                    IconComponent.icon(icon, "Refresh", androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 24), tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    float width = 40;
                    // The box modifier is built from 40 and 4 through the layout helpers. a_2.b
                    // then receives borderColor at 0.3 alpha and CornerShapes.rounded(2), and 0 is
                    // passed as the flags.
                    BoxComponent.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(ModifierCompanion.INSTANCE, width), 4), ColorAlphaKt.withAlpha(0.3f, this.colors.borderColor), CornerShapes.rounded(2)), composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
