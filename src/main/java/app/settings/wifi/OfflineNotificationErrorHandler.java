/*
 * Passes the throwable of a failed offline-notification request to the view model's
 * toastHttpException and changes nothing else. Unlike the failure handler in this package, it
 * neither logs nor touches mutableUiState.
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
   c = "com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel$setOfflineNotification$2",
   f = "WiFiBCmdSettingsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OfflineNotificationErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final WiFiBCmdSettingsViewModel viewModel;


   public OfflineNotificationErrorHandler(WiFiBCmdSettingsViewModel viewModel, Continuation<? super OfflineNotificationErrorHandler> completion) {
      super(3, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      // A fresh instance gets the continuation and the throwable. The first argument is never
      // read.
      OfflineNotificationErrorHandler handler = new OfflineNotificationErrorHandler(this.viewModel, (Continuation)completion);
      handler.error = (Throwable)throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0_2.u(result);
      Throwable error = this.error;
      // The throwable goes straight to show. A null error, from an instance not built through
      // invoke, is passed on unchanged.
      this.viewModel.toastHttpException.show(error);
      return Unit.INSTANCE;
   }
}
