/*
 * Reacts to a failure in a flow tied to WiFiBCmdSettingsViewModel by setting isLoading to false in
 * that view model's shared mutableUiState; invoke ignores the collector and throwable it receives.
 */
package app.settings.wifi;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeviceRegistryErrorCollector extends jh.i_2 implements ph.q_2 {

    public final WiFiBCmdSettingsViewModel viewModel;

    public DeviceRegistryErrorCollector(WiFiBCmdSettingsViewModel wiFiBCmdSettingsViewModel, kotlin.coroutines.Continuation<? super DeviceRegistryErrorCollector> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiBCmdSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        return new DeviceRegistryErrorCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(dh.q_2.a);
    }

    // Clears the loading flag of the UI state when the registry request fails.
    @Override
    public final Object invokeSuspend(Object obj) {
        o0_2.u(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        // Retries until compareAndSet succeeds, so an update that another writer makes between
        // getValue and compareAndSet is not overwritten. Mask 524255 is all 19 bits except 32, so
        // only isLoading takes the false argument and every other field is kept.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, false, null, false, false, null, 524255))) {
                return dh.q_2.a;
            }
        }
    }
}
