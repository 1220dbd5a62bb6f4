package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

/**
 * Launched at most once per view model, after the first A tag, because mqttCallbackRegistered
 * guards the launch. All it does is invoke commandFlow.
 */
@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$collectMqttConnectionState$1$2",
        f = "HomeViewModel.kt",
        l = {}
)
public final class MqttConnectedCallback extends jh.i_2 implements ph.p_2 {
    public final HomeViewModel viewModel;

    public MqttConnectedCallback(HomeViewModel viewModel, hh.d_2<? super MqttConnectedCallback> completion) {
        super(2, (hh.d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final hh.d_2<dh.q_2> create(final Object value, final hh.d_2<?> completion) {
        // Holds no per-call data, so a new instance only needs the view model and the completion.
        return (hh.d_2<dh.q_2>) (hh.d_2) new MqttConnectedCallback(viewModel, (hh.d_2) completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((MqttConnectedCallback) this.create(scope, ((hh.d_2<?>) completion))).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        this.viewModel.commandFlow.invoke();
        return dh.q_2.a;
    }
}
