package app.velnonia.user

import app.accessory.AllLock
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.CredentialType
import app.ble.endpoint.UserResponse
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.endpoint.UserCount
import app.ble.flow.CredentialSession
import app.ble.flow.UserUseCase
import kotlinx.coroutines.flow.Flow

// SaveUserFlow's names for the lock's BLE3 credential commands (CredentialSession): the slots and
// the write of a new user's PIN, card, fingerprint or face, and the enrolled data it writes.
val AllLock.commandHandler: CredentialSession get() = credentialUseCase

suspend fun CredentialSession.addCredential(userIndex: Int, detail: CredentialDetail): Boolean = enrollCredential(userIndex, detail)

suspend fun AllLock.addRfidCredential(index: Int, userIndex: Int, code: ByteArray): Boolean =
    credentialUseCase.enrollCredential(userIndex, CredentialDetail(index = index, type = CredentialType.RFID.value, code = code))

suspend fun AllLock.addFingerprintCredential(index: Int, userIndex: Int, code: ByteArray): Boolean =
    credentialUseCase.enrollCredential(userIndex, CredentialDetail(index = index, type = CredentialType.FINGERPRINT.value, code = code))

suspend fun AllLock.addFaceCredential(index: Int, userIndex: Int, code: ByteArray): Boolean =
    credentialUseCase.enrollCredential(userIndex, CredentialDetail(index = index, type = CredentialType.FACE.value, code = code))

val CredentialCommand.CredentialData.credential: ByteArray get() = data

/** saveUser's copy of the user being added: every field in the order a 0x91 user holds them. */
fun UserResponse.UserDetail.copy(
    userIndex: Int, name: String, userStatus: Int, userType: Int, credentialRule: Int, weekDayScheduleListCount: Int,
    yearDayScheduleListCount: Int, weekDaySchedules: List<WeekDaySchedule>, yearDaySchedules: List<YearDaySchedule>,
): UserResponse.UserDetail = UserResponse.UserDetail(
    userIndex, name, userStatus, userType, credentialRule, weekDayScheduleListCount, yearDayScheduleListCount, weekDaySchedules, yearDaySchedules,
)

/**
 * SaveUserFlow2's copy of a listed user after an edit, in the order the edit writes them (0x92): its
 * name, status, type, credential rule and schedules (keys the weekly, values the year-day ones),
 * with their counts. A 0x91 user has no member node, so memberNode is not kept.
 */
@Suppress("UNCHECKED_CAST")
fun UserResponse.UserDetail.copy(
    userName: String, credentialId: Int, status: Int, flags: Int, memberNode: Int, keys: List<Any>, values: List<Any>,
): UserResponse.UserDetail = UserResponse.UserDetail(
    userIndex, userName, credentialId, status, flags, keys.size, values.size, keys as List<WeekDaySchedule>, values as List<YearDaySchedule>,
)

// UserListCollector's names for the lock's user commands (UserUseCase): the connection, the user
// count it keeps (or asks for, 0x86) and the codec of that question.
val AllLock.userUseCase: UserUseCase get() = lockUserUseCase

fun BleConnectionManager.isConnectedWithDevice(): Boolean = isConnected()

fun BleConnectionManager.sendCommandThenWaitNotification(name: String, command: ByteArray): Flow<ByteArray> = sendBytes(name, command)

val UserUseCase.userCount: UserCount? get() = userStateListener

val UserUseCase.className: String get() = tag

val UserUseCase.commandCodec: UserCountCodec get() = UserCountCodec(this)

/** The user count's command (0x86) with the keys of the use case's connection. */
class UserCountCodec(private val useCase: UserUseCase) {
    fun createCommand(code: Int, key: ByteArray, payload: ByteArray): ByteArray = useCase.bleCmdRepository.createCommand(code, key, payload)

    fun isValidNotification(notification: ByteArray): Boolean =
        useCase.bleCmdRepository.isValidNotification(0x86, useCase.statefulConnection.sessionKey(), notification)

    fun resolveUserCount(notification: ByteArray): UserCount =
        BleCmdRepository.decode(useCase.statefulConnection.sessionKey(), 0x86, notification, 0) as UserCount
}
