/*
 * Writes the bolt-success snackbar string into HomeViewModel's uiState. invoke goes through
 * create, so each call runs on a new instance that carries the same view model. invokeSuspend
 * reads the current HomeUiState and looks up R.string.snack_bar_bolt_success from the application.
 * It then tries to swap in a copy$default of that state built with the message. If another writer
 * changed uiState between the read and compareAndSet, the loop starts again from the new value.
 */
package app.home.ui;

import kotlin.ResultKt;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import com.vellemex.ikeyconnect.v3.R;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function2;
import qh.Preconditions;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$getDeviceStatus$3",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SnackBarBoltSuccessUpdater extends SuspendLambda implements Function2 {
   // This is captured at construction. create copies it into every new instance, so every run
   // updates the same uiState.
   public final HomeViewModel viewModel;

   public SnackBarBoltSuccessUpdater(HomeViewModel viewModel, Continuation<? super SnackBarBoltSuccessUpdater> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SnackBarBoltSuccessUpdater) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is not used. Only the view model and the continuation are carried into
      // the new instance.
      return (Continuation<Unit>) (Continuation) new SnackBarBoltSuccessUpdater(viewModel, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The view model is read once into a local because both uiState and application are taken
      // from it.
      HomeViewModel viewModel = this.viewModel;
      MutableStateFlow uiState = viewModel.uiState;

      Object current;
      HomeUiState state;
      String message;
      // Retry until the state update is applied atomically.
      do {
         // The state is read again on every pass, so the copy is built from the state that
         // compareAndSet will compare against. With an old snapshot the swap would fail and the
         // loop would repeat.
         current = uiState.getValue();
         state = (HomeUiState) current;
         // The lookup sits inside the loop, so it runs again on each retry. The trailing
         // copy$default mask keeps the current value for every field whose bit is set, and only
         // fields with clear bits take the arguments passed here.
         Preconditions.checkNotNullExpressionValue(message = viewModel.application.getString(R.string.snack_bar_bolt_success), "application.getString(R.…g.snack_bar_bolt_success)");
      } while(!uiState.compareAndSet(current, HomeUiState.copy$default(state, false, false, false, message, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388599)));

      return Unit.INSTANCE;
   }
}
