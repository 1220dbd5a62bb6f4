/*
 * Logs at error level, with an "addUser exception" prefix, the Throwable given to a three-argument
 * suspend function whose parameters are a flow collector and a cause, the shape used by a flow's
 * catch and onCompletion actions. It emits nothing and does not rethrow, so the flow ends quietly
 * after the message.
 */
package app.velnonia.user;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import tj.Logger2;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$5",
   f = "VelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddUserErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
   public Throwable exception;

   public AddUserErrorHandler(Continuation<? super AddUserErrorHandler> cc) {
      super(3, (Continuation) cc);
   }

   @Override
   public final Object invoke(FlowCollector<?> collector, Throwable cause, Continuation<? super Unit> completion) {
      // Each call makes a new instance tied to the caller's continuation and stores the cause on
      // it, so separate failures never share the exception field.
      AddUserErrorHandler handler = new AddUserErrorHandler((Continuation) completion);
      handler.exception = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Throwable exception = this.exception;
      // A null cause is also logged, and the message then ends in "null".
      Logger2.logger.error("addUser exception " + exception);
      return Unit.INSTANCE;
   }
}
