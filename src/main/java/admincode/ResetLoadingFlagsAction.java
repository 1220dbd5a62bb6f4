/*
 * A two-argument suspend block over a flow collector that sets the view model's UI state to a
 * copyWithDefaults result with mask 31743 and true in the eleventh slot after the state. Its body
 * matches ClearLoadingStateAction. create binds a fresh instance to the same view model, and
 * invoke runs that instance's body right away. With no suspension points, it returns Unit in one
 * pass.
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
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$16",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ResetLoadingFlagsAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdminCodeViewModel viewModel;

   public ResetLoadingFlagsAction(AdminCodeViewModel viewModel, Continuation<? super ResetLoadingFlagsAction> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new ResetLoadingFlagsAction(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // The collector is cast only to satisfy create's signature; the body never reads it.
      return ((ResetLoadingFlagsAction)(Object)this.create((FlowCollector)collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      MutableStateFlow uiState = this.viewModel.uiState;
      Object current;
      // Rebuilds from the latest value whenever compareAndSet fails, so concurrent writes to
      // uiState are not overwritten with stale data.
      do {
         current = uiState.getValue();
      } while(!uiState.compareAndSet(current, AdminCodeUiState.copyWithDefaults((AdminCodeUiState)current, null, null, null, null, false, false, null, false, false, false, true, null, false, false, null, 31743)));

      return Unit.INSTANCE;
   }
}
