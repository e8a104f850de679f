package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every id calls the callback with false, and ids above 1 take the default branch. The false is
 * boxed to a Boolean before the call, and this always returns Unit.
 */
public final class BooleanAction implements Function0 {
   public final int $classId;
   public final Function1 $callback;

   public BooleanAction(Function1 callback, int classId) {
      this.$classId = classId;
      this.$callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.$classId) {
         case 0:
            this.$callback.invoke(false);
            break;
         case 1:
            this.$callback.invoke(false);
            break;
         default:
            this.$callback.invoke(false);
            break;
      }

      return Unit.INSTANCE;
   }
}
