/*
 * Handles a failure by clearing isLoading in the view model's uiState and then passing the
 * throwable to the view model's toastHttpException. invoke builds a fresh handler for each call,
 * stores its second argument as the error, and runs invokeSuspend at once, which reads that error
 * back.
 */
package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$onAutoLockDone$5", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneErrorHandler2 extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final DCmdSettingsViewModel viewModel;

    public AutoLockDoneErrorHandler2(DCmdSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super AutoLockDoneErrorHandler2> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored; only the throwable and the continuation are used.
        AutoLockDoneErrorHandler2 autoLockDoneErrorHandler2 = new AutoLockDoneErrorHandler2(viewModel, (kotlin.coroutines.Continuation) obj3);
        autoLockDoneErrorHandler2.error = (Throwable) obj2;
        return autoLockDoneErrorHandler2.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object suspendedObj) {
        o0_2.u(suspendedObj);
        Throwable error = this.error;
        MutableStateFlow uiState = viewModel.uiState;
        // Mask 16367 has every bit up to 8192 set except 16, so copy keeps all fields but
        // isLoading, which becomes false.
        Object value;
        // Retry until the compare-and-set of the new state succeeds.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, null, null, null,
                16367))) {}
        viewModel.toastHttpException.show(error);
        return dh.q_2.a;
    }
}
