/*
 * Handles a failure of the BLE connection-state flow as a three-argument suspend lambda. invoke
 * creates a fresh instance for each failure, stores the cause in throwable, and runs
 * invokeSuspend, which passes it to tj.a_2.a.d and returns Unit without rethrowing.
 */
package app.connectwifi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$collectBleConnectionState$2", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Failure cause, written by invoke before invokeSuspend reads it.
    public Throwable throwable;

    public CollectBleConnectionErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // The collector argument is ignored; only the cause is used, and it is cast to Throwable.
        CollectBleConnectionErrorHandler collectBleConnectionErrorHandler = new CollectBleConnectionErrorHandler((Continuation) continuation);
        collectBleConnectionErrorHandler.throwable = (Throwable) cause;
        return collectBleConnectionErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.throwable;
        // The throwable is not rethrown, so handling of the failure ends with this call.
        tj.a_2.a.d(throwable);
        return Unit.INSTANCE;
    }
}
