/*
 * Draws either a refresh icon or a small rounded box from a ThemeColors6, after checking whether
 * the composer may skip.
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

/**
 * Same drawing as RefreshButtonContent, but over ThemeColors6 and tinting the icon with
 * colors.onPrimaryColor. Mode 0 draws the icon. Mode 1 and every other value draw the same box, built
 * from 40, 4, colors.secondaryColor at 30 percent alpha and rounded(2).
 */
public final class RefreshIndicatorContent implements Function2 {
    public final int mode;
    /**
     * Supplies onPrimaryColor for the icon tint and secondaryColor for the box.
     */
    public final ThemeColors6 colors;

    public RefreshIndicatorContent(ThemeColors6 colors, int mode) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode only selects icon versus box. Mode 1 and the default run the same code, so any mode
        // other than 0 draws the box.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipping happens only when flags & 3 equals 2 and composer.getSkipping() is
                // true. For example, flags 2 skip on a skipping composer, while flags 0 always
                // draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = TaskScreenHelpers.getRefreshIcon();
                    long tint = this.colors.onPrimaryColor;
                    // 24 goes into c_2.m for the icon modifier; 432 and 0 go to IconComponent.icon
                    // as flags.
                    IconComponent.icon(icon, "Refresh", androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 24), tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    float width = 40;
                    // Argument order matters here: withAlpha takes the fraction first and the
                    // colour second.
                    BoxComponent.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(ModifierCompanion.INSTANCE, width), 4), ColorAlphaKt.withAlpha(0.3f, this.colors.secondaryColor), CornerShapes.rounded(2)), composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    float width = 40;
                    // Same call as mode 1; changing one without the other would make mode 1 and
                    // the remaining modes draw differently.
                    BoxComponent.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(ModifierCompanion.INSTANCE, width), 4), ColorAlphaKt.withAlpha(0.3f, this.colors.secondaryColor), CornerShapes.rounded(2)), composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
