/*
 * Reports a throwable from the set-location connection-state stream with the
 * connectionStateListener error message and returns Unit, so the error goes no further. invoke
 * creates a new instance, stores its second argument as the throwable and calls invokeSuspend
 * immediately; the first argument is unused.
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
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel$collectMqttConnectionState$2",
        f = "SetLocationViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: SetLocationViewModel.kt */
public final class SetLocationMqttErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Filled by invoke before invokeSuspend runs on the same new instance.
    public Throwable throwable;

    public SetLocationMqttErrorHandler(Continuation<? super SetLocationMqttErrorHandler> $completion) {
        super(3, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SetLocationMqttErrorHandler handler = new SetLocationMqttErrorHandler((Continuation) p3);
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
