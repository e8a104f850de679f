/*
 * Binds a CardData value to a one-argument callback so it can be used where a no-argument action
 * is expected; invoking it hands the stored value to the callback and returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
   public final int $classId;
   public final Function1 $callback;
   public final CardData $value;

   public CallbackAction(Function1 callback, CardData value, int classId) {
      this.$classId = classId;
      this.$callback = callback;
      this.$value = value;
   }

   @Override
   public final Object invoke() {
      // All four branches pass the same $value, so any $classId, including ones outside 0 to 2,
      // gives the same result.
      switch (this.$classId) {
         case 0:
            this.$callback.invoke(this.$value);
            return Unit.INSTANCE;
         case 1:
            this.$callback.invoke(this.$value);
            return Unit.INSTANCE;
         case 2:
            this.$callback.invoke(this.$value);
            return Unit.INSTANCE;
         default:
            this.$callback.invoke(this.$value);
            return Unit.INSTANCE;
      }
   }
}
