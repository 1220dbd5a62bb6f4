/*
 * Turns each upstream event into a Unit signal, first updating the view model's uiState so
 * processing is on and the access dialog is shown. The cast requires every value to be a
 * DeviceExitEvent, or emit throws.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.FlowCollector
import app.usercode.copy
import kotlinx.coroutines.flow.update
import tj.a_2

internal class DeviceGetAccessMap1Collector<T>(
        private val downstream: FlowCollector<Unit>,
        private val viewModel: WiFiACmdAccessCodeViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as DeviceExitEvent
        a_2.a.a("deviceGetAccess: ${value}\n")
        viewModel.uiState.update {
            it.copy(
                isAccessProcessing = true,
                isShowAccessDialog = true,
            )
        }
        downstream.emit(Unit)
    }
}
