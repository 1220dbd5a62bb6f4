package com.vellemex.ikeyconnect.ui.access.d_command

import app.ble.endpoint.AccessCodeModel.AccessCode
import app.usercode.AccessUiState

/*
 * The names the D-command code screens read on the code and on AccessUiState, for the properties
 * that hold them.
 */

val AccessCode.isEnable: Boolean get() = enabled
val AccessCode.isEnabled: Boolean get() = enabled
val AccessCode.type: String get() = ruleType
/** A date range's start and end, epoch seconds. */
val AccessCode.validFrom: Long get() = scheduleStart
val AccessCode.validTo: Long get() = scheduleEnd
/** A weekly rule's start and end times of day. */
val AccessCode.scheduleFrom: Int get() = weeklyStart
val AccessCode.scheduleTo: Int get() = weeklyEnd

val AccessUiState.accessCode: AccessCode? get() = currentCode
val AccessUiState.isAddMode: Boolean get() = isCreateCode
val AccessUiState.isNew: Boolean get() = isCreateCode
val AccessUiState.codeHint: String get() = codeError ?: ""
val AccessUiState.isSameCodeError: Boolean get() = shouldShowCodeDuplicatedError
val AccessUiState.enablePickType: Boolean get() = isShowTypeList
val AccessUiState.validWarn: String get() = toastMessage ?: ""
val AccessUiState.lockName: String get() = deviceName ?: ""
