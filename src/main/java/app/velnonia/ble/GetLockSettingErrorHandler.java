/*
 * Error step of the lock-setting read: it rewrites the UI state held in the view model's
 * commandFlowReadOnly, then hands the Throwable to the view model's errorHandler, in that order.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

/** Clears the loading flag of the UI state and passes the error to the view model's error handler. */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$getLockSetting$6", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetLockSettingErrorHandler extends jh.i_2 implements ph.q_2 {
  // Filled in by invoke just before invokeSuspend reads it, and null on an instance built directly
  // by the constructor.
  public Throwable error;
  public final VelnoNiaSettingsViewModel viewModel;

  public GetLockSettingErrorHandler(VelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super GetLockSettingErrorHandler> completion) {
    super(3, (kotlin.coroutines.Continuation) completion);
    this.viewModel = viewModel;
  }

  // Each call builds a fresh instance bound to the given continuation, stores the error on it and
  // runs its body at once. The flow collector argument is ignored.
  @Override
  public final Object invoke(Object flowCollector, Object error, Object continuation) {
    GetLockSettingErrorHandler handler = new GetLockSettingErrorHandler(viewModel, (kotlin.coroutines.Continuation) continuation);
    handler.error = (Throwable) error;
    return handler.invokeSuspend(dh.q_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object first = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u(result);
    Throwable e = this.error;
    VelnoNiaSettingsViewModel viewModel = this.viewModel;
    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.commandFlowReadOnly;
    Object value;
    // Retry loop: if another writer changes the state between getValue and compareAndSet, the copy
    // is rebuilt from the newer value, so that writer's change is not lost.
    do {
      value = state.getValue();
    } while (!state.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399)));
    // Runs only after the state write has succeeded, so anything the handler triggers already sees
    // the updated state.
    this.viewModel.errorHandler.handle(e);
    return dh.q_2.a;
  }
}
