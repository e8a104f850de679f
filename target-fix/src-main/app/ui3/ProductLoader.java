package app.ui3;

import app.lambda.ProductState;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Each variant clears the loading flag, then reports an error or completion.
public final class ProductLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Ids 0, 1 and 4 report an error, and ids 2 and 3 report completion. In create, any id above 3
    * becomes 4, which reports the save failure.
    */
   public final int $classId;
   public final ProductState productState;

   /**
    * The arity 2 passed to super matches the scope and continuation arguments of invoke.
    */
   public ProductLoader(ProductState productState, Continuation completion, int classId) {
      super(2, completion);
      this.$classId = classId;
      this.productState = productState;
   }

   @Override
   public final Continuation create(Object p1, Continuation p2) {
      switch(this.$classId) {
      case 0:
         return new ProductLoader(this.productState, p2, 0);
      case 1:
         return new ProductLoader(this.productState, p2, 1);
      case 2:
         return new ProductLoader(this.productState, p2, 2);
      case 3:
         return new ProductLoader(this.productState, p2, 3);
      default:
         return new ProductLoader(this.productState, p2, 4);
      }
   }

   /**
    * Runs a fresh copy at once with Unit as the resume value. No branch suspends, so this always
    * returns Unit.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      int classId = this.$classId;
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation completion = (Continuation)p2;
      switch(classId) {
      case 0:
         ((ProductLoader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         ((ProductLoader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((ProductLoader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         ((ProductLoader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((ProductLoader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // loadingState is a MutableState, onError a (String) -> Unit and onComplete a () -> Any?.
      ProductState productState = this.productState;
      switch(this.$classId) {
      case 0: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         // If this throws, the loading flag keeps its value and no callback runs.
         AppHelpers.throwIfFailed($result);
         ((androidx.compose.runtime.MutableState)productState.loadingState).setValue(Boolean.FALSE);
         ((kotlin.jvm.functions.Function1)productState.onError).invoke("Product not available. Please contact support.\nProduct ID: support_donation");
         return Unit.INSTANCE;
      }
      case 1: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         // The flag is cleared before the callback, so the callback already sees loading as false.
         AppHelpers.throwIfFailed($result);
         ((androidx.compose.runtime.MutableState)productState.loadingState).setValue(Boolean.FALSE);
         ((kotlin.jvm.functions.Function1)productState.onError).invoke("Failed to load product details");
         return Unit.INSTANCE;
      }
      case 2: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Ids 2 and 3 behave the same: clear the flag, then call onComplete with no argument.
         AppHelpers.throwIfFailed($result);
         ((androidx.compose.runtime.MutableState)productState.loadingState).setValue(Boolean.FALSE);
         ((kotlin.jvm.functions.Function0)productState.onComplete).invoke();
         return Unit.INSTANCE;
      }
      case 3: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         ((androidx.compose.runtime.MutableState)productState.loadingState).setValue(Boolean.FALSE);
         ((kotlin.jvm.functions.Function0)productState.onComplete).invoke();
         return Unit.INSTANCE;
      }
      default: {
         CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwIfFailed($result);
         ((androidx.compose.runtime.MutableState)productState.loadingState).setValue(Boolean.FALSE);
         ((kotlin.jvm.functions.Function1)productState.onError).invoke("Failed to save support status");
         return Unit.INSTANCE;
      }
      }
   }
}
