package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import app.ble.endpoint.CredentialCommand
import app.usercode.AccessUiState
import app.usercode.copy

/*
 * The Wi-Fi 8-command user detail's names for the properties of AccessUiState that its view model sets.
 */

val AccessUiState.codeHint: String get() = codeError ?: ""
val AccessUiState.isSameDigitWarning: Boolean get() = shouldShowCodeDuplicatedError
/** The user types (permanent, valid range, scheduled, single entry) that setAccessType lists. */
val AccessUiState.ruleTypeList: List<Pair<Int, String>> get() = supportUserScheduleTypeList
val AccessUiState.isTypeListExpanded: Boolean get() = isShowTypeList
/** The lock is reading a card, fingerprint or face (deviceGetAccess). */
val AccessUiState.isShowCredentialScan: Boolean get() = isGetCredential97
val AccessUiState.isShowConnectFailDialog: Boolean get() = isBleDisconnect

fun AccessUiState.copy(isShowConnectFailDialog: Boolean): AccessUiState = copy(isBleDisconnect = isShowConnectFailDialog)

/** 1 where the lock's read result carries the enrolment's progress in percent as text. */
val CredentialCommand.CredentialData.format: Int get() = status
