/*
 * Handles a flow failure by rewriting the view model's uiState. It copies the current
 * AccessUiState, passes in the view model's currentUserCredential, and swaps the copy in
 * atomically. The throwable is neither stored nor logged. invoke builds a new instance bound to
 * the same view model and runs invokeSuspend at once, without suspending.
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
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$35",
   f = "WiFiVelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserErrorReset extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
   public final WiFiVelnoNiaUserViewModel this$0;

   public SaveUserErrorReset(WiFiVelnoNiaUserViewModel $receiver, Continuation<? super SaveUserErrorReset> continuation) {
      super(3, (Continuation) continuation);
      this.this$0 = $receiver;
   }

   public Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super Unit> continuation) {
      // The collector and throwable arguments are dropped; only the view model reference carries
      // over into the new instance.
      return (new SaveUserErrorReset(this.this$0, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      WiFiVelnoNiaUserViewModel viewModel = this.this$0;
      MutableStateFlow uiState = viewModel.uiState;
      Object value;
      do {
         value = uiState.getValue();
      } while(!uiState.compareAndSet(value, AccessUiState.copy$default((AccessUiState)value, false, false, false, null, 0, null, null, null, null, null, null, null, null, viewModel.currentUserCredential, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -8194, 3)));

      return Unit.INSTANCE;
   }
}
