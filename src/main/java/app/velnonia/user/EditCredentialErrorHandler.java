/*
 * Logs at error level, with an "editCredential exception" prefix, the Throwable passed to a
 * three-argument suspend function of collector and cause, the shape of a flow catch or
 * onCompletion action. Nothing is emitted or rethrown after logging.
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
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$27",
   f = "VelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EditCredentialErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
   public Throwable exception;

   public EditCredentialErrorHandler(Continuation<? super EditCredentialErrorHandler> cc) {
      super(3, (Continuation) cc);
   }

   @Override
   public final Object invoke(FlowCollector<?> collector, Throwable cause, Continuation<? super Unit> completion) {
      // A new instance per call, tied to the caller's continuation, holds this failure's cause so
      // concurrent failures stay apart.
      EditCredentialErrorHandler handler = new EditCredentialErrorHandler((Continuation) completion);
      handler.exception = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Throwable exception = this.exception;
      // If the cause is null, Java string concatenation writes "null" in its place.
      Logger2.logger.error("editCredential exception " + exception);
      return Unit.INSTANCE;
   }
}
