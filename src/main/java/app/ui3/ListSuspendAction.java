/*
 * Wraps a one-argument callback and a list as a coroutine body that delivers the list to the
 * callback. invoke takes the coroutine scope and a completion, builds a fresh instance through
 * create with the same callback, list and $classId, and runs that copy's invokeSuspend at once
 * with Unit. invokeSuspend first hands the resume value to AppHelpers.throwIfFailed, then calls
 * the callback. It never returns COROUTINE_SUSPENDED, so the body finishes in a single step.
 */
package app.ui3;

import kotlinx.coroutines.CoroutineScope;
import app.ui2.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

// Every variant hands the captured list to the callback; $classId only tells them apart.
public final class ListSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects a branch in create, invoke and invokeSuspend; create maps any value other than 0 to 6
    * onto 7.
    */
   public final int $classId;
   public final Function1 $callback;
   /**
    * The same list reference is handed to every copy made by create and finally to the callback;
    * nothing here copies it.
    */
   public final List $items;

   public ListSuspendAction(Function1 callback, List items, Continuation completion, int classId) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, completion);
      this.$classId = classId;
      this.$callback = callback;
      this.$items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      List items;
      switch(this.$classId) {
      case 0:
         items = this.$items;
         return new ListSuspendAction(this.$callback, items, completion, 0);
      case 1:
         items = this.$items;
         return new ListSuspendAction(this.$callback, items, completion, 1);
      case 2:
         items = this.$items;
         return new ListSuspendAction(this.$callback, items, completion, 2);
      case 3:
         items = this.$items;
         return new ListSuspendAction(this.$callback, items, completion, 3);
      case 4:
         items = this.$items;
         return new ListSuspendAction(this.$callback, items, completion, 4);
      case 5:
         items = this.$items;
         return new ListSuspendAction(this.$callback, items, completion, 5);
      case 6:
         items = this.$items;
         return new ListSuspendAction(this.$callback, items, completion, 6);
      default:
         items = this.$items;
         return new ListSuspendAction(this.$callback, items, completion, 7);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The casts below throw ClassCastException if the arguments are not a CoroutineScope and a
      // Continuation.
      int classId = this.$classId;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(classId) {
      case 0:
         ((ListSuspendAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         // Unit is returned without looking at what invokeSuspend gave back; any exception from
         // the body still propagates to the caller.
         return Unit.INSTANCE;
      case 1:
         ((ListSuspendAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((ListSuspendAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         ((ListSuspendAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         ((ListSuspendAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         ((ListSuspendAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         ((ListSuspendAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((ListSuspendAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch(this.$classId) {
      case 0: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         // If throwIfFailed throws, the callback is skipped for this run.
         AppHelpers.throwIfFailed($result);
         // The callback receives the captured list itself, which may be empty or null if that is
         // what the constructor got.
         this.$callback.invoke(this.$items);
         return Unit.INSTANCE;
      }
      case 1: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(this.$items);
         return Unit.INSTANCE;
      }
      case 2: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(this.$items);
         return Unit.INSTANCE;
      }
      case 3: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(this.$items);
         return Unit.INSTANCE;
      }
      case 4: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(this.$items);
         return Unit.INSTANCE;
      }
      case 5: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(this.$items);
         return Unit.INSTANCE;
      }
      case 6: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(this.$items);
         return Unit.INSTANCE;
      }
      default: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         // The default branch serves 7 and any id that create folds into it, with the same call as
         // the others.
         this.$callback.invoke(this.$items);
         return Unit.INSTANCE;
      }
      }
   }
}
