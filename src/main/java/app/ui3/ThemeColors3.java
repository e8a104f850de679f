package app.ui3;

import app.billing.ShapeTokens;
import graphics.ColorDefaults;
import palette.ThemePalette;

/**
 * Values are fixed at construction from $dark. Surface, error and onPrimary are the same in both
 * modes, and onSurface comes from ColorDefaults whatever $dark is.
 */
public final class ThemeColors3 {
   public final long primaryColor;
   public final long primaryVariantColor;
   public final long secondaryColor;
   public final long secondaryVariantColor;
   public final long backgroundColor;
   public final long surfaceColor;
   public final long errorColor;
   public final long onPrimaryColor;
   public final long onSurfaceColor;

   public ThemeColors3(boolean $dark) {
      this.primaryColor = $dark ? ThemePalette.primaryDark : ThemePalette.primaryLight;
      this.primaryVariantColor = $dark ? ThemePalette.primaryVariantDark : ThemePalette.primaryVariantLight;
      this.secondaryColor = $dark ? ThemePalette.secondaryDark : ThemePalette.secondaryLight;
      this.secondaryVariantColor = $dark ? ThemePalette.secondaryVariantDark : ThemePalette.secondaryVariantLight;
      this.backgroundColor = $dark ? ThemePalette.backgroundDark : ThemePalette.backgroundLight;
      this.surfaceColor = ThemePalette.surface;
      this.errorColor = ThemePalette.error;
      this.onPrimaryColor = ThemePalette.onPrimary;
      if ($dark) {
         ShapeTokens shapes = ThemePalette.shapeTokens;
      } else {
         ShapeTokens shapes = ThemePalette.shapeTokens;
      }

      int mode = ColorDefaults.defaultMode;
      this.onSurfaceColor = ColorDefaults.defaultColor;
   }
}
