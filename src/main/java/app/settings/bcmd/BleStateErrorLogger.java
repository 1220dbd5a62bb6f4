/*
 * Logs an error carried as the second argument of a three-argument suspending call, prefixed with
 * a fixed message about the connection state listener. invoke puts the throwable on a fresh
 * instance and runs invokeSuspend, which returns Unit without suspending or touching any UI state.
 */
package app.settings.bcmd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel" +
                "$collectBleConnectionState$2",
        f = "BCmdSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class BleStateErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Assigned only by invoke. No view model is held, so logging is the only effect.
    public Throwable throwable;

    public BleStateErrorLogger(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object param, Object continuation) {
        BleStateErrorLogger throwableAnonymousClass2 =
                new BleStateErrorLogger((Continuation) continuation);
        throwableAnonymousClass2.throwable = (Throwable) param;
        return throwableAnonymousClass2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // String concatenation turns a null throwable into the text null instead of failing.
        Logger2.INSTANCE.logError("connectionStateListener exception " + throwable);
        return Unit.INSTANCE;
    }
}
