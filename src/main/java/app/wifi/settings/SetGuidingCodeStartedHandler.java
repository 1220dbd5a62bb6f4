/*
 * Writes a state update into the view model's uiStateFlow that passes true as the fifth boolean to
 * SettingsUiState.copy$default; SetGuidingCodeDoneHandler passes false there with the other
 * arguments unchanged. It takes one value and a continuation rather than a cause. invoke calls
 * create to obtain a new instance bound to the same view model and then runs invokeSuspend on it.
 * The value is not read anywhere.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setGuidingCode$5 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setGuidingCode$5", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetGuidingCodeStartedHandler extends jh.i_2 implements ph.p_2 {
    public final WiFiACmdSettingsViewModel viewModel;

    // The 2 passed up matches the number of arguments invoke receives, compared with 3 in the
    // cause-taking handlers.
    public SetGuidingCodeStartedHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super SetGuidingCodeStartedHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // The value argument is ignored, and the new instance wraps the given continuation; invoke
    // casts the result back to this class.
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new SetGuidingCodeStartedHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetGuidingCodeStartedHandler) (Object) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = this.viewModel.uiStateFlow;
        // compare-and-set until the updated state is stored
        while (true) {
            Object value = uiStateFlow.getValue();
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return dh.q_2.a;
            }
        }
    }
}
