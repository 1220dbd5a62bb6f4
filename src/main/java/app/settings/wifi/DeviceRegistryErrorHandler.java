/*
 * Reports a failure of the device-registry work by first writing a new SettingsUiState into the
 * view model's mutableUiState and then passing the throwable to the view model's
 * toastHttpException. Every call to invoke builds a fresh handler bound to the given continuation,
 * stores the throwable in error and runs invokeSuspend at once. Because of that order, error is
 * set before invokeSuspend reads it.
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
   c = "com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel$getDeviceRegistry$5",
   f = "WiFiBCmdSettingsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeviceRegistryErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Filled in by invoke on the new instance. It stays null on an instance made only through the
   // constructor.
   public Throwable error;
   public final WiFiBCmdSettingsViewModel viewModel;


   public DeviceRegistryErrorHandler(WiFiBCmdSettingsViewModel viewModel, Continuation<? super DeviceRegistryErrorHandler> completion) {
      super(3, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      // The receiver only carries the view model. Each invocation works on its own copy, so
      // concurrent failures never share one error field.
      DeviceRegistryErrorHandler handler = new DeviceRegistryErrorHandler(this.viewModel, (Continuation)completion);
      handler.error = (Throwable)throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0_2.u(result);
      Throwable error = this.error;
      WiFiBCmdSettingsViewModel viewModel = this.viewModel;
      MutableStateFlow uiState = viewModel.mutableUiState;
      Object value;

      // retry until the new state is stored without a concurrent change
      do {
         // Worked case: if state A is read here and another writer stores B before compareAndSet,
         // the set of copy(A) fails. The next pass then reads B and stores copy(B), so B's change
         // is kept.
         value = uiState.getValue();
      } while(!uiState.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState)value, false, false, false, null, null, null, 0, null, null, false, null, false, false, null, 524255)));

      // The toast follows the state write, so the new state is already stored even if show throws.
      viewModel.toastHttpException.show(error);
      return Unit.INSTANCE;
   }
}
