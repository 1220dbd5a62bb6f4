/*
 * Logs a throwable delivered to it with the same connectionStateListener message the auto-unlock
 * connection handler uses, and returns Unit without rethrowing. invoke ignores its first argument
 * and takes the second as the throwable and the third as the continuation of a new instance. It
 * then runs invokeSuspend directly.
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
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel$collectBleConnectionState$2",
        f = "SetLocationViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: SetLocationViewModel.kt */
public final class BleConnectionStateErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written only by invoke on the fresh instance it creates, then read once by invokeSuspend.
    public Throwable throwable;

    public BleConnectionStateErrorHandler(Continuation<? super BleConnectionStateErrorHandler> $completion) {
        super(3, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BleConnectionStateErrorHandler handler = new BleConnectionStateErrorHandler((Continuation) p3);
        handler.throwable = (Throwable) p2;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Throwable it = this.throwable;
        Logger2.INSTANCE.error("connectionStateListener exception " + it);
        return Unit.INSTANCE;
    }
}
