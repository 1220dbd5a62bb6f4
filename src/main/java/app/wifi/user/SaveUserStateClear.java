/*
 * Given a FlowCollector, rewrites the view model's uiState with a copy of the current
 * AccessUiState whose first explicit argument is true. It emits nothing to the collector. create
 * makes a fresh instance tied to the same view model, and invoke runs that instance's
 * invokeSuspend at once, with no suspension along the way.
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
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$40",
   f = "WiFiVelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserStateClear extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
   public final WiFiVelnoNiaUserViewModel this$0;

   public SaveUserStateClear(WiFiVelnoNiaUserViewModel $receiver, Continuation<? super SaveUserStateClear> continuation) {
      super(2, (Continuation) continuation);
      this.this$0 = $receiver;
   }

   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The incoming value is ignored; the new instance holds only the view model reference.
      return (Continuation<Unit>)(Continuation)(new SaveUserStateClear(this.this$0, (Continuation) completion));
   }

   public Object invoke(FlowCollector<?> collector, Continuation<? super Unit> continuation) {
      return ((SaveUserStateClear)(Object)this.create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      MutableStateFlow uiState = this.this$0.uiState;
      Object value;
      do {
         // The copy is built inside the loop from the freshly read value. If compareAndSet fails
         // after a concurrent write, the retry includes that write instead of discarding it.
         value = uiState.getValue();
      } while(!uiState.compareAndSet(value, AccessUiState.copy$default((AccessUiState)value, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3)));

      return Unit.INSTANCE;
   }
}
