/*
 * Runs when setting the phonetic language fails: it turns isLoading off in the view model's
 * uiStateFlow and then passes the throwable to the view model's errorHandler.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$setPhoneticLanguage$4", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPhoneticLanguageError extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final VelnoNiaSettingsViewModel viewModel;

    public SetPhoneticLanguageError(VelnoNiaSettingsViewModel velnoNiaSettingsViewModel, kotlin.coroutines.Continuation<? super SetPhoneticLanguageError> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = velnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object throwable, Object continuation) {
        SetPhoneticLanguageError setPhoneticLanguageError = new SetPhoneticLanguageError(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        // The throwable must be stored on the new instance before invokeSuspend, which reads error
        // from the field.
        setPhoneticLanguageError.error = (Throwable) throwable;
        return setPhoneticLanguageError.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.error;
        VelnoNiaSettingsViewModel velnoNiaSettingsViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = velnoNiaSettingsViewModel.uiStateFlow;
        // Retries until compareAndSet wins, so a state written concurrently between getValue and
        // compareAndSet is re-read instead of overwritten.
        while (true) {
            Object value = uiStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            // Only bit 32 is clear in 33554399, so isLoading takes false and the other fields come
            // from the current state.
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy(settingsUiState, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399))) {
                break;
            }
        }
        // The error is reported only once the new state is in place, so observers already see
        // loading stopped.
        velnoNiaSettingsViewModel.errorHandler.report(error);
        return dh.q_2.a;
    }
}
