/*
 * Error handler for the connection-state collection. invoke receives a collector, a throwable and
 * a continuation, stores the throwable in error on a fresh instance and runs the body at once. The
 * body combines the fixed text "connectionStateListener exception " with the error through p1_2.a
 * and passes the result to tj.a_2.a.c. It holds no view model, so no UI state changes, and the
 * collector is never used.
 */
package app.settings;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel$collectMqttConnectionState$2", f = "AccessorySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class MqttConnectionErrorLogger extends SuspendLambda implements Function3 {
    public Throwable error;

    public MqttConnectionErrorLogger(Continuation<? super MqttConnectionErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each error separate, and error is set before invokeSuspend
        // reads it.
        MqttConnectionErrorLogger mqttConnectionErrorLogger = new MqttConnectionErrorLogger(continuation);
        mqttConnectionErrorLogger.error = th;
        return mqttConnectionErrorLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        tj.a_2.a.c(p1_2.a("connectionStateListener exception ", this.error));
        return Unit.INSTANCE;
    }
}
