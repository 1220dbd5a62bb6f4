/*
 * Handles one throwable per call. invoke creates a new handler on the given continuation, stores
 * the throwable in error and runs invokeSuspend immediately. That passes error to tj.a_2.a.d and
 * returns dh.q_2.a.
 */
package app.home.ui;

@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$collectMqttConnectionState$2",
        f = "HomeViewModel.kt",
        l = {}
)
public final class MqttConnectionErrorHandler extends jh.i_2 implements ph.q_2 {
    // Written once by invoke before invokeSuspend reads it; null on an instance made through the
    // constructor alone.
    public Throwable error;

    public MqttConnectionErrorHandler(kotlin.coroutines.Continuation<? super MqttConnectionErrorHandler> completion) {
        super(3, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object completion) {
        MqttConnectionErrorHandler handler = new MqttConnectionErrorHandler((kotlin.coroutines.Continuation) completion);
        handler.error = (Throwable) throwable;
        return handler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = error;
        tj.a_2.a.d(throwable);
        return dh.q_2.a;
    }
}
