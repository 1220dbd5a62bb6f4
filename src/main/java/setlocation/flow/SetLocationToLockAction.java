/*
 * Marks the set-location screen as processing. invoke makes a new instance through create,
 * ignoring the FlowCollector, and runs invokeSuspend. invokeSuspend replaces the view model's
 * stateFlow value with a copy whose isProcessing is true and whose other three fields are
 * unchanged, using a compare-and-set loop. It returns dh.q_2.a without suspending.
 */
package setlocation.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel;

import dh.q_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import ph.p_2;

/* compiled from: SetLockLocationViewModel.kt */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel$setLocationToLock$7", f = "SetLockLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetLocationToLockAction extends jh.i_2 implements p_2 {
    // Gives access to the shared stateFlow; create hands this same view model to every new
    // instance.
    public final SetLockLocationViewModel viewModel;

    public SetLocationToLockAction(SetLockLocationViewModel setLockLocationViewModel, kotlin.coroutines.Continuation<? super SetLocationToLockAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = setLockLocationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The collector passed as value is not kept.
        return (kotlin.coroutines.Continuation<q_2>) (kotlin.coroutines.Continuation) new SetLocationToLockAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SetLocationToLockAction) (Object) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        MutableStateFlow stateFlow = this.viewModel.stateFlow;
        // Mask 14 is 2+4+8, so only bit 1 is clear: isProcessing takes the passed true, while
        // isDisconnected, isUpdateLocation and model are copied from the current value, and the
        // false arguments have no effect.
        Object value;
        // Retry until the processing state is stored atomically
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SetLockLocationUiState.copy$default((SetLockLocationUiState) value, true, false, false, null, 14))) {}
        return q_2.a;
    }
}
