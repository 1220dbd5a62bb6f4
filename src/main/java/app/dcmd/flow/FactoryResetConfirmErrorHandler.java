/*
 * Clears isLoading in the view model's uiState when invoked, leaving every other field as it was.
 * Unlike the handlers that keep the throwable, invoke drops its second argument and only uses the
 * continuation to build a fresh instance, then runs invokeSuspend on it.
 */
package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$onFactoryResetDialogConfirm$4", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FactoryResetConfirmErrorHandler extends jh.i_2 implements ph.q_2 {
    public final DCmdSettingsViewModel viewModel;

    public FactoryResetConfirmErrorHandler(DCmdSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super FactoryResetConfirmErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FactoryResetConfirmErrorHandler factoryResetConfirmErrorHandler = new FactoryResetConfirmErrorHandler(viewModel, (kotlin.coroutines.Continuation) obj3);
        return factoryResetConfirmErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object suspendedObj) {
        o0_2.u(suspendedObj);
        MutableStateFlow uiState = viewModel.uiState;
        // With mask 16367 only bit 16 is clear, so copy takes isLoading from the false argument
        // and every other field from value, including isConnected.
        Object value;
        // Retry until the compare-and-set of the new state succeeds.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, null, null, null,
                16367))) {}
        return dh.q_2.a;
    }
}
