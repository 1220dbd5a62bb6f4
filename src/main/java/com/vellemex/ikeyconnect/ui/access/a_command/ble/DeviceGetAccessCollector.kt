/*
 * For each value it receives, it logs the value, sets uiState to show the enroll dialog in
 * enrolling mode, and then emits Unit downstream.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.DeviceExitEvent
import app.usercode.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.Logger2

class DeviceGetAccessCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val viewModel: ACmdAccessCodeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as DeviceExitEvent).also {
            // The value must be both a DeviceExitEvent and an AccessA9Data. If either cast fails,
            // it throws before uiState changes.
            Logger2.debug("deviceGetAccess: ${it as AccessCodeModel.AccessA9Data}\n")
        }

        viewModel.uiState.update {
            it.copy(
                shouldShowEnrollDialog = true,
                isEnrolling = true,
            )
        }
        collector.emit(Unit)
    }
}
