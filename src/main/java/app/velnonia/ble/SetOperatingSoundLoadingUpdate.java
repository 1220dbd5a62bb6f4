/*
 * Start step of the operating-sound write: it sets the loading state in the view model's
 * commandFlowReadOnly each time it runs, with create and invoke supplying a fresh instance per
 * run.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

/** Sets the loading flag of the UI state. */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$setOperatingSound$2", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOperatingSoundLoadingUpdate extends jh.i_2 implements ph.p_2 {
  public final VelnoNiaSettingsViewModel viewModel;

  // The 2 given to the superclass matches the two arguments of invoke.
  public SetOperatingSoundLoadingUpdate(VelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super SetOperatingSoundLoadingUpdate> completion) {
    super(2, (kotlin.coroutines.Continuation) completion);
    this.viewModel = viewModel;
  }

  // Only the continuation is used to build the new instance; the first argument is dropped.
  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    return (kotlin.coroutines.Continuation) new SetOperatingSoundLoadingUpdate(viewModel, (kotlin.coroutines.Continuation) continuation);
  }

  // Delegates to create and then runs the new instance's body straight away with a placeholder
  // result.
  @Override
  public final Object invoke(Object flowCollector, Object continuation) {
    return ((SetOperatingSoundLoadingUpdate) (Object) create(flowCollector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object first = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u(result);
    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.commandFlowReadOnly;
    Object value;
    // Retries until the swap succeeds, so concurrent writers cannot lose updates. The fifth
    // boolean argument is true here, while the matching error handler passes false there.
    do {
      value = state.getValue();
    } while (!state.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399)));
    return dh.q_2.a;
  }
}
