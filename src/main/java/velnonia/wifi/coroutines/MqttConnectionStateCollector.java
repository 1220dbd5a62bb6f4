/*
 * Maps each ScreenTags connection state onto the view model's uiState. create stores the incoming
 * state on a fresh instance, and invoke runs invokeSuspend on it at once, so each emission is
 * handled by its own object. Connecting and Connected leave uiState alone. Disconnected and
 * ConnectionLost both clear isConnected through the same compareAndSet retry loop. Any other tag
 * is only passed as text to tj.a_2.a.a.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import app.connection.ScreenTags;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$collectMqttConnectionState$1", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class MqttConnectionStateCollector extends jh.i_2 implements ph.p_2 {

    // Set by create; invoke casts its argument to ScreenTags before that, so a value of another
    // type fails in invoke first.
    public Object state;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public MqttConnectionStateCollector(WiFiVelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super MqttConnectionStateCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        MqttConnectionStateCollector mqttConnectionStateCollector = new MqttConnectionStateCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        mqttConnectionStateCollector.state = obj;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) mqttConnectionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MqttConnectionStateCollector) (Object) create((ScreenTags) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ScreenTags state = (ScreenTags) this.state;

        // Tags are matched against the INSTANCE singletons through qh.k_2.b; a Connected tag does
        // not set isConnected back to true here.
        if (qh.k_2.b(state, ScreenTags.Connecting.INSTANCE) || qh.k_2.b(state, ScreenTags.Connected.INSTANCE)) {
            // nothing to update for these states
        } else if (qh.k_2.b(state, ScreenTags.Disconnected.INSTANCE)) {
            kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
            Object currentState;
            while (true) {
                currentState = uiState.getValue();

                SettingsUiState settingsUiState = (SettingsUiState) currentState;
                // Mask 16777151 is 16777215 minus bit 64; isConnected has no copy parameter, so
                // clearing its bit turns it false while the other 23 fields keep their values.
                if (uiState.compareAndSet(currentState, SettingsUiState.copy$default(settingsUiState, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777151))) {
                    return dh.q_2.a;
                }

            }
        } else if (qh.k_2.b(state, ScreenTags.ConnectionLost.INSTANCE)) {
            kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
            Object currentState;
            while (true) {

                currentState = uiState.getValue();
                SettingsUiState settingsUiState = (SettingsUiState) currentState;
                // Same write as the Disconnected branch, so a lost connection and a disconnect
                // leave identical uiState.
                if (uiState.compareAndSet(currentState, SettingsUiState.copy$default(settingsUiState, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false
                        , null, null, null, null, 16777151))) {
                    return dh.q_2.a;
                }
            }
        } else {
            // Reached only for a tag outside the four named ones; uiState does not change.
            tj.a_2.a.a(state.toString());
        }
        return dh.q_2.a;
    }
}
