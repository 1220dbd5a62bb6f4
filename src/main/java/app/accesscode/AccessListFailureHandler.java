/*
 * Reports a failure by passing "getAccessList exception " and the throwable to
 * androidx.datastore.preferences.protobuf.p1_2.a, then passing what that returns to tj.a_2.a.c,
 * and finishes with Unit. invoke takes a FlowCollector, the Throwable and a Continuation. It makes
 * a new handler for each call, stores the throwable in error and runs invokeSuspend at once.
 * Nothing in it suspends or emits to the collector.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$getAccessList$4",
        f = "ACmdAccessCodeViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AccessListFailureHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on the fresh instance just before invokeSuspend reads it.
    public Throwable error;

    public AccessListFailureHandler(Continuation<? super AccessListFailureHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable throwable = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        // A fresh instance per call keeps each failure's throwable separate when the handler runs
        // more than once.
        AccessListFailureHandler handler = new AccessListFailureHandler(continuation);
        handler.error = throwable;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable exception = this.error;

        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getAccessList exception ", exception));
        return Unit.INSTANCE;
    }
}
