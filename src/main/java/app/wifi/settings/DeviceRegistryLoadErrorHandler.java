/*
 * Handles an error from a flow by first writing into the view model's uiStateFlow the same copy
 * that DeviceRegistryLoadFinished writes. Only after that write succeeds does it pass the cause to
 * the view model's errorHandler. invoke builds a new instance for the same view model, sets the
 * cause on it and runs invokeSuspend at once.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$getDeviceRegistry$5 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$getDeviceRegistry$5", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryLoadErrorHandler extends jh.i_2 implements ph.q_2 {
    // Set by invoke on the new instance; invokeSuspend copies it into a local before touching the
    // state.
    public Throwable throwable;
    public final WiFiACmdSettingsViewModel viewModel;

    public DeviceRegistryLoadErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super DeviceRegistryLoadErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // Only cause and continuation are used; the collector argument is dropped.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        DeviceRegistryLoadErrorHandler deviceRegistryLoadErrorHandler = new DeviceRegistryLoadErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        deviceRegistryLoadErrorHandler.throwable = (Throwable) cause;
        return deviceRegistryLoadErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable cause = this.throwable;
        WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = wiFiACmdSettingsViewModel.uiStateFlow;
        // compare-and-set until the updated state is stored
        while (true) {
            Object value = uiStateFlow.getValue();
            if (uiStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                break;
            }
        }
        // Runs only after the loop breaks, so errorHandler is called with uiStateFlow already
        // holding the reset state.
        wiFiACmdSettingsViewModel.errorHandler.handle(cause);
        return dh.q_2.a;
    }
}
