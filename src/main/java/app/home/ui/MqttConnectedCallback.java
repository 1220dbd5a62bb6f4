/*
 * Calls viewModel.commandFlow.invoke() once per run. create makes a fresh instance bound to the
 * same view model and the given continuation. invoke runs create and then invokeSuspend on the new
 * instance. MqttConnectionStateCollector starts it only on the first Connected value, as guarded
 * by viewModel.mqttCallbackRegistered.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$collectMqttConnectionState$1$2",
        f = "HomeViewModel.kt",
        l = {}
)
public final class MqttConnectedCallback extends jh.i_2 implements ph.p_2 {
    // The only state; create passes it unchanged to each new instance, so every run calls the same
    // view model's commandFlow.
    public final HomeViewModel viewModel;

    public MqttConnectedCallback(HomeViewModel viewModel, kotlin.coroutines.Continuation<? super MqttConnectedCallback> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new MqttConnectedCallback(viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((MqttConnectedCallback) this.create(scope, ((kotlin.coroutines.Continuation<?>) completion))).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        this.viewModel.commandFlow.invoke();
        return dh.q_2.a;
    }
}
