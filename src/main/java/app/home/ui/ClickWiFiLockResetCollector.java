/*
 * Runs when its FlowCollector lambda is invoked and writes a new HomeUiState. invoke calls create
 * to get a fresh instance bound to the same view model, then runs invokeSuspend. invokeSuspend
 * copies the current state through copy$default with true as the second flag and stores the result
 * in mutableUiState by compare-and-set. Its argument list matches OnDrawerStateCollector's.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$clickWiFiLock$26",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClickWiFiLockResetCollector extends SuspendLambda implements Function2 {
   public final HomeViewModel viewModel;

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The FlowCollector argument goes only to create, which does not keep it.
      return ((ClickWiFiLockResetCollector) (Object) this.create((FlowCollector)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public ClickWiFiLockResetCollector(HomeViewModel viewModel, Continuation<? super ClickWiFiLockResetCollector> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u($result);
      kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.mutableUiState;

      // Retry until the compare-and-set of the new state succeeds.
      Object value;
      // The value is read inside the loop, so a retry copies the newest state rather than a stale
      // one.
      do {
         value = stateFlow.getValue();
      } while(!stateFlow.compareAndSet(value, HomeUiState.copy$default((HomeUiState)value, false, true, false, null, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388605)));

      return Unit.INSTANCE;
   }

   // Builds the fresh instance that invoke runs, bound to this instance's view model.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ClickWiFiLockResetCollector(this.viewModel, (Continuation) continuation);
   }
}
