/*
 * A coroutine step in the user code save flow. When run for a flow collector, it sets the loading
 * state in the view model's uiState and returns without emitting anything. create makes a new
 * instance bound to the same view model for each run, and invoke calls create and then
 * invokeSuspend on the result.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;

@jh.e_2(
   c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$saveUserCodeToCloud$14",
   f = "WiFiACmdAccessCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowLoadingCoroutine extends jh.i_2 implements ph.p_2 {
   // The only value carried from create into invokeSuspend; each new instance gets it from the
   // instance that created it.
   public final WiFiACmdAccessCodeViewModel viewModel;

   public ShowLoadingCoroutine(WiFiACmdAccessCodeViewModel model, kotlin.coroutines.Continuation<? super ShowLoadingCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = model;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new ShowLoadingCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      return ((ShowLoadingCoroutine) (Object) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      // The loop body is empty because all the work is in the condition: it builds a copy with
      // true as the first field after the source state and retries until compareAndSet accepts it.
      kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.uiState;

      Object value;
      // Retries until the state flow accepts the loading state.
      while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
              app.usercode.AccessUiState.copy$default((app.usercode.AccessUiState) value, true, false, false, null, 0, null, null, null, null, null, null, null, null,
              null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
              false, false, false, false, 0, -2, 3))) {}

      return dh.q_2.a;
   }
}
