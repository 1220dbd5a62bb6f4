/*
 * Logs an exception raised while MQTT connection states are collected. invoke creates a new
 * instance per call, stores the throwable in error, and runs invokeSuspend immediately, which
 * never suspends. p1_2.a builds the message from "connectionStateListener exception " and the
 * throwable, then gives it to tj.a_2.a.c. The UI state is not changed.
 */
package app.eventlog;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel$collectMqttConnectionState$2", f = "EventLogViewModel.kt", l = {}, m = "invokeSuspend")
public final class MqttConnectionStateErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Assigned in invoke, before invokeSuspend reads it.
    public Throwable error;

    public MqttConnectionStateErrorHandler(Continuation<? super MqttConnectionStateErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        MqttConnectionStateErrorHandler mqttConnectionStateErrorHandler = new MqttConnectionStateErrorHandler((Continuation) continuation);
        mqttConnectionStateErrorHandler.error = (Throwable) throwable;
        return mqttConnectionStateErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        Throwable throwable = this.error;
        // The prefix matches the one in ConnectionStateErrorHandler, so the text alone does not
        // show which collector failed.
        tj.a_2.a.c(p1_2.a("connectionStateListener exception ", throwable));
        return Unit.INSTANCE;
    }
}
