/*
 * Reacts to a flow failure by resetting the view model's UI state through copyWithDefaults with
 * mask 31743, null in every reference slot and false in every boolean slot. The throwable is cast
 * but neither kept nor reported, so the handler reacts the same way whatever the error. invoke
 * builds a fresh instance per call and runs its body at once, which returns Unit without
 * suspending.
 */
package admincode;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$42",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClearLoadingStateErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final AdminCodeViewModel viewModel;

   public ClearLoadingStateErrorHandler(AdminCodeViewModel viewModel, Continuation<? super ClearLoadingStateErrorHandler> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable cause = (Throwable)error;
      Continuation completion = (Continuation)continuation;
      return new ClearLoadingStateErrorHandler(this.viewModel, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      MutableStateFlow uiState = this.viewModel.uiState;
      Object current;
      // Rereads and retries until compareAndSet succeeds, so a concurrent write made between
      // getValue and compareAndSet is not lost.
      do {
         current = uiState.getValue();
      } while(!uiState.compareAndSet(current, AdminCodeUiState.copyWithDefaults((AdminCodeUiState)current, null, null, null, null, false, false, null, false, false, false, false, null, false, false, null, 31743)));

      return Unit.INSTANCE;
   }
}
