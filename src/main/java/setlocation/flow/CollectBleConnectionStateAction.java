/*
 * Handles each ConnectionState emitted to the set-location view model. invoke makes a new instance
 * through create, stores the state in collectedState and runs invokeSuspend. Only DISCONNECTED has
 * an effect: "BT connection lost." goes to tj.a_2.a.c, the view model's shared stateFlow is marked
 * disconnected with its other fields kept, and then the view model's cancelJob is called. Any
 * other state returns dh.q_2.a and changes nothing.
 */
package setlocation.flow;

import app.ble.endpoint.ConnectionState;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel;

import dh.q_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import ph.p_2;

/* compiled from: SetLockLocationViewModel.kt */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel$collectBleConnectionState$1", f = "SetLockLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionStateAction extends jh.i_2 implements p_2 {
    // Set by create on the new instance and read once by invokeSuspend.
    public Object collectedState;
    public final SetLockLocationViewModel viewModel;

    public CollectBleConnectionStateAction(SetLockLocationViewModel setLockLocationViewModel, kotlin.coroutines.Continuation<? super CollectBleConnectionStateAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = setLockLocationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        CollectBleConnectionStateAction collectBleConnectionStateAction = new CollectBleConnectionStateAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        // The value is stored on the new instance, not on this one, so each emission keeps its own
        // state.
        collectBleConnectionStateAction.collectedState = value;
        return (kotlin.coroutines.Continuation<q_2>) (kotlin.coroutines.Continuation) collectBleConnectionStateAction;
    }

    @Override
    public final Object invoke(Object connectionState, Object continuation) {
        return ((CollectBleConnectionStateAction) (Object) create((ConnectionState) connectionState, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        if (((ConnectionState) this.collectedState) == ConnectionState.DISCONNECTED) {
            tj.a_2.a.c("BT connection lost.");
            SetLockLocationViewModel setLockLocationViewModel = this.viewModel;
            MutableStateFlow stateFlow = setLockLocationViewModel.stateFlow;
            // Mask 13 is 1+4+8, so isProcessing, isUpdateLocation and model are copied from the
            // current value, and only isDisconnected takes the passed true.
            Object value;
            // Retry until the disconnected state is stored atomically
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SetLockLocationUiState.copy$default((SetLockLocationUiState) value, false, true, false, null, 13))) {}
            // cancelJob is called only after the disconnected state has been stored.
            this.viewModel.cancelJob();
        }
        return q_2.a;
    }
}
