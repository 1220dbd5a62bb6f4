/*
 * Runs when the factory-reset confirmation fails and sets isLoading to false in the view model's
 * uiStateFlow, keeping every other field; it passes nothing to the view model's errorHandler.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$onFactoryResetDialogConfirm$4", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FactoryResetConfirmError extends jh.i_2 implements ph.q_2 {
    public final VelnoNiaSettingsViewModel viewModel;

    public FactoryResetConfirmError(VelnoNiaSettingsViewModel velnoNiaSettingsViewModel, kotlin.coroutines.Continuation<? super FactoryResetConfirmError> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = velnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object throwable, Object continuation) {
        // Each call builds its own instance and runs its body straight away.
        return new FactoryResetConfirmError(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = this.viewModel.uiStateFlow;
        // Retries until compareAndSet stores the update, so a concurrent change to the state is
        // re-read rather than lost.
        while (true) {
            Object value = uiStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            // Mask 33554399 keeps every field but isLoading (bit 32), which becomes false.
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy(settingsUiState, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399))) {
                return dh.q_2.a;
            }
        }
    }
}
