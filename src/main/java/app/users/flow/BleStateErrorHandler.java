/*
 * Logs a throwable with the label "connectionStateListener exception" and then returns normally,
 * so the error is not rethrown from here. invoke builds a fresh instance for each error, stores
 * the throwable and runs invokeSuspend at once, and it ignores its first argument.
 */
package app.users.flow;

import androidx.datastore.preferences.protobuf.p1_2;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$collectBleConnectionState$2", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleStateErrorHandler extends jh.i_2 implements ph.q_2 {

    // invoke sets this before invokeSuspend runs, and invokeSuspend reads only this field.
    public Throwable error;

    public BleStateErrorHandler(kotlin.coroutines.Continuation<? super BleStateErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        BleStateErrorHandler bleStateErrorHandler = new BleStateErrorHandler((kotlin.coroutines.Continuation) continuation);
        bleStateErrorHandler.error = (Throwable) throwable;
        return bleStateErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c8.o0_2.u(obj);
        Throwable th2 = this.error;
        tj.a_2.a.c(p1_2.a("connectionStateListener exception ", th2));
        return dh.q_2.a;
    }
}
