package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.AccessCodeModel as Access
import app.ble.endpoint.DeviceExitEvent as BleResponse
import app.usercode.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Logs the received access response, clears the cached code data and
 * pushes the updated code into the UI state before forwarding [Unit].
 */
class DeviceGetAccessAltCollector(
    private val collector: FlowCollector<Unit>,
    private val model: ACmdAccessCodeViewModel,
) : FlowCollector<BleResponse?> {
    /**
     * Any response other than Access.A9, including null, makes this cast throw before any state
     * changes.
     */
    override suspend fun emit(value: BleResponse?) {
        tj.a_2.a.a("deviceGetAccess: ${value as Access.A9}\n")
        model.accessA9Data = byteArrayOf()
        model.currentCode = model.currentCode!!.copy(
            codeByteArray = byteArrayOf(),
        )
        // Reads accessCode after the copy above, so the UI gets the emptied meshUserCodeData.
        model.uiState.update {
            it.copy(
                shouldShowEnrollDialog = true,
                currentCodeA6 = model.currentCode,
                isEnrolling = true,
            )
        }

        collector.emit(Unit)
    }
}
