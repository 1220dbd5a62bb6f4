/*
 * Acts as a two-argument suspend block over a flow collector that replaces the view model's UI
 * state with a copyWithDefaults result, passing true in the eleventh slot after the state. create
 * makes a fresh instance bound to the same view model, and invoke runs that instance's body
 * directly. With no suspension points, the body finishes in one pass and returns Unit.
 * ClearLoadingStateErrorHandler uses the same mask, 31743, and differs only by passing false in
 * that slot.
 */
package admincode;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$41",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClearLoadingStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdminCodeViewModel viewModel;

   public ClearLoadingStateAction(AdminCodeViewModel viewModel, Continuation<? super ClearLoadingStateAction> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new ClearLoadingStateAction(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // Going through create gives each invocation its own instance; the collector is cast but
      // otherwise not used.
      return ((ClearLoadingStateAction)(Object)this.create((FlowCollector)collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      MutableStateFlow uiState = this.viewModel.uiState;
      Object current;
      // Retry until the compare-and-set of the updated state succeeds.
      do {
         current = uiState.getValue();
      } while(!uiState.compareAndSet(current, AdminCodeUiState.copyWithDefaults((AdminCodeUiState)current, null, null, null, null, false, false, null, false, false, false, true, null, false, false, null, 31743)));

      return Unit.INSTANCE;
   }
}
