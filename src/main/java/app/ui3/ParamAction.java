/*
 * Captures two colors, a visibility flag and a background color for one of two composables, and
 * draws that composable when invoked with a Composer. The (long, long, boolean, long) constructor
 * sets $classId to 1, which leads to TestPaperUtils.LoadingIndicator. The (long, boolean, long,
 * long) constructor sets it to 0, which leads to TextBookHelpers.ActionSection.
 */
package app.ui3;

import app.testpapers.TestPaperUtils;
import app.textbook.TextBookHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;

// The argument order of the constructor decides which composable is drawn.
public final class ParamAction implements Function2 {
   public final int $classId;
   public final long $buttonColor;
   public final long $progressColor;
   public final boolean $isVisible;
   public final long $backgroundColor;

   public ParamAction(long buttonColor, long progressColor, boolean isVisible, long backgroundColor, int flags) {
      this.$classId = 1;
      this.$buttonColor = buttonColor;
      this.$progressColor = progressColor;
      this.$isVisible = isVisible;
      this.$backgroundColor = backgroundColor;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.$classId) {
         // Both branches pass Updater.keyFor(1) first and the boolean last, with the background
         // color before the Composer.
         case 0: {
            Composer composer = (Composer)p1;
            TextBookHelpers.ActionSection(Updater.keyFor(1), this.$buttonColor, this.$progressColor, this.$backgroundColor, composer, this.$isVisible);
            break;
         }
         // Any id other than 0 draws the loading indicator, so only the constructor further down
         // reaches ActionSection.
         default: {
            Composer composer = (Composer)p1;
            TestPaperUtils.LoadingIndicator(Updater.keyFor(1), this.$buttonColor, this.$progressColor, this.$backgroundColor, composer, this.$isVisible);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public ParamAction(long buttonColor, boolean isVisible, long progressColor, long backgroundColor, int flags) {
      this.$classId = 0;
      this.$buttonColor = buttonColor;
      this.$isVisible = isVisible;
      this.$progressColor = progressColor;
      this.$backgroundColor = backgroundColor;
   }
}
