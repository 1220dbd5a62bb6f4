/*
 * Passes any flow failure to tj.a_2.a.d and does nothing else: no UI state change and no message.
 * It holds no view model, so its constructor needs only the continuation. invoke builds a new
 * instance per call, stores the throwable and runs the body, which returns Unit without
 * suspending.
 */
package admincode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$19",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LogErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Null until invoke assigns it on the fresh instance.
   public Throwable throwable;

   public LogErrorHandler(Continuation<? super LogErrorHandler> completion) {
      super(3, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable cause = (Throwable)error;
      Continuation completion = (Continuation)continuation;
      LogErrorHandler handler = new LogErrorHandler(completion);
      handler.throwable = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      Throwable throwable = this.throwable;
      tj.a_2.a.d(throwable);
      return Unit.INSTANCE;
   }
}
