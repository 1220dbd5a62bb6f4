/*
 * Makes one change to viewModel.uiState per run. create builds a fresh instance for the same view
 * model and continuation, and invoke calls invokeSuspend on it at once. invokeSuspend copies the
 * current HomeUiState with copy$default and writes it back through a compare-and-set retry loop,
 * then returns dh.q_2.a.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$saveName$2$2$7",
        f = "HomeViewModel.kt",
        l = {}
)
public final class SaveNameSuccessHandler extends jh.i_2 implements ph.p_2 {
    // Only state; create passes it to each new instance, so every run writes to the same view
    // model's uiState.
    public final HomeViewModel viewModel;

    public SaveNameSuccessHandler(HomeViewModel viewModel, kotlin.coroutines.Continuation<? super SaveNameSuccessHandler> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new SaveNameSuccessHandler(viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(final Object collector, final Object completion) {
        return ((SaveNameSuccessHandler) this.create(collector, ((kotlin.coroutines.Continuation<?>) completion))).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        HomeUiState homeUiState;
        Object current;
        kotlinx.coroutines.flow.MutableStateFlow uiState;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // Each pass takes the current value and the flow from viewModel.uiState. If another writer
        // changes the value after the read, compareAndSet fails and the loop copies the newer
        // value, so that change is not lost.
        do {
            current = this.viewModel.uiState.getValue();
            homeUiState = (HomeUiState) current;
            uiState = this.viewModel.uiState;
        }
        // Passes true as the second boolean with mask 8388605. The Connected branch of
        // MqttConnectionStateCollector sets the same boolean but uses mask 8387581.
        while (!uiState.compareAndSet(current, HomeUiState.copy$default(homeUiState, false, true, false, null, null, null, null, null,
                null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388605)));
        return dh.q_2.a;
    }
}
