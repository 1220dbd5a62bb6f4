/*
 * Runs when setting Sabbath mode fails: it sets isLoading to false in the view model's uiStateFlow
 * and then reports the throwable through the view model's errorHandler.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$setSabbathMode$4", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSabbathModeError extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final VelnoNiaSettingsViewModel viewModel;

    public SetSabbathModeError(VelnoNiaSettingsViewModel velnoNiaSettingsViewModel, kotlin.coroutines.Continuation<? super SetSabbathModeError> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = velnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object throwable, Object continuation) {
        SetSabbathModeError setSabbathModeError = new SetSabbathModeError(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        // error is assigned on the fresh instance before its body runs, since invokeSuspend reads
        // it from that field.
        setSabbathModeError.error = (Throwable) throwable;
        return setSabbathModeError.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.error;
        VelnoNiaSettingsViewModel velnoNiaSettingsViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = velnoNiaSettingsViewModel.uiStateFlow;
        // compareAndSet fails when another coroutine updated the state since getValue; the loop
        // then rebuilds from the new value so that update survives.
        while (true) {
            Object value = uiStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            // 33554399 has all 25 bits set except 32, so only isLoading is replaced, with false.
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy(settingsUiState, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399))) {
                break;
            }
        }
        // Reporting follows the state update, so the loading flag is already cleared whatever the
        // handler then does.
        velnoNiaSettingsViewModel.errorHandler.report(error);
        return dh.q_2.a;
    }
}
