package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;

@jh.e_2(
   c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$saveUserCodeToCloud$14",
   f = "WiFiACmdAccessCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowLoadingCoroutine extends jh.i_2 implements ph.p_2 {
   public final WiFiACmdAccessCodeViewModel viewModel;

   public ShowLoadingCoroutine(WiFiACmdAccessCodeViewModel model, hh.d_2<? super ShowLoadingCoroutine> continuation) {
      super(2, (hh.d_2) continuation);
      this.viewModel = model;
   }

   @Override
   public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> continuation) {
      // create returns a new instance per run, so separate collections never share one coroutine
      // object.
      return (hh.d_2<dh.q_2>) (hh.d_2) new ShowLoadingCoroutine(this.viewModel, (hh.d_2) continuation);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // The collector value is ignored; only the captured view model is used.
      return ((ShowLoadingCoroutine) (Object) create((ei.f_2) collector, (hh.d_2) continuation)).invokeSuspend(dh.q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      ei.i1_2 stateFlow = this.viewModel.mutableUiState;

      // value is reassigned inside the condition on every attempt. Each retry therefore copies the
      // latest state, and the loop body stays empty.
      Object value;
      // Retries until the state flow accepts the loading state.
      while (!stateFlow.b(value = stateFlow.getValue(),
              app.usercode.AccessUiState.copy$default((app.usercode.AccessUiState) value, true, false, false, null, 0, null, null, null, null, null, null, null, null,
              null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
              false, false, false, false, 0, -2, 3))) {}

      return dh.q_2.a;
   }
}
