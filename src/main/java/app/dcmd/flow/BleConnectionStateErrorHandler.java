/*
 * Handles a Throwable raised by the connection-state stream. invoke creates a fresh handler,
 * stores the caught exception in its field and runs invokeSuspend on it. That method hands
 * tj.a_2.a.c a message built by p1_2.a from a fixed prefix and the exception. The handler holds no
 * view model reference, so it changes no UI state, and it returns dh.q_2.a without suspending.
 */
package app.dcmd.flow;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$collectBleConnectionState$2", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable exception;

    public BleConnectionStateErrorHandler(kotlin.coroutines.Continuation<? super BleConnectionStateErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        BleConnectionStateErrorHandler bleConnectionStateErrorHandler = new BleConnectionStateErrorHandler((kotlin.coroutines.Continuation) continuation);
        // Only the second invoke argument is kept; the flow collector argument is ignored.
        bleConnectionStateErrorHandler.exception = (Throwable) throwable;
        return bleConnectionStateErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        tj.a_2.a.c(p1_2.a("connectionStateListener exception ", this.exception));
        return dh.q_2.a;
    }
}
