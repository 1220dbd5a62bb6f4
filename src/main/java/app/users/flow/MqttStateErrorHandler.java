/*
 * Logs a throwable with the label "connectionStateListener exception" and returns normally instead
 * of rethrowing it. BleStateErrorHandler uses the same label, so the message text alone does not
 * tell the two apart.
 */
package app.users.flow;

import androidx.datastore.preferences.protobuf.p1_2;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$collectMqttConnectionState$2", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class MqttStateErrorHandler extends jh.i_2 implements ph.q_2 {

    public Throwable error;

    public MqttStateErrorHandler(kotlin.coroutines.Continuation<? super MqttStateErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        // Each error gets a fresh instance, the first argument is ignored, and the throwable is
        // stored in error for invokeSuspend.
        MqttStateErrorHandler mqttStateErrorHandler = new MqttStateErrorHandler((kotlin.coroutines.Continuation) continuation);
        mqttStateErrorHandler.error = (Throwable) throwable;
        return mqttStateErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c8.o0_2.u(obj);
        Throwable th2 = this.error;
        tj.a_2.a.c(p1_2.a("connectionStateListener exception ", th2));
        return dh.q_2.a;
    }
}
