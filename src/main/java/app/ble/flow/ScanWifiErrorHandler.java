/*
 * Handles a throwable that arrives with a collector argument by handing it to a_2.a.d and
 * returning Unit, so the error stops here instead of being thrown again. invoke makes a fresh
 * instance per call, stores the throwable on it and runs invokeSuspend directly, without
 * suspending.
 */
package app.ble.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import tj.a_2;

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockWifiUseCase$scanWifi3$2", f = "LockWifiUseCase.kt", l = {}, m = "invokeSuspend")
public final class ScanWifiErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written by invoke on the new instance before invokeSuspend reads it.
    public Throwable exception;

    public ScanWifiErrorHandler(Continuation<? super ScanWifiErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        ScanWifiErrorHandler scanWifiErrorHandler = new ScanWifiErrorHandler((Continuation) continuation);
        scanWifiErrorHandler.exception = (Throwable) throwable;
        return scanWifiErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke resumes with Unit, so this never throws on that path.
        ResultKt.throwOnFailure(obj);
        Throwable exception = this.exception;
        a_2.a.d(exception);
        // Returning Unit rather than throwing means the throwable does not travel past this
        // handler.
        return Unit.INSTANCE;
    }
}
