/*
 * Runs when a flow tied to WiFiBCmdSettingsViewModel starts, and sets isLoading to true in that
 * view model's mutableUiState. invoke goes through create to get a fresh instance bound to the
 * given continuation, then runs invokeSuspend on it; create drops the value it is given.
 */
package app.settings.wifi;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeviceRegistryLoadingCollector extends jh.i_2 implements ph.p_2 {
    public DeviceRegistryLoadingCollector(WiFiBCmdSettingsViewModel wiFiBCmdSettingsViewModel, kotlin.coroutines.Continuation<? super DeviceRegistryLoadingCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiBCmdSettingsViewModel;
    }

    public final WiFiBCmdSettingsViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new DeviceRegistryLoadingCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The collector must be a FlowCollector, or the cast throws ClassCastException.
        return ((DeviceRegistryLoadingCollector) (Object) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    // Marks the UI state as loading when the registry request starts.
    @Override
    public final Object invokeSuspend(Object obj) {
        o0_2.u(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        // Loops until compareAndSet wins, so concurrent writers cannot lose an update. Mask 524255
        // keeps all fields but isLoading, which takes true; DeviceRegistryErrorCollector sets it
        // back to false.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, true, null, null, null, 0, null, null, false, null, false, false, null, 524255))) {
                return dh.q_2.a;
            }
        }
    }
}
