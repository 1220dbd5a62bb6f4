/*
 * Writes the view model's userList, currentUser and currentUserRecord into its uiState and sets
 * the first field to false. It uses a compare-and-set that is retried until it lands. invoke does
 * not keep its throwable argument; only the view model is carried into the new instance it runs.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$11", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserStateUpdate extends jh.i_2 implements ph.q_2 {
  public final VelnoNiaUserViewModel viewModel;

  public SaveUserStateUpdate(VelnoNiaUserViewModel velnoNiaUserViewModel, kotlin.coroutines.Continuation<? super SaveUserStateUpdate> continuation) {
    super(3, (kotlin.coroutines.Continuation) continuation);
    viewModel = velnoNiaUserViewModel;
  }

  @Override
  public Object invoke(Object flowCollector, Object throwable, Object continuation) {
    return new SaveUserStateUpdate(viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(dh.q_2.a);
  }

  @Override
  public Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u(obj);
    VelnoNiaUserViewModel velnoNiaUserViewModel = viewModel;
    // Retry until the compare-and-set of the new state succeeds
    while (true) {
      // Reading the value again on each pass matters, since compareAndSet fails if uiState changed
      // after getValue.
      kotlinx.coroutines.flow.MutableStateFlow stateFlow = velnoNiaUserViewModel.uiState;
      Object value = stateFlow.getValue();
      // The bits cleared in -3586 are 0, 9, 10 and 11. These match the positions of the first
      // false and of the three view-model values passed here.
      if (stateFlow.compareAndSet(value, AccessUiState.copy(((AccessUiState) value), false, false, false, null, 0, null,
          null, null, null, velnoNiaUserViewModel.userList, velnoNiaUserViewModel.currentUser, velnoNiaUserViewModel.currentUserRecord, null, null, null,
          false, false, false, null, null, null, null, null, false, false, false, false, false, false, false,
          false, false, false, 0, -3586, 3))) {
        return dh.q_2.a;
      }
    }
  }
}
