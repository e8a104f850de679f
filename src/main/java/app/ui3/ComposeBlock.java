/*
 * Holds the arguments of one c_2.b call so that the call can be repeated later with a Composer:
 * the constructor captures the action, the two texts, the enabled flag, three colors and the
 * change flags, and invoke replays them.
 */
package app.ui3;

import kotlin.Unit;
import com.bumptech.glide.c_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;

public final class ComposeBlock implements Function2 {
   public final Function0 $onAction;
   public final String $title;
   public final String $subtitle;
   public final boolean $enabled;
   public final long $containerColor;
   public final long $contentColor;
   public final long $accentColor;
   public final int $$changed;

   public ComposeBlock(Function0 onAction, String title, String subtitle, boolean enabled, long containerColor, long contentColor, long accentColor, int changed) {
      this.$onAction = onAction;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$enabled = enabled;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      this.$accentColor = accentColor;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Only the first argument is read; the second is ignored.
      Composer composer = (Composer)p1;
      // The lowest bit of $$changed is forced on before Updater.keyFor, so a captured 6 is passed
      // on as 7 and a captured 7 stays 7.
      int flags = Updater.keyFor(this.$$changed | 1);
      c_2.b(this.$onAction, this.$title, this.$subtitle, this.$enabled, this.$containerColor, this.$contentColor, this.$accentColor, composer, flags);
      return Unit.INSTANCE;
   }
}
