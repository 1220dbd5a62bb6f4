/*
 * Writes a new HomeUiState when invoked and ignores the first two arguments, including any error.
 * invoke creates a fresh instance from the view model and the continuation and runs invokeSuspend.
 * invokeSuspend copies the current state through copy$default with every passed flag false and
 * stores it by compare-and-set. It differs from OnDrawerStateCollector only in the second flag.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$onDrawer$6",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnDrawerErrorCollector extends SuspendLambda implements Function3 {
   public final HomeViewModel viewModel;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // No Throwable field exists here, so the second argument is discarded rather than stored.
      return new OnDrawerErrorCollector(this.viewModel, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
   }

   public OnDrawerErrorCollector(HomeViewModel viewModel, Continuation<? super OnDrawerErrorCollector> continuation) {
      super(3, (Continuation) continuation);
      this.viewModel = viewModel;
   }
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u($result);
      kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.mutableUiState;

      // Retry until the compare-and-set of the new state succeeds.
      Object value;
      // Re-reading on each attempt means a concurrent update forces another copy instead of being
      // lost.
      do {
         value = stateFlow.getValue();
      } while(!stateFlow.compareAndSet(value, HomeUiState.copy$default((HomeUiState)value, false, false, false, null, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388605)));

      return Unit.INSTANCE;
   }
}
