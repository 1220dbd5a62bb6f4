/*
 * Logs an exception handed to it at error level, behind a fixed prefix, and returns Unit without
 * rethrowing it. invoke has the collector, throwable and continuation shape; it ignores the
 * collector, stores the throwable on a fresh instance and runs invokeSuspend on it at once.
 * Nothing in any view model is read or changed.
 */
package app.wifi.settings;

import androidx.datastore.preferences.protobuf.p1_2;
import logging.Logger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$collectMqttConnectionState$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectionStateErrorLogger extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Filled by invoke on the new instance before invokeSuspend reads it.
    public Throwable exception;

    public ConnectionStateErrorLogger(Continuation<? super ConnectionStateErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        ConnectionStateErrorLogger connectionStateErrorLogger = new ConnectionStateErrorLogger((Continuation) continuation);
        connectionStateErrorLogger.exception = throwable;
        return connectionStateErrorLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The prefix and the stored exception are passed to p1_2.a, and its result is what goes to
        // the error log.
        Logger.INSTANCE.error(p1_2.a("connectionStateListener exception ", this.exception));
        return Unit.INSTANCE;
    }
}
