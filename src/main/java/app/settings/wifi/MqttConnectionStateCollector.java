/*
 * Reacts to each ScreenTags value from a connection-state flow by updating
 * WiFiBCmdSettingsViewModel's mutableUiState. create stores the incoming value in a fresh instance
 * and invoke runs invokeSuspend on it, so each emission gets its own object. Disconnected and
 * ConnectionLost set isConnected to false, Connecting and Connected leave the state unchanged, and
 * any other value has its toString passed to tj.a_2.a.a.
 */
package app.settings.wifi;

import app.connection.ScreenTags;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import qh.k_2;

public final class MqttConnectionStateCollector extends jh.i_2 implements ph.p_2 {
    /**
     * Holds the emitted value from create until invokeSuspend reads it.
     */
    public Object value;
    public final WiFiBCmdSettingsViewModel viewModel;

    public MqttConnectionStateCollector(WiFiBCmdSettingsViewModel wiFiBCmdSettingsViewModel, kotlin.coroutines.Continuation<? super MqttConnectionStateCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiBCmdSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        MqttConnectionStateCollector mqttConnectionStateCollector = new MqttConnectionStateCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        mqttConnectionStateCollector.value = obj;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) mqttConnectionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a ScreenTags makes the cast throw ClassCastException.
        return ((MqttConnectionStateCollector) (Object) create((ScreenTags) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    // Clears the connected flag of the UI state on the C and E states; logs any other unexpected state.
    @Override
    public final Object invokeSuspend(Object obj) {
        o0_2.u(obj);
        ScreenTags screenTags = (ScreenTags) this.value;
        // Connecting and Connected skip every branch and go straight to the return without
        // touching the state.
        if (!k_2.b(screenTags, ScreenTags.Connecting.INSTANCE) && !k_2.b(screenTags, ScreenTags.Connected.INSTANCE)) {
            if (k_2.b(screenTags, ScreenTags.Disconnected.INSTANCE)) {
                WiFiBCmdSettingsViewModel wiFiBCmdSettingsViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = wiFiBCmdSettingsViewModel.mutableUiState;
                // Mask 524223 is all 19 bits except 64. isConnected has no parameter in copy, so
                // clearing its bit sets it to false while every other field keeps its value. The
                // loop retries until compareAndSet succeeds against the latest value.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, false, null, false, false, null, 524223))) {
                        break;
                    }
                }
            } else if (k_2.b(screenTags, ScreenTags.ConnectionLost.INSTANCE)) {
                WiFiBCmdSettingsViewModel wiFiBCmdSettingsViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = wiFiBCmdSettingsViewModel2.mutableUiState;
                // Same update as the Disconnected branch, so both states end with isConnected
                // false.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, SettingsUiState.copy((SettingsUiState) value2, false, false, false, null, null, null, 0, null, null, false, null, false, false, null, 524223))) {
                        break;
                    }
                }
            } else {
                tj.a_2.a.a(screenTags.toString());
            }
        }
        return dh.q_2.a;
    }
}
