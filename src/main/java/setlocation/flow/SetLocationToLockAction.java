package setlocation.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel;

import dh.q_2;

import ei.i1_2;

import ph.p_2;

/* compiled from: SetLockLocationViewModel.kt */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel$setLocationToLock$7", f = "SetLockLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetLocationToLockAction extends jh.i_2 implements p_2 {
    public final SetLockLocationViewModel viewModel;

    public SetLocationToLockAction(SetLockLocationViewModel setLockLocationViewModel, hh.d_2<? super SetLocationToLockAction> continuation) {
        super(2, (hh.d_2) continuation);
        this.viewModel = setLockLocationViewModel;
    }

    @Override
    public final hh.d_2<q_2> create(Object value, hh.d_2<?> continuation) {
        return (hh.d_2<q_2>) (hh.d_2) new SetLocationToLockAction(this.viewModel, (hh.d_2) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SetLocationToLockAction) (Object) create((ei.f_2) collector, (hh.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        o0_2.u(result);
        i1_2 stateFlow = this.viewModel.stateFlow;
        Object value;
        // Retry until the processing state is stored atomically
        while (!stateFlow.b(value = stateFlow.getValue(), SetLockLocationUiState.copy$default((SetLockLocationUiState) value, true, false, false, null, 14))) {}
        return q_2.a;
    }
}
