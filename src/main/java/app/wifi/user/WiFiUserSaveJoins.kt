package app.wifi.user

import app.accessory.AllLock
import app.accessory.Device
import app.accessory.LockProvider
import app.ble.endpoint.DeviceExitEvent
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import app.ble.flow.BleNotificationSource
import app.ble.flow.NotificationParseFlow
import app.usercode.copy
import com.vellemex.ikeyconnect.data.remote.api.StatusType
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse.UserCredential
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.WeekdayStruct
import com.vellemex.ikeyconnect.ui.common.model.iot.YeardayStruct
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/*
 * The Wi-Fi user view model's save and BLE connection bodies (saveUserToDevice, connectBleDeviceAndScan,
 * collectBleConnectionState) under the names they call things by.
 */

/** A valid range's start or end as the schedule save names it. */
typealias YearMonthDayHourMinute = YeardayStruct
/** A weekday entry (days, start and end time) as the schedule save names it. */
typealias WeekDayHourMinute = WeekdayStruct

/** The lock's notifications, as the connection handler reads them (a()). */
class IncomingBleNotifications(private val source: BleNotificationSource) {
    fun a(): NotificationParseFlow = source.observeNotifications()
}

/** collectBleLockSetting's body as the suspend lambda the connection handler collects with. */
class CollectBleLockSettingHandler(
    private val viewModel: WiFiVelnoNiaUserViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (DeviceExitEvent) -> Unit {
    override suspend fun invoke(incoming: DeviceExitEvent) = viewModel.collectBleLockSettingHandler(incoming)
}

val AllLock.connectionEvents get() = connectionEventFlow
fun AllLock.getLockInfo(): Device? = lockState
/** What the scan looks for: the uuid that the lock advertises (its address is what the scan finds). */
val Device.lockMac: String? get() = uuid
/** Connects to the lock at the address the scan stored, as the firmware update's connect does (release). */
fun AllLock.disconnectLockLifecycleManager() = release()
fun LockProvider.scan(uuid: String?) = scanAndSaveDevice(uuid = uuid)

// The save's waits for the lock's answer: the backend's API portal reports the user-credential change.
suspend fun AllLock.syncUserCredential() = getUserCredentialStatus()
suspend fun AllLock.isUserUpdated() = getUserCredentialStatus()
suspend fun AllLock.confirmCredentialSaved() = getUserCredentialStatus()
suspend fun AllLock.isUpdateSuccess() = getUserCredentialStatus()
suspend fun AllLock.awaitReady() = getUserCredentialStatus()

/** Enrolment in a credential slot (credentialSlot) for a user (credentialType is the user's index). */
suspend fun AllLock.enrollRfid(credentialSlot: Int, credentialType: Int, rfidTrack: ByteArray) =
    enrollRfid(credentialSlot, credentialType, rfidTrack)
suspend fun AllLock.enrollFingerprint(credentialSlot: Int, credentialType: Int, index: Int) =
    enrollFingerprint(credentialSlot, credentialType, index)
suspend fun AllLock.enrollFace(credentialSlot: Int, credentialType: Int, index: Int) =
    enrollFace(credentialSlot, credentialType, index)

/** A user edited on the lock over BLE, as the backend's update answer: done or rejected. */
suspend fun FlowCollector<UserCredentialUpdateResponse>.emit(edited: Boolean) =
    emit(UserCredentialUpdateResponse(status = (if (edited) StatusType.DONE.INSTANCE else StatusType.REJECT.INSTANCE).value))

private fun List<*>.weekdays() = map { if (it is WeekDaySchedule) WeekdayStruct(it.status, it.dayMask, it.startHour, it.startMinute, it.endHour, it.endMinute) else it as WeekdayStruct }
private fun List<*>.yeardays() = map { if (it is YearDaySchedule) YeardayStruct(it.status, it.start, it.end) else it as YeardayStruct }

/** The credential check's and the credential save's names: userId is the user's index, scheduleFlags its status. */
fun UserCredential.copy(
    userId: Int, userName: String = this.userName, userType: Int = this.userType, credentialRule: Int = this.credentialRule,
    scheduleFlags: Int = userStatus, credentialList: List<*>? = null, credentialHistory: List<*>? = null,
    credentialData: String = this.credentialData, credentialIndex: Int = this.credentialIndex, credentialType: Int = this.credentialType,
): UserCredential = copy(
    userIndex = userId, userName = userName, userStatus = scheduleFlags, userType = userType, credentialRule = credentialRule,
    credentialIndex = credentialIndex, credentialType = credentialType, credentialData = credentialData,
    weekdayStruct = credentialList?.weekdays() ?: weekdayStruct, yeardayStruct = credentialHistory?.yeardays() ?: yeardayStruct,
)

/** The user edit's names: index, name, type, status and rule, with the lock's schedules (or the two lists). */
fun UserCredential.copy(
    userIndex: Int, userName: String, userType: Int, userStatus: Int, credentialRule: Int,
    weekDaySchedule: List<WeekDaySchedule>? = null, yearDaySchedule: List<YearDaySchedule>? = null,
    codes: List<*>? = null, cards: List<*>? = null,
): UserCredential = copy(
    userIndex = userIndex, userName = userName, userStatus = userStatus, userType = userType, credentialRule = credentialRule,
    weekdayStruct = (weekDaySchedule ?: codes)?.weekdays() ?: weekdayStruct,
    yeardayStruct = (yearDaySchedule ?: cards)?.yeardays() ?: yeardayStruct,
)

/** The user update's names: firstValue is the user's index, secondValue its status, bytes the credential. */
fun UserCredential.copy(firstValue: Int, secondValue: Int, userType: Int, userName: String, bytes: ByteArray? = data): UserCredential =
    copy(userIndex = firstValue, userStatus = secondValue, userType = userType, userName = userName, data = bytes)

fun UserCredential.copy(index: Int, status: Int, type: Int, name: String): UserCredential =
    copy(userIndex = index, userStatus = status, userType = type, userName = name)

/** The PIN save's names: the user (pinDescribe), the credential's index, type, code and bytes, and the schedule's times. */
fun UserCredential.copy(
    pinDescribe: Int, pinCredential: Int = credentialIndex, pinIndex: Int = credentialType, pinCode: String = credentialData,
    pinValue: ByteArray? = data, userName: String = this.userName, userStatus: Int = this.userStatus,
    startHour: Int? = null, endHour: Int? = null,
    yearScheduleList: List<YearMonthDayHourMinute>? = null, weekScheduleList: List<WeekDayHourMinute>? = null,
): UserCredential = copy(
    userIndex = pinDescribe, credentialIndex = pinCredential, credentialType = pinIndex, credentialData = pinCode, data = pinValue,
    userName = userName, userStatus = userStatus, yeardayStruct = yearScheduleList ?: yeardayStruct,
    weekdayStruct = (weekScheduleList ?: weekdayStruct)?.map { it.copy(sH = startHour ?: it.sH, eH = endHour ?: it.eH) },
)

/** The scan's names: the loading dialog shows while it scans, and a failed scan counts as the lock's BLE link lost. */
fun app.usercode.AccessUiState.copy(isScanning: Boolean, sanitizeRedundantCode: Boolean = isBleDisconnect): app.usercode.AccessUiState =
    copy(isLoading = isScanning, isBleDisconnect = sanitizeRedundantCode, deviceType = deviceType)
