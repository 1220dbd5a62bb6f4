/*
 * A two-argument suspend lambda that marks the view model's location state as processing. invoke
 * goes through create to get a fresh instance bound to the same view model, then calls
 * invokeSuspend directly. The body finishes in one step with no suspension point and returns Unit.
 */
package app.location;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel$deleteLock$3", f = "RequestLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteLockStartAction extends SuspendLambda implements Function2 {
    public final RequestLocationViewModel viewModel;

    public DeleteLockStartAction(RequestLocationViewModel model, Continuation<? super DeleteLockStartAction> continuation) {
        super(2, (Continuation) continuation);
        viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // The first argument is dropped; only the view model and the continuation carry over to
        // the new instance.
        return (Continuation<Unit>) (Continuation) new DeleteLockStartAction(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DeleteLockStartAction) (Object) create((kotlinx.coroutines.flow.FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(o);
        MutableStateFlow stateFlow = viewModel.stateFlow;
        Object value;
        // Uses the same mask 14 as the end action: only bit 1 is clear, so isProcessing becomes
        // true and the other three fields are copied from the current value. The loop repeats
        // whenever a concurrent update changes the state between getValue and compareAndSet.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), LocationUiState.copy((LocationUiState) value, true, false, false, null, 14))) {}
        return Unit.INSTANCE;
    }
}
