package app.ui3;

import graphics.ColorDefaults;
import palette.ThemePalette;

/**
 * Same as ThemeColors3 except that onPrimary follows $dark. Surface and error are fixed, and
 * onSurface comes from ColorDefaults in both modes.
 */
public final class ThemeColorsAlt {
   public final long primaryColor;
   public final long primaryVariantColor;
   public final long secondaryColor;
   public final long secondaryVariantColor;
   public final long backgroundColor;
   public final long surfaceColor;
   public final long errorColor;
   public final long onPrimaryColor;
   public final long onSurfaceColor;

   public ThemeColorsAlt(boolean $dark) {
      this.primaryColor = $dark ? ThemePalette.primaryDark : ThemePalette.primaryLight;
      this.primaryVariantColor = $dark ? ThemePalette.primaryVariantDark : ThemePalette.primaryVariantLight;
      this.secondaryColor = $dark ? ThemePalette.secondaryDark : ThemePalette.secondaryLight;
      this.secondaryVariantColor = $dark ? ThemePalette.secondaryVariantDark : ThemePalette.secondaryVariantLight;
      this.backgroundColor = $dark ? ThemePalette.backgroundDark : ThemePalette.backgroundLight;
      this.surfaceColor = ThemePalette.surface;
      this.errorColor = ThemePalette.error;
      this.onPrimaryColor = $dark ? ThemePalette.onPrimaryDark : ThemePalette.onPrimaryLight;
      int mode = ColorDefaults.defaultMode;
      this.onSurfaceColor = ColorDefaults.defaultColor;
   }
}
