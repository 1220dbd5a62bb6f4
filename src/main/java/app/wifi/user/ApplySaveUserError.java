/*
 * Suspend lambda that takes a flow collector and a Throwable and rewrites the view model's
 * uiState. It passes false as the first value and viewModel.currentUserCredential among the
 * replacement values. The only thing it reads is the captured view model.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$11", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplySaveUserError extends jh.i_2 implements ph.q_2 {
   // View model whose uiState and currentUserCredential are read each time the body runs.
   public final WiFiVelnoNiaUserViewModel viewModel;

   public ApplySaveUserError(WiFiVelnoNiaUserViewModel model, kotlin.coroutines.Continuation<? super ApplySaveUserError> completion) {
      super(3, (kotlin.coroutines.Continuation)completion);
      this.viewModel = model;
   }

   @Override
   public final Object invoke(Object collectorArg, Object errorArg, Object completionArg) {
      kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector)collectorArg;
      Throwable error = (Throwable)errorArg;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)completionArg;
      // Each call builds a new instance bound to the given continuation and runs its body
      // directly. The body has no suspension points, so it finishes within this call.
      return new ApplySaveUserError(this.viewModel, completion).invokeSuspend(dh.q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      WiFiVelnoNiaUserViewModel viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
      // currentUserCredential is read again on each attempt, so a retry after a lost race stores
      // its latest value. copy$default replaces only the arguments its mask selects and keeps
      // every other field from the current state.
      Object value;
      // Retry until the state update is applied atomically
      while (!uiState.compareAndSet(value = uiState.getValue(),
            AccessUiState.copy$default((AccessUiState)value, false, false, false, null, 0, null, null, null, null, null, null, null, null,
            viewModel.currentUserCredential, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
            false, false, false, false, 0, -8194, 3))) {}

      return dh.q_2.a;
   }
}
