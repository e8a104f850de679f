package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Binds one index and one item so the click handler needs no arguments.
 */
public final class IndexedAction implements Function0 {
   public final Function2 $callback;
   public final int $index;
   public final BottomNavItem $value;

   public IndexedAction(Function2 callback, int index, BottomNavItem value) {
      this.$callback = callback;
      this.$index = index;
      this.$value = value;
   }

   @Override
   public final Object invoke() {
      BottomNavItem value = this.$value;
      // Boxed because Function2 takes objects. The callback receives the index first and the item
      // second.
      Integer index = this.$index;
      this.$callback.invoke(index, value);
      return Unit.INSTANCE;
   }
}
