package app.velnonia.user

import app.accessory.AllLock
import app.ble.codec.digitStringToBytes
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.CredentialType
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import app.usercode.AccessUiState
import app.usercode.copy

// The lock's user and credential writes under the names and forms the user detail's save steps
// call them by (SaveUserToDeviceCmdFlow, SaveUserToDeviceContinuation, editCredentialStepOne/TwoFlow).

/** Adds the user (0x92 create): its index, name, status, type, credential rule and schedules. */
internal suspend fun AllLock.addUser(
    userID: Int,
    userName: String?,
    accessSchedule: Int,
    accessTimesCount: Int,
    accessTimesPeriod: Int,
    lockedAccessSchedule: MutableList<WeekDaySchedule>,
    assignYearDaySchedulePeriods: MutableList<YearDaySchedule>,
): Boolean = addUser(userID, userName.orEmpty(), accessSchedule, accessTimesCount, accessTimesPeriod, lockedAccessSchedule, assignYearDaySchedulePeriods)

/** Rewrites the user (0x92 edit) in the same form. */
internal suspend fun AllLock.editUser(
    userID: Int,
    userName: String?,
    accessSchedule: Int,
    accessTimesCount: Int,
    accessTimesPeriod: Int,
    lockedAccessSchedule: MutableList<WeekDaySchedule>,
    assignYearDaySchedulePeriods: MutableList<YearDaySchedule>,
): Boolean = editUser(userID, userName.orEmpty(), accessSchedule, accessTimesCount, accessTimesPeriod, lockedAccessSchedule, assignYearDaySchedulePeriods)

/** Rewrites the user's PIN in its slot (0x96), the PIN given as its digits. */
internal suspend fun AllLock.editCredentialStepOne(userIndex: Int, credentialIndex: Int, pin: String): Boolean =
    credentialUseCase.enrollCredential(userIndex, CredentialDetail(credentialIndex, type = CredentialType.PIN.value, code = digitStringToBytes(pin)))

/** Rewrites the user's card in its slot (0x96), the card's bytes as read. */
internal suspend fun AllLock.editCredentialStepTwo(userIndex: Int, credentialIndex: Int, card: ByteArray): Boolean =
    credentialUseCase.enrollCredential(userIndex, CredentialDetail(credentialIndex, type = CredentialType.RFID.value, code = card))

/** The user's record with [userIndex] and only [credentials]. */
@JvmName("copyWithCredentials")
internal fun CredentialCommand.UserRecord.copy(userIndex: Int, credentials: List<CredentialDetail>): CredentialCommand.UserRecord =
    CredentialCommand.UserRecord(format, userIndex, credentials)

/** A failed save's message, where the code's message shows (AccessUiState.copy's errorMessage). */
internal fun AccessUiState.copy(errorMessage: String?): AccessUiState = copy(errorMessage = errorMessage, toastMessage = toastMessage)

/** The user's record with [userIndex] and [credentialDetail]. */
internal fun CredentialCommand.UserRecord.copy(userIndex: Int = this.userIndex, credentialDetail: List<CredentialDetail>?): CredentialCommand.UserRecord =
    CredentialCommand.UserRecord(format, userIndex, credentialDetail)
