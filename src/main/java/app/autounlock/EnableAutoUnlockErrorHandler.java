/*
 * Logs a throwable, under the enable-auto-unlock save-device message, when called as a
 * three-argument suspend function. invoke stores the second argument in a new instance, and
 * invokeSuspend logs it and returns without suspending or rethrowing.
 */
package app.autounlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel$collectGeofenceOperationResult$1$1$emit$3$4", f = "AutoUnlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class EnableAutoUnlockErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable error;

    public EnableAutoUnlockErrorHandler(Continuation<? super EnableAutoUnlockErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EnableAutoUnlockErrorHandler enableAutoUnlockErrorHandler = new EnableAutoUnlockErrorHandler((Continuation) obj3);
        // A new instance per call keeps overlapping errors from overwriting each other's error
        // field; the first argument is ignored.
        enableAutoUnlockErrorHandler.error = (Throwable) obj2;
        return enableAutoUnlockErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The throwable is joined into the message text, so only its toString output is recorded.
        Logger2.logger.error("Enable auto unlock save device exception " + error);
        return Unit.INSTANCE;
    }
}
