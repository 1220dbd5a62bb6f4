/*
 * Applies one credential update to the view model. It stores the update's data when credentials
 * were requested and the state is not -1. It then resets the credential state after an exit or a
 * full failure.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.OperationResult
import app.ble.endpoint.TokenUpdateAction
import app.usercode.AccessUiState

/**
 * [WiFiVelnoNiaUserDetailScreen] 中依憑證資料狀態更新 [WiFiVelnoNiaUserViewModel] 的協程。
 */
suspend fun WiFiVelnoNiaUserStatusUpdate(
  value: AccessUiState,
  it: CredentialCommand.CredentialData,
  accessViewModel: WiFiVelnoNiaUserViewModel
) {
  if (value.getCredential)
    if (it.state != -1) {
      accessViewModel.generateCredential97Data(it)
    }
  // This check runs whether or not data was generated above, so one update may both store data and
  // reset.
  if (it.state == TokenUpdateAction.EXIT.value ||
    it.status == OperationResult.FULL_FAIL.value
  ) {
    accessViewModel.credential97State.value = CredentialCommand.CredentialData(-1,-1,-1,0, byteArrayOf())
  }
}
