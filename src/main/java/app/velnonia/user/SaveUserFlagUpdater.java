/*
 * Runs as a three-argument suspend function of collector and cause, the form of a flow catch or
 * onCompletion action, and ignores both arguments. It replaces the view model's uiState with a
 * copy of the current AccessUiState built by AccessUiState.copy$default, with
 * viewModel.currentUserRecord among the values passed. A compareAndSet retry loop keeps the write
 * from overwriting a change another writer made at the same time.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$29",
   f = "VelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserFlagUpdater extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
   public final VelnoNiaUserViewModel viewModel;

   public SaveUserFlagUpdater(VelnoNiaUserViewModel vm, Continuation<? super SaveUserFlagUpdater> cc) {
      super(3, (Continuation) cc);
      this.viewModel = vm;
   }

   @Override
   public final Object invoke(FlowCollector<?> collector, Throwable cause, Continuation<? super Unit> completion) {
      // A new instance per call, tied to the caller's continuation; the collector and the cause
      // are dropped.
      return new SaveUserFlagUpdater(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MutableStateFlow stateFlow = this.viewModel.uiState;
      Object oldState;
      Object newState;
      // If uiState changes between getValue and compareAndSet, the compareAndSet fails and the
      // copy is rebuilt from the newer state, so the last writer cannot lose an earlier one's
      // change.
      do {
         oldState = stateFlow.getValue();
         // The final two ints are passed to copy$default together with the field values; any
         // change to this argument list must match the parameter order of
         // AccessUiState.copy$default.
         newState = AccessUiState.copy$default((AccessUiState)oldState, false, false, false, null, 0, null, null, null, null, null, null, this.viewModel.currentUserRecord, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2050, 3);
      } while(!stateFlow.compareAndSet(oldState, newState));

      return Unit.INSTANCE;
   }
}
