/*
 * Three-argument coroutine body for errors in the BLE connection-state flow. invoke ignores the
 * collector, stores the Throwable on a new instance and runs invokeSuspend, which passes it to
 * tj.a_2.a.d and returns dh.q_2.a without suspending.
 */
package setlocation.flow;

import app.shared.o0_2;

import ph.q_2;

/* compiled from: SetLockLocationViewModel.kt */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel$collectBleConnectionState$2", f = "SetLockLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionStateErrorHandler extends jh.i_2 implements q_2 {
    // Set by invoke just before invokeSuspend reads it; it is null only when invoke receives a
    // null throwable.
    public Throwable error;

    public CollectBleConnectionStateErrorHandler(kotlin.coroutines.Continuation<? super CollectBleConnectionStateErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Each call builds its own instance, so the error field belongs to that call alone.
        CollectBleConnectionStateErrorHandler collectBleConnectionStateErrorHandler = new CollectBleConnectionStateErrorHandler((kotlin.coroutines.Continuation) continuation);
        collectBleConnectionStateErrorHandler.error = (Throwable) throwable;
        return collectBleConnectionStateErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        Throwable error = this.error;
        tj.a_2.a.d(error);
        return dh.q_2.a;
    }
}
