/*
 * A three-argument suspend lambda that takes a flow collector, a throwable and a continuation.
 * invoke builds a fresh instance, stores the throwable on it and runs its body at once. The body
 * passes the stored throwable to tj.a_2.a.d and completes with Unit without ever suspending.
 */
package app.location;

import app.shared.o0_2;

import kotlin.Unit;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel$collectBleConnectionState$2", f = "RequestLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionStateErrorHandler extends SuspendLambda implements Function3 {
    // Set only by invoke on the newly created instance, just before invokeSuspend reads it. An
    // instance built through the constructor alone keeps it null.
    public Throwable error;

    public CollectBleConnectionStateErrorHandler(Continuation<? super CollectBleConnectionStateErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) o;
        Throwable throwable = (Throwable) o1;
        Continuation continuation = (Continuation) o2;
        // Each call gets its own instance, so the error captured by one invocation is never seen
        // by another.
        CollectBleConnectionStateErrorHandler created = new CollectBleConnectionStateErrorHandler(continuation);
        created.error = throwable;
        return created.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(o);
        Throwable error = this.error;
        tj.a_2.a.d(error);
        return Unit.INSTANCE;
    }
}
