/*
 * Handles a failure while saving the lock name by passing the throwable, prefixed with a label
 * through p1_2.a, to tj.a_2.a.c. It touches no UI state and keeps no view model reference. invoke
 * builds a fresh instance per failure, stores the throwable and runs the body, which returns Unit
 * without suspending.
 */
package admincode;

import androidx.datastore.preferences.protobuf.p1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$3",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveLockNameErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Assigned by invoke and read once by invokeSuspend.
   public Throwable throwable;

   public SaveLockNameErrorHandler(Continuation<? super SaveLockNameErrorHandler> completion) {
      super(3, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable cause = (Throwable)error;
      Continuation completion = (Continuation)continuation;
      SaveLockNameErrorHandler handler = new SaveLockNameErrorHandler(completion);
      handler.throwable = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      Throwable throwable = this.throwable;
      tj.a_2.a.c(p1_2.a("save lock name exception ", throwable));
      return Unit.INSTANCE;
   }
}
