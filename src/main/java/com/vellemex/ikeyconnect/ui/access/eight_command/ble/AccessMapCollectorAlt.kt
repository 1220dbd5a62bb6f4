package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.CredentialCommand as Credential
import app.ble.endpoint.DeviceExitEvent
import app.usercode.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.Logger2

class AccessMapCollectorAlt<T>(
  private val collector: FlowCollector<Unit>,
  private val viewModel: VelnoNiaUserViewModel
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val it = value as DeviceExitEvent?
    Logger2.shared.log("deviceGetAccess: ${it as Credential.CredentialData}\n")
    // The enrolment flag is set before Unit is emitted, so the downstream collector already
    // sees it.
    viewModel.uiState.update { state ->
      state.copy(isAccessInProgress = true)
    }
    collector.emit(Unit)
  }
}
