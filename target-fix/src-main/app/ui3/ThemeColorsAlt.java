package app.ui3;

import app.theme.ActionButton;

/**
 * Same as ThemeColors3 except that onPrimary follows $dark. Surface and error are fixed, and
 * onSurface is the theme's in both modes.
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
      this.primaryColor = $dark ? ActionButton.primaryDark : ActionButton.primaryLight;
      this.primaryVariantColor = $dark ? ActionButton.primaryVariantDark : ActionButton.primaryVariantLight;
      this.secondaryColor = $dark ? ActionButton.secondaryDark : ActionButton.secondaryLight;
      this.secondaryVariantColor = $dark ? ActionButton.secondaryVariantDark : ActionButton.secondaryVariantLight;
      this.backgroundColor = $dark ? ActionButton.backgroundDark : ActionButton.backgroundLight;
      this.surfaceColor = ActionButton.surface;
      this.errorColor = ActionButton.error;
      this.onPrimaryColor = $dark ? ActionButton.onPrimaryDark : ActionButton.onPrimaryLight;
      this.onSurfaceColor = ActionButton.onSurface;
   }
}
