/*
 * Flow error callback: each invoke creates a new instance holding the error. invokeSuspend joins
 * the prefix "getUserSyncStatus:" and the error through p1_2.a and passes the result to
 * tj.a_2.a.c.
 */
package app.connectwifi;

import androidx.datastore.preferences.protobuf.p1_2;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$setSkip$10", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSkipErrorLogger extends jh.i_2 implements ph.q_2 {
    public Throwable throwable;

    public SetSkipErrorLogger(kotlin.coroutines.Continuation<? super SetSkipErrorLogger> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        SetSkipErrorLogger lambda = new SetSkipErrorLogger((kotlin.coroutines.Continuation) continuation);
        lambda.throwable = (Throwable) error;
        return lambda.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        // Unlike the provision callbacks, this passes a built message rather than the throwable
        // itself, and it does not rethrow.
        tj.a_2.a.c(p1_2.a("getUserSyncStatus:", throwable));
        return dh.q_2.a;
    }
}
