/*
 * Runs when setting Sabbath mode succeeds and sets isLoading to true in the view model's
 * uiStateFlow, copying the rest of the current state unchanged.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$setSabbathMode$2", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSabbathModeSuccess extends jh.i_2 implements ph.p_2 {
    public final VelnoNiaSettingsViewModel viewModel;

    public SetSabbathModeSuccess(VelnoNiaSettingsViewModel velnoNiaSettingsViewModel, kotlin.coroutines.Continuation<? super SetSabbathModeSuccess> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = velnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // invoke delegates to create, so every call runs its body on a new instance tied to the
        // supplied continuation.
        return ((SetSabbathModeSuccess) (Object) create(receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new SetSabbathModeSuccess(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = this.viewModel.uiStateFlow;
        // Retrying until compareAndSet succeeds stops a concurrent update to uiStateFlow from
        // being overwritten by a copy of a stale state.
        while (true) {
            Object value = uiStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            // With every one of the 25 mask bits set except 32, the only value taken from the
            // arguments is true for isLoading; the method returns once it is stored.
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy(settingsUiState, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, null, 33554399))) {
                return dh.q_2.a;
            }
        }
    }
}
