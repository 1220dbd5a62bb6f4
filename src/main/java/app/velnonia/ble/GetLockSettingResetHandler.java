/*
 * Completion step of the lock-setting read: whatever error argument arrives, it only rewrites the
 * view model's commandFlowReadOnly state and reports nothing.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

/** Clears the loading flag of the UI state. */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$getLockSetting$5", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetLockSettingResetHandler extends jh.i_2 implements ph.q_2 {
  public final VelnoNiaSettingsViewModel viewModel;

  public GetLockSettingResetHandler(VelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super GetLockSettingResetHandler> completion) {
    super(3, (kotlin.coroutines.Continuation) completion);
    this.viewModel = viewModel;
  }

  // Ignores both the flow collector and the error argument. It builds a fresh instance for the
  // continuation and runs it immediately.
  @Override
  public final Object invoke(Object flowCollector, Object error, Object continuation) {
    return new GetLockSettingResetHandler(viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(dh.q_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object first = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u(result);
    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.commandFlowReadOnly;
    Object value;
    // Reads, copies and compare-and-sets until no concurrent writer has changed the state in
    // between. The fifth boolean passed is false, as in the error handlers.
    do {
      value = state.getValue();
    } while (!state.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399)));
    return dh.q_2.a;
  }
}
