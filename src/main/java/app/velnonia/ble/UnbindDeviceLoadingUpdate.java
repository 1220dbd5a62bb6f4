package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

/** Sets the loading flag of the UI state. */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$unbindDevice$5", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnbindDeviceLoadingUpdate extends jh.i_2 implements ph.p_2 {
  public final VelnoNiaSettingsViewModel viewModel;

  public UnbindDeviceLoadingUpdate(VelnoNiaSettingsViewModel viewModel, hh.d_2<? super UnbindDeviceLoadingUpdate> completion) {
    // 2 matches the two arguments invoke receives.
    super(2, (hh.d_2) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final hh.d_2<dh.q_2> create(Object obj, hh.d_2<?> continuation) {
    return (hh.d_2) new UnbindDeviceLoadingUpdate(viewModel, (hh.d_2) continuation);
  }

  @Override
  public final Object invoke(Object flowCollector, Object continuation) {
    // A fresh instance is created per call; the flow collector argument is not used.
    return ((UnbindDeviceLoadingUpdate) (Object) create(flowCollector, (hh.d_2) continuation)).invokeSuspend(dh.q_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object first = ih.a_2.COROUTINE_SUSPENDED;
    c8.o0_2.u(result);
    ei.i1_2 state = viewModel.commandFlowReadOnly;
    Object value;
    // Retries until state.b accepts a copy built from the value just read, so concurrent updates
    // are not lost. The fifth argument is true here and false in UnbindDeviceResetHandler; all
    // other arguments match.
    do {
      value = state.getValue();
    } while (!state.b(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399)));
    return dh.q_2.a;
  }
}
