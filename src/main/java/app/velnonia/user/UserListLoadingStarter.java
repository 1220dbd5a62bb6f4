/*
 * Sets the first field of the view model's uiState to true. It builds the new value with
 * AccessUiState.copy from the current one and retries the compare-and-set until it succeeds.
 * invoke asks create for a fresh instance bound to the same view model and runs its body once. The
 * body has no suspending call and returns dh.q_2.a.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$getUserList$11", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserListLoadingStarter extends jh.i_2 implements ph.p_2 {
  public final VelnoNiaUserViewModel viewModel;

  public UserListLoadingStarter(VelnoNiaUserViewModel velnoNiaUserViewModel, kotlin.coroutines.Continuation<? super UserListLoadingStarter> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    this.viewModel = velnoNiaUserViewModel;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    // Every create call returns a separate object; only the view model is shared with this one.
    return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new UserListLoadingStarter(this.viewModel, (kotlin.coroutines.Continuation) continuation);
  }

  @Override
  public final Object invoke(Object flowCollector, Object continuation) {
    return ((UserListLoadingStarter) (Object) create(flowCollector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u(obj);
    // Retry until the compare-and-set of the loading state succeeds
    while (true) {
      // The value is read again on each pass because compareAndSet fails when uiState changed
      // after getValue. Building the copy from the newer value keeps that other change.
      kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.uiState;
      Object value = stateFlow.getValue();
      // In -2, every bit is set except bit 0, which is where the true argument sits.
      if (stateFlow.compareAndSet(value, AccessUiState.copy(((AccessUiState) value), true, false, false, null, 0, null,
          null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null,
          null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3))) {
        return dh.q_2.a;
      }
    }
  }
}
