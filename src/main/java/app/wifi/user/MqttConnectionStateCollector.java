/*
 * Reacts to each ScreenTags value from a connection state flow by updating the view model's
 * uiState. Connecting and Connected leave the state untouched. Disconnected and ConnectionLost
 * both replace uiState with the same copy of the current AccessUiState. Any other value is only
 * logged at debug level. create stores the incoming value in state, and invoke runs create and
 * then invokeSuspend, so each value is handled by its own instance.
 */
package app.wifi.user;

import app.connection.ScreenTags;
import kotlin.ResultKt;
import logging.Logger;
import app.usercode.AccessUiState;
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$collectMqttConnectionState$1",
   f = "WiFiVelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MqttConnectionStateCollector extends SuspendLambda implements Function2<ScreenTags, Continuation<? super Unit>, Object> {
   // The ScreenTags value this instance handles, set by create and cast back in invokeSuspend.
   public Object state;
   public final WiFiVelnoNiaUserViewModel this$0;

   public MqttConnectionStateCollector(WiFiVelnoNiaUserViewModel $receiver, Continuation<? super MqttConnectionStateCollector> continuation) {
      super(2, (Continuation) continuation);
      this.this$0 = $receiver;
   }

   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      MqttConnectionStateCollector collector = new MqttConnectionStateCollector(this.this$0, (Continuation) completion);
      collector.state = value;
      return (Continuation<Unit>)(Continuation)collector;
   }

   public Object invoke(ScreenTags state, Continuation<? super Unit> continuation) {
      return ((MqttConnectionStateCollector)(Object)this.create(state, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      ScreenTags status = (ScreenTags)this.state;
      // Skipping both the in-progress and the established states means no state write happens
      // while a link is up or coming up.
      if (!Intrinsics.areEqual(status, ScreenTags.Connecting.INSTANCE) && !Intrinsics.areEqual(status, ScreenTags.Connected.INSTANCE)) {
         if (Intrinsics.areEqual(status, ScreenTags.Disconnected.INSTANCE)) {
            // Same retry-and-swap as the ConnectionLost branch. Keep both copy calls identical if
            // their arguments change.
            MutableStateFlow uiState = this.this$0.uiState;
            Object value;
            // compareAndSet fails when another writer changed uiState after getValue, so the loop
            // rereads the value and rebuilds the copy from the newest one, never overwriting a
            // concurrent update.
            do {
               value = uiState.getValue();
            } while(!uiState.compareAndSet(value, AccessUiState.copy$default((AccessUiState)value, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -3, 3)));

         } else if (Intrinsics.areEqual(status, ScreenTags.ConnectionLost.INSTANCE)) {
            MutableStateFlow uiState = this.this$0.uiState;
            Object value;
            do {
               value = uiState.getValue();
            } while(!uiState.compareAndSet(value, AccessUiState.copy$default((AccessUiState)value, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -3, 3)));

         } else {
            // Any other ScreenTags value falls through to this branch, and the UI state stays as
            // it was.
            Logger.Companion.logDebug(status.toString());
         }
      }

      return Unit.INSTANCE;
   }
}
