/*
 * Three-argument suspend lambda that rewrites the settings view model's UI state once, through a
 * compare-and-set loop, and then completes with Unit without suspending. Only the continuation
 * argument is used; the collector and the throwable have no effect on the result.
 */
package velnonia.wifi.coroutines;

import kotlin.ResultKt;
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setGuidingCode$6",
   f = "WiFiVelnoNiaSettingsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GuidingCodeReset extends SuspendLambda implements Function3<Object, Object, Object, Object> {

   // This is the shared target of every instance; each instance updates only this view model's
   // uiState.
   public final WiFiVelnoNiaSettingsViewModel viewModel;

   public GuidingCodeReset(WiFiVelnoNiaSettingsViewModel viewModel, Continuation<? super GuidingCodeReset> completion) {
      // SuspendLambda is told the arity is 3, matching the three parameters of invoke.
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // When invoke has passed Unit this is a no-op; it throws only if a failed Result arrives.
      ResultKt.throwOnFailure($result);
      MutableStateFlow uiState = viewModel.uiState;
      // Atomically replaces the UI state, retrying if it changed in between
      while (true) {
         SettingsUiState current = (SettingsUiState) uiState.getValue();
         // The copy helper builds from current. Its final int decides which listed arguments are
         // used and which keep current's values.
         SettingsUiState updated = SettingsUiState.copy$default(current, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183);
         // On failure the loop reads the state again, so the value written is always built from
         // the latest state.
         if (uiState.compareAndSet(current, updated)) {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      // A fresh instance bound to the given continuation runs the body right away. Its return
      // value is Unit, not the suspended marker.
      return (new GuidingCodeReset(viewModel, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
