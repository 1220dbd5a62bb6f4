package app.settings.wifi;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;

import ei.i1_2;

public final class DeviceRegistryLoadingCollector extends jh.i_2 implements ph.p_2 {
    public DeviceRegistryLoadingCollector(WiFiBCmdSettingsViewModel wiFiBCmdSettingsViewModel, hh.d_2<? super DeviceRegistryLoadingCollector> continuation) {
        super(2, (hh.d_2) continuation);
        this.viewModel = wiFiBCmdSettingsViewModel;
    }

    public final WiFiBCmdSettingsViewModel viewModel;

    @Override
    public final hh.d_2<dh.q_2> create(Object obj, hh.d_2<?> continuation) {
        // The collector object is dropped; this run needs only the view model.
        return (hh.d_2<dh.q_2>) (hh.d_2) new DeviceRegistryLoadingCollector(this.viewModel, (hh.d_2) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((DeviceRegistryLoadingCollector) (Object) create((ei.f_2) collector, (hh.d_2) continuation)).invokeSuspend(dh.q_2.a);
    }

    // Marks the UI state as loading when the registry request starts.
    @Override
    public final Object invokeSuspend(Object obj) {
        o0_2.u(obj);
        i1_2 mutableStateFlow = this.viewModel.mutableUiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 524255 keeps every field but bit 32, so only isLoading is taken from the
            // argument, which is true. Returns after the first pass where b returns true.
            if (mutableStateFlow.b(value, SettingsUiState.copy((SettingsUiState) value, false, false, true, null, null, null, 0, null, null, false, null, false, false, null, 524255))) {
                return dh.q_2.a;
            }
        }
    }
}
