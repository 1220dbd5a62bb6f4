/*
 * Applies a fixed update to the view model's uiStateFlow when invoked, without reading either flow
 * argument. Its copy call matches the one in SetGuidingCodeStartedHandler except for the fifth
 * boolean, which is false here and true there. invoke builds a fresh instance for the same view
 * model and runs invokeSuspend at once.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setGuidingCode$6 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setGuidingCode$6", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetGuidingCodeDoneHandler extends jh.i_2 implements ph.q_2 {
    public final WiFiACmdSettingsViewModel viewModel;

    public SetGuidingCodeDoneHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super SetGuidingCodeDoneHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // Neither collector nor cause is read, so a null cause and a Throwable produce the same
    // update.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetGuidingCodeDoneHandler setGuidingCodeDoneHandler = new SetGuidingCodeDoneHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        return setGuidingCodeDoneHandler.invokeSuspend(dh.q_2.a);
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
