/*
 * Refreshes a captured lock in HomeViewModel through updateLock$default and then rewrites uiState.
 * The new uiState is a copy$default of the current HomeUiState with mask 8388605, retried until
 * compareAndSet succeeds. invoke ignores both its first and second arguments, including any error,
 * and runs invokeSuspend on a new instance that carries the same view model and lock. The state
 * write uses the same mask as WiFiLockStateUpdater20 but passes false where that class passes
 * true.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$clickWiFiLock$21",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WiFiLockStateUpdater21 extends SuspendLambda implements Function3 {
   public final HomeViewModel viewModel;
   // This is the lock passed to updateLock on every run. It is copied into each per-call instance.
   public final SunionLock lock;

   public WiFiLockStateUpdater21(HomeViewModel viewModel, SunionLock lock, Continuation<? super WiFiLockStateUpdater21> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
      this.lock = lock;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object completion) {
      // The error argument is not stored, so this runs the same way whatever failure led to it.
      return (new WiFiLockStateUpdater21(viewModel, lock, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      HomeViewModel viewModel = this.viewModel;
      // This is called before the state loop, so the lock update is issued before uiState changes.
      HomeViewModel.updateLock$default(viewModel, this.lock, false, false, 6);
      MutableStateFlow uiState = viewModel.uiState;

      Object current;
      // Retry until the state update is applied atomically.
      do {
         // The state is read again on each pass so that compareAndSet compares against the value
         // the copy was built from.
         current = uiState.getValue();
      } while(!uiState.compareAndSet(current, HomeUiState.copy$default((HomeUiState) current, false, false, false, null, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388605)));

      return Unit.INSTANCE;
   }
}
