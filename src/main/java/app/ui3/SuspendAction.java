/*
 * Turns a one-argument callback into a coroutine body that calls it with null or with Kotlin's
 * shared empty list, depending on $classId. invoke takes the scope and a completion, asks create
 * for a fresh copy with the same callback and $classId, and runs that copy's invokeSuspend right
 * away with Unit. invokeSuspend sends the resume value through AppHelpers.throwIfFailed before the
 * callback. It never returns COROUTINE_SUSPENDED, so each run completes in one step.
 */
package app.ui3;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Variants 1 and 6 pass the empty value to the callback, all others pass null.
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Ten ids are distinguished, 0 to 9; create maps anything else onto 9, and the default branch
    * of invokeSuspend treats such ids like 9.
    */
   public final int $classId;
   /**
    * Must accept null as well as a List, since which one it gets depends only on $classId.
    */
   public final Function1 $callback;

   public SuspendAction(Function1 callback, Continuation completion, int classId) {
      // Arity 2 fits the (scope, continuation) arguments unpacked in invoke.
      super(2, completion);
      this.$classId = classId;
      this.$callback = callback;
   }

   @Override
   public final Continuation create(Object p1, Continuation p2) {
      switch(this.$classId) {
      case 0:
         return new SuspendAction(this.$callback, p2, 0);
      case 1:
         return new SuspendAction(this.$callback, p2, 1);
      case 2:
         return new SuspendAction(this.$callback, p2, 2);
      case 3:
         return new SuspendAction(this.$callback, p2, 3);
      case 4:
         return new SuspendAction(this.$callback, p2, 4);
      case 5:
         return new SuspendAction(this.$callback, p2, 5);
      case 6:
         return new SuspendAction(this.$callback, p2, 6);
      case 7:
         return new SuspendAction(this.$callback, p2, 7);
      case 8:
         return new SuspendAction(this.$callback, p2, 8);
      default:
         return new SuspendAction(this.$callback, p2, 9);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The casts throw ClassCastException if the arguments are not a CoroutineScope and a
      // Continuation.
      int classId = this.$classId;
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation completion = (Continuation)p2;
      switch(classId) {
      case 0:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         // Unit is returned whatever invokeSuspend yields; exceptions from throwIfFailed or from
         // the callback propagate out of invoke.
         return Unit.INSTANCE;
      case 1:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 8:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((SuspendAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // The singleton is fetched before the switch, so both empty-list branches hand out the same
      // instance on every run.
      EmptyList empty = EmptyList.INSTANCE;
      switch(this.$classId) {
      case 0: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         // When this throws, the callback is skipped for that run.
         AppHelpers.throwIfFailed($result);
         // Null here, not an empty list, so a callback used with id 0 must check its argument
         // before calling list methods on it.
         this.$callback.invoke(null);
         return Unit.INSTANCE;
      }
      case 1: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(empty);
         return Unit.INSTANCE;
      }
      case 2: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(null);
         return Unit.INSTANCE;
      }
      case 3: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(null);
         return Unit.INSTANCE;
      }
      case 4: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(null);
         return Unit.INSTANCE;
      }
      case 5: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(null);
         return Unit.INSTANCE;
      }
      case 6: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(empty);
         return Unit.INSTANCE;
      }
      case 7: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(null);
         return Unit.INSTANCE;
      }
      case 8: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(null);
         return Unit.INSTANCE;
      }
      // Reached by id 9 and by any other id outside 0 to 8, always with null.
      default: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         this.$callback.invoke(null);
         return Unit.INSTANCE;
      }
      }
   }
}
