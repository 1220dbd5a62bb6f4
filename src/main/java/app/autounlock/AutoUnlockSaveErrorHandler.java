/*
 * Logs a throwable it is handed under a disable-auto-unlock save message, which differs from the
 * connection handlers' text. invoke makes a new instance for each call, stores its second argument
 * and runs invokeSuspend straight away. The first argument is never read, and nothing is rethrown.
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
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel$collectGeofenceOperationResult$1$1$emit$3$9",
        f = "AutoUnlockViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: AutoUnlockViewModel.kt */
public final class AutoUnlockSaveErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable throwable;

    public AutoUnlockSaveErrorHandler(Continuation<? super AutoUnlockSaveErrorHandler> $completion) {
        super(3, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AutoUnlockSaveErrorHandler handler = new AutoUnlockSaveErrorHandler((Continuation) p3);
        handler.throwable = (Throwable) p2;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Read from the field invoke filled in; a null throwable is printed as null.
        Throwable it = this.throwable;
        Logger2.INSTANCE.error("Disable auto unlock save device exception " + it);
        return Unit.INSTANCE;
    }
}
