/*
 * Passes a Throwable with a fixed text prefix to tj.a_2.a.c and does nothing else. It holds no
 * view model, so uiState is untouched. invoke builds a fresh instance, stores the error on it and
 * runs invokeSuspend right away; the collector argument is ignored.
 */
package velnonia.wifi.coroutines;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$collectMqttConnectionState$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class MqttConnectionStateErrorHandler extends jh.i_2 implements ph.q_2 {

    public Throwable error;


    public MqttConnectionStateErrorHandler(kotlin.coroutines.Continuation<? super MqttConnectionStateErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);

    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        MqttConnectionStateErrorHandler mqttConnectionStateErrorHandler = new MqttConnectionStateErrorHandler((kotlin.coroutines.Continuation) continuation);
        mqttConnectionStateErrorHandler.error = (Throwable) error;
        return mqttConnectionStateErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // No retry or state change follows this call; the handler returns straight after it.
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("connectionStateListener exception ", this.error));
        return dh.q_2.a;
    }
}
