/*
 * Updates HomeViewModel's uiState by swapping in a copy$default of the current HomeUiState. The
 * copy is built from the literal arguments and the mask 8388605. The loop retries until
 * compareAndSet succeeds, so a change made by another writer between the read and the swap is not
 * lost. invoke goes through create, so each call runs on a new instance that holds the same view
 * model. It uses the same mask as WiFiLockStateUpdater21 but passes true where that class passes
 * false.
 */
package app.home.ui;

import kotlin.ResultKt;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$clickWiFiLock$20",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WiFiLockStateUpdater20 extends SuspendLambda implements Function2 {
   // This is captured at construction and copied by create, so every run writes to the same
   // uiState.
   public final HomeViewModel viewModel;

   public WiFiLockStateUpdater20(HomeViewModel viewModel, Continuation<? super WiFiLockStateUpdater20> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((WiFiLockStateUpdater20) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is dropped. Only the view model and the continuation reach the new
      // instance.
      return (Continuation<Unit>) (Continuation) new WiFiLockStateUpdater20(viewModel, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutableStateFlow uiState = this.viewModel.uiState;

      Object current;
      // Retry until the state update is applied atomically.
      do {
         // The state is re-read on every pass so the copy is based on the value compareAndSet will
         // check. If the state changed in between, the swap fails and the loop tries again.
         current = uiState.getValue();
      } while(!uiState.compareAndSet(current, HomeUiState.copy$default((HomeUiState) current, false, true, false, null, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388605)));

      return Unit.INSTANCE;
   }
}
