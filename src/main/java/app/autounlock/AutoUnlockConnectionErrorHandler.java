/*
 * Logs a failure from the auto-unlock connection-state stream and returns Unit, so nothing is
 * rethrown. invoke builds a fresh instance for every call, stores its second argument as the
 * throwable and runs invokeSuspend at once, which writes one error line through Logger2.
 */
package app.autounlock;

import logging.Logger2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel$collectMqttConnectionState$2",
        f = "AutoUnlockViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: AutoUnlockViewModel.kt */
public final class AutoUnlockConnectionErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on the new instance before invokeSuspend reads it, so two failures never share
    // this field.
    public Throwable throwable;

    public AutoUnlockConnectionErrorHandler(Continuation<? super AutoUnlockConnectionErrorHandler> $completion) {
        super(3, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AutoUnlockConnectionErrorHandler handler = new AutoUnlockConnectionErrorHandler((Continuation) p3);
        handler.throwable = (Throwable) p2;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Throwable it = this.throwable;
        // The concatenation uses the throwable's toString, so a null throwable is logged as the
        // word null.
        Logger2.INSTANCE.error("connectionStateListener exception " + it);
        return Unit.INSTANCE;
    }
}
