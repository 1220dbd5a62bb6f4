/*
 * For each upstream DeviceExitEvent, empties the view model's A9 data and the current code's byte
 * array. It then pushes the cleared code into uiState as currentCodeA6, turns processing and the
 * dialog on, and emits Unit downstream.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.FlowCollector
import app.usercode.copy
import kotlinx.coroutines.flow.update
import tj.a_2

internal class DeviceGetAccessMap3Collector<T>(
        private val downstream: FlowCollector<Unit>,
        private val viewModel: WiFiACmdAccessCodeViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as DeviceExitEvent
        a_2.a.a("deviceGetAccess: ${value}\n")
        viewModel.currentAccessA9Data = ByteArray(0)
        // Throws if currentCode is null; the assignment must come before the uiState update, which
        // reads viewModel.currentCode.
        viewModel.currentCode = viewModel.currentCode!!.copy(codeByteArray = ByteArray(0))
        viewModel.uiState.update {
            it.copy(
                isAccessProcessing = true,
                isShowAccessDialog = true,
                currentCodeA6 = viewModel.currentCode,
            )
        }
        downstream.emit(Unit)
    }
}
