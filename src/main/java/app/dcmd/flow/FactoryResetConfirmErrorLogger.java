/*
 * Runs after a failure: clears isLoading in the view model's uiState, then hands the text "Factory
 * reset exception " with the error to p1_2.a and passes the result to tj.a_2.a.c. invoke makes a
 * fresh instance per call and stores its second argument in error before running invokeSuspend,
 * which reads it.
 */
package app.dcmd.flow;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$onFactoryResetDialogConfirm$5", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FactoryResetConfirmErrorLogger extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final DCmdSettingsViewModel viewModel;

    public FactoryResetConfirmErrorLogger(DCmdSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super FactoryResetConfirmErrorLogger> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FactoryResetConfirmErrorLogger factoryResetConfirmErrorLogger = new FactoryResetConfirmErrorLogger(viewModel, (kotlin.coroutines.Continuation) obj3);
        factoryResetConfirmErrorLogger.error = (Throwable) obj2;
        return factoryResetConfirmErrorLogger.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object suspendedObj) {
        o0_2.u(suspendedObj);
        Throwable error = this.error;
        MutableStateFlow uiState = viewModel.uiState;
        // Mask 16367 clears only bit 16 of the fourteen, so copy takes isLoading from the false
        // argument and keeps every other field of value.
        Object value;
        // Retry until the compare-and-set of the new state succeeds.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, null, null, null,
                16367))) {}
        // The state is written first, so isLoading is already false when the message is passed on.
        tj.a_2.a.c(p1_2.a("Factory reset exception ", error));
        return dh.q_2.a;
    }
}
