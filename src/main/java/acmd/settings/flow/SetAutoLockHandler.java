package acmd.settings.flow;

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$setAutoLock$3", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAutoLockHandler extends jh.i_2 implements ph.p_2 {
    public final ACmdSettingsViewModel viewModel;
    public SetAutoLockHandler(ACmdSettingsViewModel viewModel, hh.d_2<? super SetAutoLockHandler> $completion) {
        super(2, (hh.d_2) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> $completion) {
        return (hh.d_2<dh.q_2>) (hh.d_2) new SetAutoLockHandler(this.viewModel, (hh.d_2) $completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((SetAutoLockHandler) create(collector, (hh.d_2) completion)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ei.i1_2 state;
        Object current;
        SettingsUiState it;
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        ACmdSettingsViewModel aCmdSettingsViewModel = this.viewModel;
        // Retry until the swap succeeds; only isLoading is set.
        do {
            state = aCmdSettingsViewModel.uiState;
            current = state.getValue();
            it = (SettingsUiState) current;
        } while (!state.b(current, SettingsUiState.copy$default(it, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039)));
        return dh.q_2.a;
    }
}
