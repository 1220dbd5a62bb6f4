/*
 * A three-argument suspend lambda, taking a FlowCollector, a Throwable and a Continuation, that
 * records a failure from the connection-token step and finishes without ever suspending. invoke
 * builds a fresh handler for each call, stores the Throwable in it and runs invokeSuspend on it at
 * once, so concurrent failures never share a throwable field. invokeSuspend passes the prefix
 * "getConnectionToken exception " and the stored throwable to p1_2.a, hands the result to
 * tj.a_2.a.c and returns Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$afterConnectedTask$12", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectionTokenErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke just before invokeSuspend reads it; a handler made only through the
    // constructor leaves it null.
    public Throwable throwable;

    public ConnectionTokenErrorHandler(Continuation<? super ConnectionTokenErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collectorObject, Object throwableObject, Object continuationObject) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) collectorObject;
        Throwable error = (Throwable) throwableObject;
        Continuation continuation = (Continuation) continuationObject;
        ConnectionTokenErrorHandler connectionTokenErrorHandler = new ConnectionTokenErrorHandler(continuation);
        connectionTokenErrorHandler.throwable = error;
        return connectionTokenErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.throwable;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getConnectionToken exception ", error));
        return Unit.INSTANCE;
    }
}
