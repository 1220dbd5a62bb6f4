package setlocation.flow;

import app.accessory.AllLock;
import app.accessory.DeviceRepository;

import bi.c0_2;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel;

import dh.q_2;

import ph.p_2;

/* compiled from: SetLockLocationViewModel.kt */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel$saveLocation$1", f = "SetLockLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLocationAction extends jh.i_2 implements p_2 {
    public final SetLockLocationViewModel viewModel;

    public SaveLocationAction(SetLockLocationViewModel setLockLocationViewModel, hh.d_2<? super SaveLocationAction> continuation) {
        super(2, (hh.d_2) continuation);
        this.viewModel = setLockLocationViewModel;
    }

    @Override
    public final hh.d_2<q_2> create(Object value, hh.d_2<?> continuation) {
        return (hh.d_2<q_2>) (hh.d_2) new SaveLocationAction(this.viewModel, (hh.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a c0_2, otherwise the cast throws ClassCastException.
        return ((SaveLocationAction) (Object) create((c0_2) scope, (hh.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        o0_2.u(result);
        SetLockLocationViewModel setLockLocationViewModel = this.viewModel;
        DeviceRepository deviceRepository = setLockLocationViewModel.deviceRepository;
        // The lock is read from the view model when the body runs, not when the coroutine was
        // created, so later changes to it are seen.
        AllLock allLock = setLockLocationViewModel.lock;
        qh.k_2.d(allLock);
        deviceRepository.insertDevice(allLock.requireState());
        return q_2.a;
    }
}
