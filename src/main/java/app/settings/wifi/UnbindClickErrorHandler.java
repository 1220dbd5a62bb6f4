/*
 * Shows the error of a failed unbind-click request through the view model's toastHttpException. It
 * changes no UI state and writes no log. Each invoke builds a fresh handler holding the throwable
 * and runs it at once.
 */
package app.settings.wifi;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel$onUnbindClick$3",
   f = "WiFiBCmdSettingsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UnbindClickErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final WiFiBCmdSettingsViewModel viewModel;


   public UnbindClickErrorHandler(WiFiBCmdSettingsViewModel viewModel, Continuation<? super UnbindClickErrorHandler> completion) {
      super(3, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      // The continuation from the third argument becomes the new handler's completion. The first
      // argument is not read.
      UnbindClickErrorHandler handler = new UnbindClickErrorHandler(this.viewModel, (Continuation)completion);
      handler.error = (Throwable)throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0_2.u(result);
      Throwable error = this.error;
      // The error is handed over exactly as received, including null if the instance was built
      // without invoke.
      this.viewModel.toastHttpException.show(error);
      return Unit.INSTANCE;
   }
}
