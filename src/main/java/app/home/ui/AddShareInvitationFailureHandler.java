/*
 * Writes one fixed localized failure message into the view model's HomeUiState and ignores
 * whatever it is invoked with. invoke creates a new instance bound to the same view model and runs
 * invokeSuspend at once. invokeSuspend stores the copied state through a compare-and-set loop on
 * mutableUiState.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import qh.Intrinsics;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$addShareInvitation$4",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddShareInvitationFailureHandler extends SuspendLambda implements Function3 {
   public final HomeViewModel viewModel;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Only the third argument, the continuation, is used; the first two, including any error
      // value, are dropped.
      return new AddShareInvitationFailureHandler(this.viewModel, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
   }

   public AddShareInvitationFailureHandler(HomeViewModel viewModel, Continuation<? super AddShareInvitationFailureHandler> continuation) {
      super(3, (Continuation) continuation);
      this.viewModel = viewModel;
   }
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
         c8.o0_2.u($result);
         HomeViewModel viewModel = this.viewModel;
         kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.mutableUiState;

         // Retry until the compare-and-set of the new state succeeds.
         Object value;
         String message;
         // The string is fetched again on every retry but does not depend on the state that was
         // read, so between attempts only the copied state differs.
         do {
            value = stateFlow.getValue();
            message = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            Intrinsics.f(message, "application.getString(R.\u2026in_code_setup_fail_toast)");
         } while(!stateFlow.compareAndSet(value, HomeUiState.copy$default((HomeUiState)value, false, false, false, message, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388597)));

         return Unit.INSTANCE;
      
   }
}
