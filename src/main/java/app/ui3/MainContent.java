/*
 * Draws the bottom navigation bar of MainActivity from a selected-index state. Unless the composer
 * allows skipping, it reads the current index and remembers a selection handler built from the
 * shared MutableState and the index state. It then passes the index, the handler and the enabled
 * flag to BottomNavigationBar.
 */
package app.ui3;

import kotlin.Unit;
import com.renletec.notes.MainActivity;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;

public final class MainContent implements Function2 {
   public final MainActivity activity;
   public final IntState selectedIndex;
   public final boolean enabled;
   public final MutableState state;

   public MainContent(MainActivity activity, IntState selectedIndex, boolean enabled, MutableState state) {
      this.activity = activity;
      this.selectedIndex = selectedIndex;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // Skips only when the low two bits of the flags equal 2 and the composer reports skipping;
      // for example 6 with skipping skips, while 3 always recomposes.
      if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         int screen = MainActivity.screenIndex;
         IntState selectedIndex = this.selectedIndex;
         int index = selectedIndex.getIntValue();
         composer.startReplaceGroup(1590053556);
         boolean indexChanged = composer.changed(selectedIndex);
         Object remembered = composer.rememberedValue();
         // Rebuild the selection handler only when the selected index state changed.
         if (indexChanged || remembered == ComposerConstants.EMPTY) {
            // The cast requires selectedIndex to be a MutableIntState at runtime, otherwise this
            // throws ClassCastException.
            remembered = new ActionCallback(this.state, (androidx.compose.runtime.MutableIntState) selectedIndex);
            composer.updateRememberedValue(remembered);
         }

         Function2 onSelect = (Function2)remembered;
         // Closes the group opened by startReplaceGroup above; the two calls must stay paired
         // around the remember step.
         composer.endGroup(false);
         boolean enabled = this.enabled;
         this.activity.BottomNavigationBar(index, onSelect, enabled, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
