/*
 * Given a FlowCollector, replaces the view model's uiState with a copy of the current
 * AccessUiState that has true as its first explicit argument. It emits nothing and never suspends.
 * create builds a new instance bound to the same view model, and invoke chains create and
 * invokeSuspend, so every call runs on its own instance.
 */
package app.wifi.user;

import kotlin.ResultKt;
import app.usercode.AccessUiState;
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$34",
   f = "WiFiVelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserStateReset extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
   public final WiFiVelnoNiaUserViewModel this$0;

   public SaveUserStateReset(WiFiVelnoNiaUserViewModel $receiver, Continuation<? super SaveUserStateReset> continuation) {
      super(2, (Continuation) continuation);
      this.this$0 = $receiver;
   }

   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument passed to create is discarded, because this body needs nothing but the
      // view model.
      return (Continuation<Unit>)(Continuation)(new SaveUserStateReset(this.this$0, (Continuation) completion));
   }

   public Object invoke(FlowCollector<?> collector, Continuation<? super Unit> continuation) {
      return ((SaveUserStateReset)(Object)this.create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      MutableStateFlow uiState = this.this$0.uiState;
      Object value;
      // Retry until the state is swapped atomically
      do {
         // Each pass builds the copy from the value read in that same pass, so the write lands
         // only when uiState still holds exactly that value.
         value = uiState.getValue();
      } while(!uiState.compareAndSet(value, AccessUiState.copy$default((AccessUiState)value, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3)));

      // Returns Unit without touching the collector, so nothing is emitted downstream.
      return Unit.INSTANCE;
   }
}
