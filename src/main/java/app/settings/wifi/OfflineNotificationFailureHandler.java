/*
 * Handles a failure in the offline-notification work by logging it and then storing a user-facing
 * message in the shared UI state instead of showing a toast. invoke copies the throwable into a
 * fresh instance, and invokeSuspend first logs it, then replaces the state in mutableUiState
 * through a compare-and-set loop. The message text comes from the application's string resources.
 */
package app.settings.wifi;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;
import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel$setOfflineNotification$4",
   f = "WiFiBCmdSettingsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OfflineNotificationFailureHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Written by invoke before invokeSuspend runs and read once, for the log entry.
   public Throwable error;
   public final WiFiBCmdSettingsViewModel viewModel;


   public OfflineNotificationFailureHandler(WiFiBCmdSettingsViewModel viewModel, Continuation<? super OfflineNotificationFailureHandler> completion) {
      super(3, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      OfflineNotificationFailureHandler handler = new OfflineNotificationFailureHandler(this.viewModel, (Continuation)completion);
      handler.error = (Throwable)throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0_2.u(result);
      Throwable error = this.error;
      // Logging happens once, before the state loop, so a retried compareAndSet never logs twice.
      tj.a_2.a.c(p1_2.a("getSettingStatus exception ", error));
      WiFiBCmdSettingsViewModel viewModel = this.viewModel;
      MutableStateFlow uiState = viewModel.mutableUiState;
      Object value;
      Object updated;

      // retry until the new state is stored without a concurrent change
      do {
         value = uiState.getValue();
         SettingsUiState state = (SettingsUiState)value;
         // The resource is read again on each retry. The stored text is the same either way, since
         // the resource id is fixed.
         String message = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
         // The looked-up message is the fourth argument and the third boolean is false. The
         // trailing int differs from the one the loading steps pass.
         updated = SettingsUiState.copy$default(state, false, false, false, message, null, null, 0, null, null, false, null, false, false, null, 524127);
      } while(!uiState.compareAndSet(value, updated));

      return Unit.INSTANCE;
   }
}
