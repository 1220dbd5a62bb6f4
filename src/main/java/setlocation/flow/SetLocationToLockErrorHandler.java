/*
 * Clears the processing flag after a failure. invoke ignores both the collector and the Throwable,
 * builds a new instance that shares the view model, and runs invokeSuspend. invokeSuspend
 * atomically replaces stateFlow's value with a copy whose isProcessing is false and whose other
 * fields are unchanged.
 */
package setlocation.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import ph.q_2;

/* compiled from: SetLockLocationViewModel.kt */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel$setLocationToLock$8", f = "SetLockLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetLocationToLockErrorHandler extends jh.i_2 implements q_2 {
    public final SetLockLocationViewModel viewModel;

    public SetLocationToLockErrorHandler(SetLockLocationViewModel setLockLocationViewModel, kotlin.coroutines.Continuation<? super SetLocationToLockErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = setLockLocationViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // The throwable is dropped, so the error is neither stored nor passed on here.
        return new SetLocationToLockErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        MutableStateFlow stateFlow = this.viewModel.stateFlow;
        // With mask 14 only isProcessing is replaced, so a disconnected state set earlier is kept
        // by this reset.
        Object value;
        // Retry until the processing flag is cleared atomically
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SetLockLocationUiState.copy$default((SetLockLocationUiState) value, false, false, false, null, 14))) {}
        return dh.q_2.a;
    }
}
