/*
 * Runs the after-unbind updates for each upstream Unit: it calls getDeviceList, clears the stored
 * Wi-Fi name, sets showUnbindSuccess in uiState, and then passes Unit downstream.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UnbindDeviceCollector(
    private val collector: FlowCollector<Unit>,
    private val model: WiFiVelnoNiaSettingsViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(it: Unit) {
        model.lockMqttCallbackUseCase.getDeviceList()
        model.wifiName = null
        model.uiState.update {
            it.copy(
                showUnbindSuccess = true,
            )
        }
        collector.emit(Unit)
    }
}
