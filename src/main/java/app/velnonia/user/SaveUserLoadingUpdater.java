/*
 * Runs as a two-argument suspend function of collector and continuation, the form of a flow
 * onStart action, and ignores the collector. It replaces the view model's uiState with a copy of
 * the current AccessUiState from AccessUiState.copy$default, passing true as the first flag where
 * the other updaters pass false. A compareAndSet retry loop keeps the write from overwriting a
 * change made at the same time. It also provides create, so the coroutine machinery can build new
 * instances.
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
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$28",
   f = "VelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserLoadingUpdater extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
   public final VelnoNiaUserViewModel viewModel;

   public SaveUserLoadingUpdater(VelnoNiaUserViewModel vm, Continuation<? super SaveUserLoadingUpdater> cc) {
      super(2, (Continuation) cc);
      this.viewModel = vm;
   }

   @Override
   public final Object invoke(FlowCollector<?> collector, Continuation<? super Unit> completion) {
      // invoke gets a new instance through create and runs its body at once, so each call uses its
      // own continuation.
      return ((SaveUserLoadingUpdater)(Continuation)this.create(collector, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MutableStateFlow stateFlow = this.viewModel.uiState;
      Object newState;
      Object oldState;
      // A failed compareAndSet means another writer changed uiState after getValue; the loop then
      // reads the newer state and rebuilds the copy.
      do {
         oldState = stateFlow.getValue();
         // The trailing ints go to copy$default with the other arguments; editing the list
         // requires matching AccessUiState.copy$default's parameter order.
         newState = AccessUiState.copy$default((AccessUiState)oldState, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3);
      } while(!stateFlow.compareAndSet(oldState, newState));

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Returns a new instance tied to completion; the value argument, the collector, is dropped
      // because the body does not use it.
      return (Continuation<Unit>)(Continuation)new SaveUserLoadingUpdater(this.viewModel, (Continuation)completion);
   }
}
