/*
 * Builds a nine-color set for light or dark mode. Primary, primary variant, secondary, secondary
 * variant and background come from the ActionButton light or dark constants according to $dark.
 * Surface, error and onPrimary are the same fixed ActionButton values in both modes, and onSurface
 * comes from ColorDefaults.defaultColor.
 */
package app.ui3;

import app.theme.ActionButton;
import graphics.ColorDefaults;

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
      this.primaryColor = $dark ? ActionButton.primaryDark : ActionButton.primaryLight;
      this.primaryVariantColor = $dark ? ActionButton.primaryVariantDark : ActionButton.primaryVariantLight;
      this.secondaryColor = $dark ? ActionButton.secondaryDark : ActionButton.secondaryLight;
      this.secondaryVariantColor = $dark ? ActionButton.secondaryVariantDark : ActionButton.secondaryVariantLight;
      this.backgroundColor = $dark ? ActionButton.backgroundDark : ActionButton.backgroundLight;
      // These three ignore $dark, so switching modes leaves surface, error and onPrimary
      // unchanged.
      this.surfaceColor = ActionButton.surface;
      this.errorColor = ActionButton.error;
      this.onPrimaryColor = ActionButton.onPrimary;
      if ($dark) {
         androidx.compose.material3.ColorScheme shapes = ActionButton.palette;
      } else {
         androidx.compose.material3.ColorScheme shapes = ActionButton.palette;
      }

      int mode = ColorDefaults.defaultMode;
      // Read from ColorDefaults rather than ActionButton, so it is unaffected by $dark.
      this.onSurfaceColor = ColorDefaults.defaultColor;
   }
}
