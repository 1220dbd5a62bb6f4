package setlocation.flow;

import app.ble.endpoint.ConnectionState;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel;

import dh.q_2;

import ei.i1_2;

import ph.p_2;

/* compiled from: SetLockLocationViewModel.kt */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel$collectBleConnectionState$1", f = "SetLockLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionStateAction extends jh.i_2 implements p_2 {
    public Object collectedState;
    public final SetLockLocationViewModel viewModel;

    public CollectBleConnectionStateAction(SetLockLocationViewModel setLockLocationViewModel, hh.d_2<? super CollectBleConnectionStateAction> continuation) {
        super(2, (hh.d_2) continuation);
        this.viewModel = setLockLocationViewModel;
    }

    @Override
    public final hh.d_2<q_2> create(Object value, hh.d_2<?> continuation) {
        // Each collected value gets its own instance, so invokeSuspend reads the state that
        // instance was created for.
        CollectBleConnectionStateAction collectBleConnectionStateAction = new CollectBleConnectionStateAction(this.viewModel, (hh.d_2) continuation);
        collectBleConnectionStateAction.collectedState = value;
        return (hh.d_2<q_2>) (hh.d_2) collectBleConnectionStateAction;
    }

    @Override
    public final Object invoke(Object connectionState, Object continuation) {
        return ((CollectBleConnectionStateAction) (Object) create((ConnectionState) connectionState, (hh.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        o0_2.u(result);
        if (((ConnectionState) this.collectedState) == ConnectionState.DISCONNECTED) {
            tj.a_2.a.c("BT connection lost.");
            SetLockLocationViewModel setLockLocationViewModel = this.viewModel;
            i1_2 stateFlow = setLockLocationViewModel.stateFlow;
            Object value;
            // Retry until the disconnected state is stored atomically
            while (!stateFlow.b(value = stateFlow.getValue(), SetLockLocationUiState.copy$default((SetLockLocationUiState) value, false, true, false, null, 13))) {}
            // cancelJob runs only after the disconnected state has been stored.
            this.viewModel.cancelJob();
        }
        return q_2.a;
    }
}
