/*
 * Handles a throwable received together with a flow collector: it builds a message from a fixed
 * prefix and the error with p1_2.a, then passes it to tj.a_2.a.c. Each invoke stores the error on
 * a new instance and runs it at once, with no suspension.
 */
package app.accesscode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$collectBleConnectionState$2", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public BleConnectionErrorCoroutine(Continuation<? super BleConnectionErrorCoroutine> completion) {
        super(3, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable error = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        // A new instance per call keeps each error in its own object, so overlapping failures
        // cannot overwrite one another's error field; the collector argument is not used.
        BleConnectionErrorCoroutine coroutine = new BleConnectionErrorCoroutine(continuation);
        coroutine.error = error;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("connectionStateListener exception ", error));
        return Unit.INSTANCE;
    }
}
