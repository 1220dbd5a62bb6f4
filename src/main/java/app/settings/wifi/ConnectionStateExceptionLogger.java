/*
 * Handles a throwable from a connection-state flow by building a message from a fixed prefix and
 * the throwable and passing it to tj.a_2.a.c. Each invoke creates a new instance that holds the
 * throwable, then runs invokeSuspend on it at once.
 */
package app.settings.wifi;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

public final class ConnectionStateExceptionLogger extends jh.i_2 implements ph.q_2 {
    /**
     * Set by invoke just before invokeSuspend reads it; the constructor leaves it null.
     */
    public Throwable exception;

    public ConnectionStateExceptionLogger(kotlin.coroutines.Continuation<? super ConnectionStateExceptionLogger> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // The collector argument is not used.
        Throwable th = (Throwable) throwable;
        ConnectionStateExceptionLogger connectionStateExceptionLogger = new ConnectionStateExceptionLogger((kotlin.coroutines.Continuation) continuation);
        connectionStateExceptionLogger.exception = th;
        return connectionStateExceptionLogger.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o0_2.u(obj);
        Throwable th = this.exception;
        tj.a_2.a.c(p1_2.a("connectionStateListener exception ", th));
        return dh.q_2.a;
    }
}
