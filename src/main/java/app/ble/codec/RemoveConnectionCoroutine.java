/*
 * Coroutine body that, when launched, asks the manager to drop its shared connection observable
 * and then finishes without suspending.
 */
package app.ble.codec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.core.ble.ReactiveStatefulConnection$removeConnectionObservable$1", f = "ReactiveStatefulConnection.kt", l = {}, m = "invokeSuspend")
public final class RemoveConnectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleConnectionManager statefulConnection;

    public RemoveConnectionCoroutine(BleConnectionManager statefulConnection,
                                     Continuation<? super RemoveConnectionCoroutine> completion) {
        super(2, (Continuation) completion);
        this.statefulConnection = statefulConnection;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        // Builds a new instance for each launch, carrying the same manager and the caller's
        // continuation.
        return (Continuation<Unit>) (Continuation) new RemoveConnectionCoroutine(statefulConnection, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Creates the instance for this scope and runs its body at once, with Unit as the resume
        // value.
        return ((RemoveConnectionCoroutine) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        BleConnectionManager statefulConnection = this.statefulConnection;
        // One holder lets the stored callbackHandler go; the last takes it off statusLiveData.
        statefulConnection.removeConnectionObservable();
        // With no suspension point, the coroutine completes within this call.
        return Unit.INSTANCE;
    }
}
