/*
 * Sets isLoading to true in the view model's uiState, keeping every other field. create builds a
 * fresh instance bound to the same view model and the given continuation; invoke calls create and
 * then runs invokeSuspend straight away, so each call works on its own instance.
 */
package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$onAutoLockDone$3", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneStateUpdate extends jh.i_2 implements ph.p_2 {
    public final DCmdSettingsViewModel viewModel;

    public AutoLockDoneStateUpdate(DCmdSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super AutoLockDoneStateUpdate> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new AutoLockDoneStateUpdate(viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument reaches create, but the new instance does not keep it.
        return ((AutoLockDoneStateUpdate) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object suspendedObj) {
        o0_2.u(suspendedObj);
        MutableStateFlow uiState = viewModel.uiState;
        // Mask 16367 keeps each field of the current value except bit 16, isLoading, which takes
        // the true passed in.
        Object value;
        // Retry until the compare-and-set of the new state succeeds.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, null, null, null,
                16367))) {}
        return dh.q_2.a;
    }
}
