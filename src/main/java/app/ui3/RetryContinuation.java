package app.ui3;

import auth.AuthUserAccount;
import com.bumptech.glide.QuizUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the account, the resume value and the label between suspensions; QuizUtils.fetchUserClass
 * receives this object.
 */
public final class RetryContinuation extends ContinuationImpl {
   public AuthUserAccount account;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before fetchUserClass is called so the resumed code can read it.
      this.result = result;
      // The high bit marks this continuation as being resumed.
      this.label |= 0x80000000;
      return QuizUtils.fetchUserClass(this);
   }

   public RetryContinuation(Continuation completion) {
      super(completion);
   }
}
