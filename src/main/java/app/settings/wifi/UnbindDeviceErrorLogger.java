/*
 * Logs the error of a failed device unbind and does nothing else. It holds no view model, so it
 * cannot touch the UI state or show a toast. invoke copies the throwable into a new instance and
 * runs invokeSuspend right away.
 */
package app.settings.wifi;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel$unbindDevice$4",
   f = "WiFiBCmdSettingsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UnbindDeviceErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable error;


   public UnbindDeviceErrorLogger(Continuation<? super UnbindDeviceErrorLogger> completion) {
      super(3, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      // Only the continuation and the throwable are carried over. The first argument is ignored.
      UnbindDeviceErrorLogger logger = new UnbindDeviceErrorLogger((Continuation)completion);
      logger.error = (Throwable)throwable;
      return logger.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0_2.u(result);
      Throwable error = this.error;
      // This line is the only effect, and the method returns Unit.
      tj.a_2.a.c(p1_2.a("unbindDevice: ", error));
      return Unit.INSTANCE;
   }
}
