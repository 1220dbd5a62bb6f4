package accesscode.wifi.flow

import app.connection.ScreenTags
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tj.a_2

/** The body of the view model's collectMqttConnectionState: a lost or closed MQTT link marks the list disconnected. */
class MqttConnectionStateCollector(private val viewModel: WiFiACmdAccessCodeViewModel) : suspend (ScreenTags) -> Unit {
    override suspend fun invoke(status: ScreenTags) {
        if (status == ScreenTags.Disconnected.INSTANCE || status == ScreenTags.ConnectionLost.INSTANCE) {
            viewModel.mutableUiState.update { it.copy(isConnected = false) }
        } else if (status != ScreenTags.Connecting.INSTANCE && status != ScreenTags.Connected.INSTANCE) {
            a_2.a.a(status.toString())
        }
    }
}

/** collectMqttConnectionState's catch: the failure is logged. */
class MqttConnectionStateErrorLogger : suspend (FlowCollector<ScreenTags>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ScreenTags>, error: Throwable) {
        a_2.a.c("connectionStateListener exception $error")
    }
}
