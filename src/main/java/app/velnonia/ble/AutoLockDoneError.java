/*
 * Runs when the auto-lock step fails: it sets isLoading to false in the view model's uiStateFlow,
 * then hands the throwable to the view model's errorHandler.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$onAutoLockDone$5", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneError extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final VelnoNiaSettingsViewModel viewModel;

    public AutoLockDoneError(VelnoNiaSettingsViewModel velnoNiaSettingsViewModel, kotlin.coroutines.Continuation<? super AutoLockDoneError> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = velnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object throwable, Object continuation) {
        // Each call gets its own instance, and error is set on it before invokeSuspend reads that
        // field.
        AutoLockDoneError autoLockDoneError = new AutoLockDoneError(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        autoLockDoneError.error = (Throwable) throwable;
        return autoLockDoneError.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.error;
        VelnoNiaSettingsViewModel velnoNiaSettingsViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = velnoNiaSettingsViewModel.uiStateFlow;
        // Retries until compareAndSet wins, so a state another coroutine writes after getValue is
        // re-read instead of overwritten.
        while (true) {
            Object value = uiStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            // Mask 33554399 sets every one of the 25 bits except 32, so only isLoading takes the
            // argument, here false.
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy(settingsUiState, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399))) {
                break;
            }
        }
        // Reported after the update, so the loading flag is already off when the handler runs.
        velnoNiaSettingsViewModel.errorHandler.report(error);
        return dh.q_2.a;
    }
}
