package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

/**
 * Coroutine body tied to onFactoryResetDialogConfirm by the annotation. It sets isLoading to true
 * and keeps every other field unchanged.
 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$onFactoryResetDialogConfirm$3", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FactoryResetConfirmSuccess extends jh.i_2 implements ph.p_2 {
    public final VelnoNiaSettingsViewModel viewModel;

    public FactoryResetConfirmSuccess(VelnoNiaSettingsViewModel velnoNiaSettingsViewModel, hh.d_2<? super FactoryResetConfirmSuccess> continuation) {
        super(2, (hh.d_2) continuation);
        this.viewModel = velnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((FactoryResetConfirmSuccess) (Object) create(receiver, (hh.d_2) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object obj, hh.d_2<?> continuation) {
        return (hh.d_2<dh.q_2>) (hh.d_2) new FactoryResetConfirmSuccess(this.viewModel, (hh.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ei.i1_2 uiStateFlow = this.viewModel.uiStateFlow;
        // Rebuilds from a fresh read until uiStateFlow.b returns true. Mask 33554399 means only
        // isLoading is taken from the arguments, here true.
        while (true) {
            Object value = uiStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            if (uiStateFlow.b(value, SettingsUiState.copy(settingsUiState, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399))) {
                return dh.q_2.a;
            }
        }
    }
}
