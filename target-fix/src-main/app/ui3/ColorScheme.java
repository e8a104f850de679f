package app.ui3;

import graphics.ColorAlphaKt;
import graphics.ColorFactory;
import theme.ActionButton;

/**
 * When z is true, the first five colours come from the Alt variants of ActionButton. surface,
 * error and accent are the same either way.
 */
public final class ColorScheme {
    public final long primary;
    public final long primaryVariant;
    public final long secondary;
    public final long secondaryVariant;
    public final long background;
    public final long surface;
    public final long error;
    public final long overlay;
    public final long accent;
    public final long highlight;

    public ColorScheme(boolean z) {

        this.primary = z ? ActionButton.primaryAlt : ActionButton.primary;
        this.primaryVariant = z ? ActionButton.primaryVariantAlt : ActionButton.primaryVariant;
        this.secondary = z ? ActionButton.secondaryAlt : ActionButton.secondary;
        this.secondaryVariant = z ? ActionButton.secondaryVariantAlt : ActionButton.secondaryVariant;
        this.background = z ? ActionButton.backgroundAlt : ActionButton.background;
        this.surface = ActionButton.surface;
        this.error = ActionButton.error;
        ColorFactory.fromArgb(4294940672L);
        int marker = ColorAlphaKt.marker;
        this.overlay = ColorAlphaKt.defaultColor;
        this.accent = ActionButton.accent;
        // The colour built a few lines up is not stored. highlight uses a different ARGB value,
        // and the discarded value is the one ThemeColors uses for its highlight.
        this.highlight = ColorFactory.fromArgb(4278228616L);
    }
}
