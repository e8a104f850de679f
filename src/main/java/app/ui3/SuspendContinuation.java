package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tasks.SuspendCalls;

/**
 * Keeps the resume value and the label between suspensions; SuspendCalls.runSuspending receives
 * this object.
 */
public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before runSuspending is called so the resumed code can read it.
      this.result = result;
      // The high bit marks this continuation as being resumed.
      this.label |= 0x80000000;
      return SuspendCalls.runSuspending(this);
   }

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }
}
