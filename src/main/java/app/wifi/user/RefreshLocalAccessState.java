/*
 * Three-argument suspend lambda (flow collector, Throwable, continuation) that logs the view
 * model's userCredentials once. It then writes userCredentials, cachedCredentials,
 * accessTypeOptions and shouldRememberIndex into uiState, with false as the first value. A
 * compare-and-set loop makes sure a concurrent writer's change is rebuilt upon rather than lost.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import java.util.ArrayList;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$getUserAbility$11", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshLocalAccessState extends jh.i_2 implements ph.q_2 {
   // View model that supplies the three lists, the index flag and the uiState being rewritten.
   public final WiFiVelnoNiaUserViewModel viewModel;

   public RefreshLocalAccessState(WiFiVelnoNiaUserViewModel model, kotlin.coroutines.Continuation<? super RefreshLocalAccessState> completion) {
      super(3, (kotlin.coroutines.Continuation)completion);
      this.viewModel = model;
   }

   @Override
   public final Object invoke(Object collectorArg, Object errorArg, Object completionArg) {
      kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector)collectorArg;
      Throwable error = (Throwable)errorArg;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)completionArg;
      // A new instance per call runs the body right away. The body has no suspension points, so it
      // completes before returning.
      return new RefreshLocalAccessState(this.viewModel, completion).invokeSuspend(dh.q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      tj.a_2.a_3 logger = tj.a_2.a;
      WiFiVelnoNiaUserViewModel viewModel = this.viewModel;
      // The log line is written once, before the loop, so retries do not log again.
      logger.a("getLocalAccessList: " + viewModel.userCredentials);
      kotlinx.coroutines.flow.MutableStateFlow uiState;
      Object current;
      AccessUiState state;
      ArrayList userCredentials;
      ArrayList cachedCredentials;
      ArrayList accessTypeOptions;
      // Retry until the state update is applied atomically
      do {
         // The three lists and shouldRememberIndex are read again on every pass. A retry after a
         // lost race therefore stores the view model's current values, not ones read before the
         // race.
         uiState = viewModel.uiState;
         Object value;
         current = value = uiState.getValue();
         state = (AccessUiState)value;
         userCredentials = viewModel.userCredentials;
         cachedCredentials = viewModel.cachedCredentials;
         accessTypeOptions = viewModel.accessTypeOptions;
      } while (!uiState.compareAndSet(current,
            AccessUiState.copy$default(state, false, viewModel.shouldRememberIndex, false, null, 0, null, null, null, null, null, null, null, userCredentials, null, null, false,
            false, false, null, null, cachedCredentials, accessTypeOptions, null, false, false, false, false, false, false, false, false, false,
            false, 0, -3149828, 3)));

      return dh.q_2.a;
   }
}
