package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resume value and the label between suspensions; DateSheetKt.fetchUserClass receives
 * this object.
 */
public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before fetchUserClass is called so the resumed code can read it.
      this.result = result;
      // The high bit marks this continuation as being resumed.
      this.label |= 0x80000000;
      return DateSheetKt.fetchUserClass(this);
   }

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }
}
