/*
 * Writes a fixed update into the view model's uiStateFlow when invoked, and reads neither flow
 * argument. Its copy call is the same as the one in DeviceRegistryLoadStarted except for the fifth
 * boolean, which is false here and true there. invoke creates a fresh instance for the same view
 * model and runs invokeSuspend immediately.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$getDeviceRegistry$4 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$getDeviceRegistry$4", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryLoadFinished extends jh.i_2 implements ph.q_2 {
    public final WiFiACmdSettingsViewModel viewModel;

    public DeviceRegistryLoadFinished(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super DeviceRegistryLoadFinished> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // collector and cause are both ignored, so the same update is made whether cause is null or a
    // Throwable.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        DeviceRegistryLoadFinished deviceRegistryLoadFinished = new DeviceRegistryLoadFinished(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        return deviceRegistryLoadFinished.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = this.viewModel.uiStateFlow;
        // compare-and-set until the updated state is stored
        while (true) {
            Object value = uiStateFlow.getValue();
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return dh.q_2.a;
            }
        }
    }
}
