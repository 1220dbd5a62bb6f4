/*
 * Ends the loading phase of the device-unbind work by writing a copy of the UI state whose third
 * boolean argument is false. UnbindDeviceLoadingStart sets the same argument to true. Its second
 * argument is never read, so it runs identically after success or failure.
 */
package app.settings.wifi;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel$unbindDevice$6",
   f = "WiFiBCmdSettingsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UnbindDeviceLoadingEnd extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final WiFiBCmdSettingsViewModel viewModel;


   public UnbindDeviceLoadingEnd(WiFiBCmdSettingsViewModel viewModel, Continuation<? super UnbindDeviceLoadingEnd> completion) {
      super(3, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      // Builds a fresh instance with the given continuation. It has no other state to copy.
      return new UnbindDeviceLoadingEnd(this.viewModel, (Continuation)completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0_2.u(result);
      MutableStateFlow uiState = this.viewModel.mutableUiState;
      Object value;

      // retry until the new state is stored without a concurrent change
      do {
         // If compareAndSet fails because another writer changed the state, the loop reads the
         // newer value and copies that one instead.
         value = uiState.getValue();
      } while(!uiState.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState)value, false, false, false, null, null, null, 0, null, null, false, null, false, false, null, 524255)));

      return Unit.INSTANCE;
   }
}
