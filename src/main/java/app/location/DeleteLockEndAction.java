/*
 * A three-argument suspend lambda that takes a flow collector, a throwable and a continuation. Its
 * body sets isProcessing back to false in the view model's location state. invoke binds a new
 * instance to the same view model and runs it immediately, so each call applies the update once
 * and returns Unit.
 */
package app.location;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel$deleteLock$4", f = "RequestLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteLockEndAction extends SuspendLambda implements Function3 {
    // The view model whose stateFlow is updated. invoke passes it on to every instance it creates.
    public final RequestLocationViewModel viewModel;

    public DeleteLockEndAction(RequestLocationViewModel model, Continuation<? super DeleteLockEndAction> continuation) {
        super(3, (Continuation) continuation);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) o;
        Throwable throwable = (Throwable) o1;
        Continuation continuation = (Continuation) o2;
        return new DeleteLockEndAction(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(o);
        MutableStateFlow stateFlow = viewModel.stateFlow;
        Object value;
        // Retries compareAndSet until no other writer has changed the value in between. The mask
        // 14 (binary 1110) sets bits 2, 4 and 8, so copy keeps isLocationEnabled,
        // shouldShowLocationEnableDialog and model from the current state. Only isProcessing takes
        // the passed false.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), LocationUiState.copy((LocationUiState) value, false, false, false, null, 14))) {}
        return Unit.INSTANCE;
    }
}
