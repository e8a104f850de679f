package app.ui3;

import graphics.ColorAlphaKt;
import graphics.ColorFactory;
import app.theme.ActionButton;

/**
 * Same selection rule as ColorScheme: isLight picks the Alt variants for the first five colours.
 * surface, error and accent do not depend on it.
 */
public final class ThemeColors {
    public final long primary;
    public final long primaryVariant;
    public final long secondary;
    public final long secondaryVariant;
    public final long background;
    public final long surface;
    public final long error;
    public final long accent;
    public final long overlay;
    public final long highlight;

    public ThemeColors(boolean isLight) {
        this.primary = isLight ? ActionButton.primaryAlt : ActionButton.primary;
        this.primaryVariant = isLight ? ActionButton.primaryVariantAlt : ActionButton.primaryVariant;
        this.secondary = isLight ? ActionButton.secondaryAlt : ActionButton.secondary;
        this.secondaryVariant = isLight ? ActionButton.secondaryVariantAlt : ActionButton.secondaryVariant;
        this.background = isLight ? ActionButton.backgroundAlt : ActionButton.background;
        this.surface = ActionButton.surface;
        this.error = ActionButton.error;
        this.accent = ActionButton.accent;
        int marker = ColorAlphaKt.marker;
        this.overlay = ColorAlphaKt.defaultColor;
        // highlight is a fixed colour here, independent of isLight. ColorScheme uses a different
        // value for its highlight.
        this.highlight = ColorFactory.fromArgb(4294940672L);
    }
}
