/*
 * Turns a failure Throwable into a message string and writes it into the view model's HomeUiState.
 * Each invoke builds a fresh handler bound to the same view model, stores its second argument as
 * the error, and runs invokeSuspend at once. invokeSuspend chooses the text by retrofit HTTP
 * status code where there is one, or else uses the error's own message with a localized fallback.
 * It then swaps the updated state into mutableUiState with a compare-and-set loop.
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
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$addShareInvitation$2",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddShareInvitationErrorHandler extends SuspendLambda implements Function3 {
   // Filled by invoke from its second argument on the fresh instance, before invokeSuspend reads
   // it.
   public Throwable error;
   public final HomeViewModel viewModel;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // A new instance per call keeps each error apart from this instance's own field; the first
      // argument is ignored and the third supplies the continuation.
      AddShareInvitationErrorHandler handler = new AddShareInvitationErrorHandler(this.viewModel, (Continuation) p3);
      handler.error = (Throwable) p2;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   public AddShareInvitationErrorHandler(HomeViewModel viewModel, Continuation<? super AddShareInvitationErrorHandler> continuation) {
      super(3, (Continuation) continuation);
      this.viewModel = viewModel;
   }
   @Override
   public final Object invokeSuspend(Object $result) {
      String errorMessage;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u($result);
      Throwable error = this.error;
      // Only retrofit HttpException values are split by status code; every other Throwable goes to
      // the message fallback in the else branch.
      if (error instanceof retrofit2.HttpException) {
         switch(((retrofit2.HttpException)error).code()) {
         // For status 400 the localized text and the exception's message are joined with ": ", so
         // the server's message stays visible after the fixed text.
         case 400:
            errorMessage = viewModel.application.getString(R.string.add_lock_already_exist_content) + ": " + error.getMessage();
            break;
         case 404:
            errorMessage = viewModel.application.getString(R.string.user_share_not_found);
            Intrinsics.f(errorMessage, "application.getString(R.\u2026ing.user_share_not_found)");
            break;
         // Any other status uses the exception's message, and uses a localized string only when
         // that message is null.
         default:
            errorMessage = error.getMessage();
            if (errorMessage == null) {
               errorMessage = viewModel.application.getString(R.string.connect_to_wifi_state_failed);
               Intrinsics.f(errorMessage, "application.getString(R.\u2026ect_to_wifi_state_failed)");
            }
            break;
         }
      } else {
         // Non-HTTP errors get the same null fallback as the default status case.
         errorMessage = error.getMessage();
         if (errorMessage == null) {
            errorMessage = viewModel.application.getString(R.string.connect_to_wifi_state_failed);
            Intrinsics.f(errorMessage, "application.getString(R.\u2026ect_to_wifi_state_failed)");
         }
      }

      kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.mutableUiState;

      // Retry until the compare-and-set of the new state succeeds.
      Object value;
      // Each attempt re-reads the current state and copies it with the chosen message, so a state
      // changed by another writer between the read and the write causes a retry and is not
      // overwritten.
      do {
         value = stateFlow.getValue();
      } while(!stateFlow.compareAndSet(value, HomeUiState.copy$default((HomeUiState)value, false, false, false, errorMessage, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388597)));

      return Unit.INSTANCE;
   }
}
