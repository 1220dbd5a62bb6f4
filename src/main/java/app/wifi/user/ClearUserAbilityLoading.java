/*
 * Two-argument suspend lambda over a flow collector that sets true as the first value of the view
 * model's uiState through a compare-and-set loop. Fields that copy$default's mask does not select
 * keep their current values.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$getUserAbility$10", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearUserAbilityLoading extends jh.i_2 implements ph.p_2 {
   // View model that owns the uiState flow; that flow is the only state this lambda rewrites.
   public final WiFiVelnoNiaUserViewModel viewModel;

   public ClearUserAbilityLoading(WiFiVelnoNiaUserViewModel model, kotlin.coroutines.Continuation<? super ClearUserAbilityLoading> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.viewModel = model;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // A new instance is made per start, bound to the given completion and holding the same view
      // model reference.
      return (kotlin.coroutines.Continuation<dh.q_2>)(kotlin.coroutines.Continuation)new ClearUserAbilityLoading(this.viewModel, (kotlin.coroutines.Continuation)completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // invoke runs create and then invokeSuspend in sequence. There is nothing to suspend on, so
      // the update is done when invoke returns.
      return ((ClearUserAbilityLoading)(Object)this.create((kotlinx.coroutines.flow.FlowCollector)collector, (kotlin.coroutines.Continuation)completion)).invokeSuspend(dh.q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
      // The current value is read again on every pass. A concurrent change that makes
      // compareAndSet fail causes a rebuild from the newer state rather than an overwrite.
      Object value;
      // Retry until the state update is applied atomically
      while (!uiState.compareAndSet(value = uiState.getValue(),
            AccessUiState.copy$default((AccessUiState)value, true, false, false, null, 0, null, null, null, null, null, null, null, null,
            null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
            false, false, false, false, 0, -2, 3))) {}

      return dh.q_2.a;
   }
}
