/*
 * Handles a failure in the user code save flow. It is called with a flow collector, the thrown
 * error and a continuation, logs the error, and writes a setup failure message into the view
 * model's uiState. invoke builds a new handler bound to the same view model for each error, stores
 * the error in its exception field and runs invokeSuspend at once. Nothing suspends, and the
 * collector plays no part.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;

@jh.e_2(
   c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$saveUserCodeToCloud$13",
   f = "WiFiACmdAccessCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserCodeErrorHandler2 extends jh.i_2 implements ph.q_2 {
   // Set by invoke on the new handler before invokeSuspend reads it; an instance made only by the
   // constructor has it as null.
   public Throwable exception;
   public final WiFiACmdAccessCodeViewModel viewModel;

   public SaveUserCodeErrorHandler2(WiFiACmdAccessCodeViewModel model, kotlin.coroutines.Continuation<? super SaveUserCodeErrorHandler2> continuation) {
      super(3, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = model;
   }

   @Override
   public final Object invoke(Object collectorArg, Object errorArg, Object continuationArg) {
      kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) collectorArg;
      Throwable error = (Throwable) errorArg;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
      SaveUserCodeErrorHandler2 handler = new SaveUserCodeErrorHandler2(this.viewModel, continuation);
      handler.exception = error;
      return handler.invokeSuspend(dh.q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      Throwable exception = this.exception;
      // The log text is getAccessStatus exception followed by the error.
      tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getAccessStatus exception ", exception));
      WiFiACmdAccessCodeViewModel viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;

      Object expected;
      app.usercode.AccessUiState current;
      String message;
      // Retries until the state flow accepts the updated state.
      do {
         Object value;
         expected = value = stateFlow.getValue();
         current = (app.usercode.AccessUiState) value;
         // The failure text is fetched from the application's resources inside the loop, so each
         // retry looks it up again. Each retry also copies the latest state, with the message
         // passed in.
         qh.k_2.f(message = viewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_admin_code_setup_fail_toast),
                 "application.getString(R.\u2026in_code_setup_fail_toast)");
      } while (!stateFlow.compareAndSet(expected,
              app.usercode.AccessUiState.copy$default(current, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null,
              false, false, false, null, null, null, null, message, false, false, false, false, false, false, false,
              false, false, false, 0, -4194306, 3)));

      return dh.q_2.a;
   }
}
