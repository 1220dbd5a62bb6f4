/*
 * Receives a collector and a throwable, reads neither, and clears isProcessing in the view model's
 * uiState while every other field keeps its current value. Each invoke builds a fresh instance
 * bound to the same view model and runs the body at once, with no suspension. It reverses the true
 * that DeleteLockProcessing writes through the same mask.
 */
package admincode;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c="com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$deleteLock$4", f="AdminCodeViewModel.kt", l={}, m="invokeSuspend")
public final class DeleteLockErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
  public final AdminCodeViewModel model;

  public DeleteLockErrorHandler(AdminCodeViewModel viewModel,
      Continuation<? super DeleteLockErrorHandler> completion) {
    super(3,(Continuation) completion);
    model = viewModel;
  }

  @Override
  public final Object invoke(FlowCollector<?> collector, Throwable throwable,
      Continuation<? super Unit> completion) {
    DeleteLockErrorHandler lambda = new DeleteLockErrorHandler(model, (Continuation) completion);
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u($result);
    MutableStateFlow<AdminCodeUiState> uiState = model.uiState;

    // Retry until the state flow accepts the update.
    while(true) {
      AdminCodeUiState current = uiState.getValue();
      // Mask 31743 leaves only bit 1024 clear, so isProcessing takes the passed false. The
      // remaining nulls and falses are placeholders that get replaced by the current values.
      if(uiState.compareAndSet(current, AdminCodeUiState.copy$default(current,null,null,null,null,false,false,null,false,false,false,false,null,false,false,null,31743))) {
         return Unit.INSTANCE;
      }
    }
  }
}
