/*
 * Logs at error level a flow failure passed to a three-argument suspend function of collector and
 * cause, putting a caller-supplied label before " saveAllUser exception" so messages from
 * different callers can be told apart. It emits nothing and does not rethrow.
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
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserCredentialListToDatabase$2",
   f = "VelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveAllUsersErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
   public Throwable exception;
   public final String label;

   public SaveAllUsersErrorHandler(String label, Continuation<? super SaveAllUsersErrorHandler> cc) {
      super(3, (Continuation) cc);
      this.label = label;
   }

   @Override
   public final Object invoke(FlowCollector<?> collector, Throwable cause, Continuation<? super Unit> completion) {
      // The label is copied into each new instance; otherwise the invoked copy would lose it and
      // log "null" as its prefix.
      SaveAllUsersErrorHandler handler = new SaveAllUsersErrorHandler(this.label, (Continuation) completion);
      handler.exception = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Throwable exception = this.exception;
      // For example, the label "sync" and an IOException with the message "closed" log "sync
      // saveAllUser exception java.io.IOException: closed".
      Logger2.logger.error(label + " saveAllUser exception " + exception);
      return Unit.INSTANCE;
   }
}
