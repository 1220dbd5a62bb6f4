/*
 * Switches isLoading on in the view model's uiState and changes nothing else. create makes a new
 * instance with the same view model and the supplied continuation, and invoke runs invokeSuspend
 * on that new instance right away, so nothing is carried between calls besides the shared view
 * model.
 */
package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$onFactoryResetDialogConfirm$3", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FactoryResetConfirmStateUpdate extends jh.i_2 implements ph.p_2 {
    public final DCmdSettingsViewModel viewModel;

    public FactoryResetConfirmStateUpdate(DCmdSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super FactoryResetConfirmStateUpdate> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new FactoryResetConfirmStateUpdate(viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is handed to create, which does not use it.
        return ((FactoryResetConfirmStateUpdate) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object suspendedObj) {
        o0_2.u(suspendedObj);
        MutableStateFlow uiState = viewModel.uiState;
        // Mask 16367 has every bit from 1 to 8192 set except 16, so the copy keeps all fields but
        // isLoading, which becomes true.
        Object value;
        // Retry until the compare-and-set of the new state succeeds.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, null, null, null,
                16367))) {}
        return dh.q_2.a;
    }
}
