package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$getUserAbility$10", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearUserAbilityLoading extends jh.i_2 implements ph.p_2 {
   public final WiFiVelnoNiaUserViewModel viewModel;

   public ClearUserAbilityLoading(WiFiVelnoNiaUserViewModel model, hh.d_2<? super ClearUserAbilityLoading> completion) {
      super(2, (hh.d_2)completion);
      this.viewModel = model;
   }

   @Override
   public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> completion) {
      return (hh.d_2<dh.q_2>)(hh.d_2)new ClearUserAbilityLoading(this.viewModel, (hh.d_2)completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // Builds a fresh instance and runs it straight away. invokeSuspend never suspends and
      // returns dh.q_2.a.
      return ((ClearUserAbilityLoading)(Object)this.create((ei.f_2)collector, (hh.d_2)completion)).invokeSuspend(dh.q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      ei.i1_2 uiState = this.viewModel.uiState;
      Object value;
      // Retry until the state update is applied atomically
      while (!uiState.b(value = uiState.getValue(),
            AccessUiState.copy$default((AccessUiState)value, true, false, false, null, 0, null, null, null, null, null, null, null, null,
            null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
            false, false, false, false, 0, -2, 3))) {}

      return dh.q_2.a;
   }
}
