/*
 * Runs as a three-argument suspend function of collector and cause, the shape of a flow catch or
 * onCompletion action, and ignores both arguments. It replaces the view model's uiState with a
 * copy of the current AccessUiState built by AccessUiState.copy$default, with the view model's
 * userList and currentUser among the values passed. A compareAndSet retry loop keeps the write
 * from overwriting a concurrent change.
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
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$25",
   f = "VelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserStateResetter extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
   public final VelnoNiaUserViewModel viewModel;

   public SaveUserStateResetter(VelnoNiaUserViewModel vm, Continuation<? super SaveUserStateResetter> cc) {
      super(3, (Continuation) cc);
      this.viewModel = vm;
   }

   @Override
   public final Object invoke(FlowCollector<?> collector, Throwable cause, Continuation<? super Unit> completion) {
      // A new instance per call, tied to the caller's continuation; the collector and the cause
      // are never read.
      return new SaveUserStateResetter(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MutableStateFlow stateFlow = this.viewModel.uiState;
      Object oldState;
      Object newState;
      // compareAndSet fails if uiState changed after getValue, and the loop then rebuilds the copy
      // from the newer state, so a concurrent update is never lost.
      do {
         oldState = stateFlow.getValue();
         // userList and currentUser are read again on each try, so a retry uses the view model's
         // current values; the last two ints go to copy$default together with the others.
         newState = AccessUiState.copy$default((AccessUiState)oldState, false, false, false, null, 0, null, null, null, null, this.viewModel.userList, this.viewModel.currentUser, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -1538, 3);
      } while(!stateFlow.compareAndSet(oldState, newState));

      return Unit.INSTANCE;
   }
}
