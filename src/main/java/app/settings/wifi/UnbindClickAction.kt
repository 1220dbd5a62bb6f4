/*
 * Looks up the stored device that matches the peripheral's thing name and emits it, which may be
 * null.
 */
package app.settings.wifi

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class UnbindClickAction(private val viewModel: WiFiBCmdSettingsViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Device?>){

        // Throws if the device or its peripheral thing name is null. A repository miss emits null
        // instead.
        val device = viewModel.deviceRepository.findByThingName(viewModel.device!!.requireState().peripheralThingName!!)
        collector.emit(device)
    }
}
