/*
 * Sets a fixed update in the view model's uiStateFlow when invoked and ignores both flow
 * arguments. Its copy call is the same as in SetTwoFaStartedHandler apart from the fifth boolean,
 * which is false here and true there. invoke creates a new instance for the same view model and
 * runs invokeSuspend immediately.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setTwoFA$6 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setTwoFA$6", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTwoFaDoneHandler extends jh.i_2 implements ph.q_2 {
    public final WiFiACmdSettingsViewModel viewModel;

    public SetTwoFaDoneHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super SetTwoFaDoneHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // collector and cause go unread, so the update is the same for a null cause and for a
    // Throwable.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetTwoFaDoneHandler setTwoFaDoneHandler = new SetTwoFaDoneHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        return setTwoFaDoneHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = this.viewModel.uiStateFlow;
        // compare-and-set until the updated state is stored
        while (true) {
            Object value = uiStateFlow.getValue();
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return dh.q_2.a;
            }
        }
    }
}
