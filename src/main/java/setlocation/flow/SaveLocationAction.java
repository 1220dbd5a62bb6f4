/*
 * Coroutine body that saves the view model's current lock. invoke makes a new instance through
 * create, which ignores the CoroutineScope value, and runs invokeSuspend. invokeSuspend takes the
 * deviceRepository and lock from the view model and passes the lock's requireState() result to
 * insertDevice. Nothing is suspended, and dh.q_2.a is returned once insertDevice returns.
 */
package setlocation.flow;

import app.accessory.AllLock;
import app.accessory.DeviceRepository;

import kotlinx.coroutines.CoroutineScope;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel;

import dh.q_2;

import ph.p_2;

/* compiled from: SetLockLocationViewModel.kt */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel$saveLocation$1", f = "SetLockLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLocationAction extends jh.i_2 implements p_2 {
    // Supplies both the repository and the lock; both are read when invokeSuspend runs, so the
    // lock saved is the one held at that moment.
    public final SetLockLocationViewModel viewModel;

    public SaveLocationAction(SetLockLocationViewModel setLockLocationViewModel, kotlin.coroutines.Continuation<? super SaveLocationAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = setLockLocationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The create argument is dropped; the new instance shares only the view model.
        return (kotlin.coroutines.Continuation<q_2>) (kotlin.coroutines.Continuation) new SaveLocationAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveLocationAction) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        SetLockLocationViewModel setLockLocationViewModel = this.viewModel;
        DeviceRepository deviceRepository = setLockLocationViewModel.deviceRepository;
        AllLock allLock = setLockLocationViewModel.lock;
        qh.k_2.d(allLock);
        // insertDevice receives the object returned by requireState, not the AllLock itself.
        deviceRepository.insertDevice(allLock.requireState());
        return q_2.a;
    }
}
