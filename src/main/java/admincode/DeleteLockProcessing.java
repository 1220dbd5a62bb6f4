/*
 * Sets isProcessing to true in the view model's uiState and leaves the other fourteen fields as
 * they are, as a body that takes only a flow collector and does not read it. invoke goes through
 * create, which builds a fresh instance bound to the same view model, and runs invokeSuspend
 * directly with no suspension. DeleteLockErrorHandler writes false back into the same field.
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

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$deleteLock$3", f="AdminCodeViewModel.kt", l={}, m="invokeSuspend")
public final class DeleteLockProcessing extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
  public final AdminCodeViewModel model;

  public DeleteLockProcessing(AdminCodeViewModel viewModel,
      Continuation<? super DeleteLockProcessing> completion) {
    super(2,(Continuation) completion);
    model = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation)(new DeleteLockProcessing(model, (Continuation) completion));
  }

  @Override
  public final Object invoke(FlowCollector<?> collector, Continuation<? super Unit> completion) {
    return ((DeleteLockProcessing)(Object)create(collector, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u($result);
    MutableStateFlow<AdminCodeUiState> uiState = model.uiState;

    // Retry until the state flow accepts the update.
    while(true) {
      AdminCodeUiState current = uiState.getValue();
      // 31743 has every mask bit set but 1024, so the true in the isProcessing slot is the only
      // value applied. A failed compareAndSet means uiState changed after getValue, and the loop
      // rereads it.
      if(uiState.compareAndSet(current, AdminCodeUiState.copy$default(current,null,null,null,null,false,false,null,false,false,false,true,null,false,false,null,31743))) {
         return Unit.INSTANCE;
      }
    }
  }
}
