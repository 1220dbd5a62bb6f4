/*
 * Holds the state behind the lock's user-code list and detail screens: the lock's users and
 * credentials, the credential being edited, and all screen state in one AccessUiState flow. Form
 * setters copy currentUserCredential, push the copy into uiState and rerun validateCredential,
 * which decides whether save is enabled. Card, fingerprint and face credentials are enrolled on
 * the lock through wifiAccessRepository, and the lock's reports come back through
 * generateCredential97Data, which fills the form and stops the scan. Saving goes over BLE while
 * the connected flag is set and through the backend service otherwise, and each path then reloads
 * or patches the cached list.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usercode.copy
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.WeekdayStruct
import com.vellemex.ikeyconnect.ui.common.model.iot.YeardayStruct
import com.vellemex.ikeyconnect.ui.common.model.iot.toHex
import com.vellemex.ikeyconnect.v3.R
import app.ble.codec.bytesToHex
import app.ble.codec.bytesToString
import app.ble.endpoint.AccessType2
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.CredentialCommand as CredentialResponse
import app.ble.endpoint.CredentialType
import app.ble.endpoint.OccupancyState
import app.ble.endpoint.OperationResult
import app.ble.endpoint.TokenUpdateAction
import app.ble.endpoint.UserAbility
import app.ble.endpoint.UserCount
import app.ble.endpoint.WeekDay
import app.ble.flow.BleNotificationSource
import app.connection.MqttStatefulConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import app.wifi.user.SaveUserStateStarter
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.accessory.AllLock
import app.accessory.CredentialRepository
import app.accessory.LockProvider
import app.accessory.UserCredentialRepository
import app.usercode.AccessUiState
import app.error.ToastHttpException
import timber.log.Timber
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import app.wifi.user.addCredentialErrorHandler
import app.wifi.user.addUserErrorHandler2
import app.wifi.user.editUserErrorHandler3
import app.wifi.user.editCredentialProducer
import app.wifi.user.saveCredentialProducer
import app.wifi.user.saveUserAbility
import app.wifi.user.saveUserFlow
import com.vellemex.ikeyconnect.data.remote.api.StatusType
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Several methods dereference deviceId, lockCapability, wifiAccessRepository and
 * currentUserCredential with !!, so the caller must set these before invoking those methods.
 */
class WiFiVelnoNiaUserViewModel(
    val application: Application,
    val lockProvider: LockProvider,
    val iotService: SunionIotService,
    mqttStatefulConnection: MqttStatefulConnection,
    @JvmField
    val toastHttpException: ToastHttpException,
    val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
    val incomingSunionBleNotificationUseCase: BleNotificationSource,
    val bleCommandSender: UserCredentialRepository,
    val bleDeviceManager: CredentialRepository,
) : ViewModel() {

    /**
     * The single source of screen state. Every setter replaces it through update with a copy.
     * uiStateView and the getters further down expose this same flow object, not a read-only view.
     */
    @JvmField val uiState = MutableStateFlow(AccessUiState())
    @JvmField
    val uiStateView = uiState
    /**
     * Carries one-shot screen commands such as Beta. It has no replay, so an event emitted while
     * nothing collects is dropped rather than delivered later.
     */
    val eventFlow = MutableSharedFlow<WifiCommand>()
    val eventFlowView = eventFlow

    var deviceId: String? = null
    var userIndex: Int? = null
    @JvmField var firmwareModel: String? = null
    /** The lock's device type from the user-code route. */
    @JvmField var deviceType: Int? = null
    var deviceName: String? = null
    /**
     * When true, setAccessType stores the credential's index in _lastAccessIndex before a
     * fingerprint or face switch clears credentialData. getUserArray also copies the flag into the
     * UI state.
     */
    @JvmField var shouldRememberIndex = true
    private val _userCredentials = arrayListOf<UserCredentialGetResponse.UserCredential>()
    /**
     * Holds the last PIN format message from setCode. An all-digit code of another type leaves the
     * previous message unchanged, while non-digit data clears it.
     */
    private var _errorMessage: String = ""

    private val _credential97State =
        MutableStateFlow(CredentialResponse.CredentialData(-1, -1, -1, 0, byteArrayOf()))
    val credential97State = _credential97State
    /**
     * The last accepted lock report. generateCredential97Data restores the form from it when a
     * scan ends with EXIT. initDetail and newUserCredential reset it to null, so a new form does
     * not inherit an old scan.
     */
    var _lastCredential97Data: CredentialResponse.CredentialData? = null

    /**
     * The lock's credentials as last fetched. userCredentials is the same list, so getUserArray,
     * keepSavedCredential and freeCredentialIndex all see one mutable list, while the UI state
     * only ever receives a copy.
     */
    private val _cachedCredentials = ArrayList<UserCredentialGetResponse.UserCredential>()
    /** The lock's user credentials as the coroutine classes name them. */
    @JvmField val userCredentials: ArrayList<UserCredentialGetResponse.UserCredential> = _cachedCredentials

    @JvmField var currentUserCredential: UserCredentialGetResponse.UserCredential? = null
    /**
     * True while the form is a new user that has not been saved. In that state setAccessType
     * clears any data on a switch, deviceGetAccess sends 0xFFFF as the index, and saveUserToDevice
     * picks an add path instead of an edit.
     */
    var isPendingCredential = false
    /**
     * The lock connection used for enrollment, verification and BLE writes.
     * accessRepositoryCandidate reads and writes this same field.
     */
    var wifiAccessRepository: AllLock? = null
    var lockCapability: UserAbility? = null
    var deviceSettings: UserCount? = null
    var pendingIndex = 0

    var userCredentialJob: Job? = null
    @JvmField var bleConnectJob: Job? = null
    private var bleNotifyJob: Job? = null
    private var accessJob: Job? = null

    /**
     * The index reused for fingerprint and face enrollment while editing. It starts at 0xFFFF, the
     * same value deviceGetAccess sends for a new credential.
     */
    private var _lastAccessIndex = 0xFFFF
    /**
     * Backs both loadingState and bleConnectionState. saveUserToDevice treats true as connected
     * over BLE, and cancelBleJobs resets it to false.
     */
    private val _loadingState = MutableStateFlow(false)
    /**
     * Created with no capacity, so it is a rendezvous channel: each send suspends until a receiver
     * takes the value. declineCommand exposes it.
     */
    val commandChannel = Channel<Boolean>()
    var isConnected = false
    val mqttConnectionState = mqttStatefulConnection.connectionState

    /**
     * setAccessType removes and re-adds the single-entry (DISPOSABLE) option in this list in
     * place, then publishes the same list object in the UI state.
     */
    @JvmField val accessTypeOptions = arrayListOf(
        Pair(AccessType2.UNRESTRICTED.value, application.getString(R.string.permanent)),
        Pair(AccessType2.YEAR_DAY_SCHEDULE.value, application.getString(R.string.valid_time_range)),
        Pair(AccessType2.WEEK_DAY_SCHEDULE.value, application.getString(R.string.scheduled_entry)),
        Pair(AccessType2.DISPOSABLE.value, application.getString(R.string.single_entry))
    )
    /**
     * Each option pairs a CredentialType value with its localized label, the same Pair<Int,
     * String> shape as accessTypeOptions.
     */
    val pinOption = Pair(CredentialType.PIN.value, application.getString(R.string.access_code))
    val rfidOption = Pair(CredentialType.RFID.value, application.getString(R.string.access_card))
    val fingerprintOption = Pair(CredentialType.FINGERPRINT.value, application.getString(R.string.access_fingerprint))
    val faceOption = Pair(CredentialType.FACE.value, application.getString(R.string.access_face))
    /** The credential types the lock supports (pin, card, fingerprint, face), as getUserAbility publishes them in supportCredentialTypeList. */
    @JvmField val cachedCredentials = arrayListOf<Pair<Int, String>>()

    /**
     * Sets the toast before emitting Beta, so the message is already in the state when a collector
     * reacts to the event.
     */
    suspend fun showAdminCodeSetupFailure() {
        uiState.update {
            val message = application.getString(R.string.add_lock_admin_code_setup_fail_toast)
            it.copy(toastMessage = message)
        }
        eventFlow.emit(WifiCommand.Beta.INSTANCE)
    }

    /**
     * Removes the connection status observer that holdConnectionObserver may have added, then
     * cancels the BLE jobs and the request jobs.
     */
    override fun onCleared() {
        Timber.d("onCleared")
        heldConnection?.removeConnectionObservable()
        cancelBleJobs()
        cancelJobs()
    }

    /**
     * Reports whether another stored credential of the same type already equals some prefix of the
     * new data, from four characters up to the whole string. For data 123456 it checks 1234, 12345
     * and 123456, so a stored 1234 at a different index counts as a duplicate. Entries whose
     * credentialIndex equals the first argument are skipped. Data shorter than four characters
     * gives an empty range and returns false.
     */
    fun hasDuplicateCredential(userIndex: Int, credentialType: Int, credentialData: String): Boolean {
        for (length in 4..credentialData.length) {
            val subCredential = credentialData.substring(0, length)
            val hasDuplicate = _cachedCredentials
                .any {
                    (it.credentialIndex != userIndex && it.credentialType == credentialType && it.credentialData == subCredential)
                }
            if (hasDuplicate) return true
        }

        return false
    }

    /**
     * Switches the form to another credential type and adjusts the access-type options to match. A
     * new credential loses its data on any switch. An existing one keeps its data for PIN, card
     * and -1; for fingerprint or face the data is cleared after its index is remembered. Any type
     * other than PIN or -1 drops the single-entry option and starts an enrollment on the lock,
     * while PIN and -1 put the option back if it was missing.
     */
    fun setAccessType(accessType: Int) {
        val defaultAccessType = AccessType2.DISPOSABLE.value
        val defaultName = application.getString(R.string.single_entry)
        // Looked up in the published list; the result is -1 when the single-entry option is
        // already absent.
        val disposableAccessIndex = uiStateView.value.accessTypeOptions.indexOfFirst {
            it.first == defaultAccessType
        }
        // Only read by the log line below.
        val currentCredential97Data = _lastCredential97Data?.data?.let { bytesToString(it) }
        Timber.d(
            "setAccessType" +
                " accessType:$accessType currentCredential97Data:$currentCredential97Data _currentUserCredential:$currentUserCredential"
        )
        currentUserCredential = if (isPendingCredential) {
            currentUserCredential?.copy(credentialType = accessType, credentialData = "", data = byteArrayOf())
        } else {
            // -1 keeps the existing data, just as PIN and card do.
            if (accessType == CredentialType.PIN.value || accessType == CredentialType.RFID.value || accessType == -1) {
                currentUserCredential?.copy(
                    credentialType = accessType,
                    credentialData = currentUserCredential!!.credentialData,
                    data = currentUserCredential!!.data ?: byteArrayOf()
                )
            } else {
                if (shouldRememberIndex) {
                    // A numeric credentialData wins, then the credential index, then 0xFFFF. Data
                    // 7 gives 7, empty data with index 3 gives 3, and no credential at all gives
                    // 0xFFFF.
                    _lastAccessIndex = currentUserCredential?.credentialData?.toIntOrNull()
                        ?: (currentUserCredential?.credentialIndex ?: 0xFFFF)
                }
                currentUserCredential?.copy(credentialType = accessType, credentialData = "")
            }
        }
        // options is accessTypeOptions itself, so the removal and addition below change that list
        // in place.
        val options = accessTypeOptions
        if (accessType != CredentialType.PIN.value && accessType != -1) {
            if (disposableAccessIndex != -1) {
                options.removeAt(disposableAccessIndex)
            }
            // Waits for the first MQTT connection state, whose value is discarded, before asking
            // the lock to enroll. The launch returns at once, and any failure is only logged.
            flow { emit(mqttConnectionState.first()) }
                .flowOn(Dispatchers.IO)
                .onEach { deviceGetAccess(accessType) }
                .catch { Timber.e("setAccessType exception $it") }
                .launchIn(viewModelScope)
        } else if (disposableAccessIndex == -1) {
            // Re-adds the option removed by an earlier switch. It is appended, which matches its
            // original last position in accessTypeOptions.
            options.add(Pair(defaultAccessType, defaultName))
        }
        uiState.update {
            it.copy(
                currentUserCredential = currentUserCredential,
                accessTypeOptions = options
            )
        }
        // Rechecked after every switch, because the credential rules in validateCredential depend
        // on the type.
        validateCredential()
    }

    /**
     * userType holds one of the AccessType2 values that validateCredential checks. Choosing one
     * also closes the type list and marks the user info as changed.
     */
    fun setUserType(userType: Int) {
        currentUserCredential = currentUserCredential!!.copy(userType = userType)
        uiState.update { it.copy(currentUserCredential = currentUserCredential, isUserInfoChanged = true) }
        setTypeListVisible(false)
        validateCredential()
    }

    /**
     * Every edit sets isUserInfoChanged; validateCredential needs that flag before it leaves save
     * enabled.
     */
    fun setUserName(userName: String) {
        currentUserCredential = currentUserCredential!!.copy(userName = userName)
        uiState.update { it.copy(currentUserCredential = currentUserCredential, isUserInfoChanged = true) }
        validateCredential()
    }

    fun setTypeListVisible(visible: Boolean) {
        uiState.update { it.copy(isShowTypeList = visible) }
    }

    /**
     * Resets the enrollment-started flag that deviceGetAccess sets, and only writes the state when
     * the flag is currently set.
     */
    fun clearOperationFlag() {
        if (uiStateView.value.isGetCredential97) {
            uiState.update {
                it.copy(
                    isGetCredential97 = false
                )
            }
        }
    }

    /**
     * Replaces the whole yearday list with one entry holding the new start and the existing end.
     * yeardayStruct must have at least one entry, or the [0] lookup throws.
     */
    fun setYeardayStart(timeStamp: Long) {
        currentUserCredential = currentUserCredential!!.copy(
            userType = currentUserCredential!!.userType,
            yeardayStruct = arrayListOf(
                YeardayStruct(
                    start = timeStamp,
                    end = currentUserCredential!!.yeardayStruct!![0].end
                )
            )
        )
        uiState.update { it.copy(currentUserCredential = currentUserCredential, isUserInfoChanged = true) }
        validateCredential()
    }

    /**
     * Works like setYeardayStart for the end. An end before the start is still stored: the
     * wrong-date toast is only a warning, and validateCredential is what disables save.
     */
    fun setYeardayEnd(timeStamp: Long) {
        currentUserCredential = currentUserCredential!!.copy(
            userType = currentUserCredential!!.userType,
            yeardayStruct = arrayListOf(
                YeardayStruct(
                    start = currentUserCredential!!.yeardayStruct!![0].start,
                    end = timeStamp
                )
            )
        )
        uiState.update { it.copy(currentUserCredential = currentUserCredential, isUserInfoChanged = true) }

        if (currentUserCredential!!.yeardayStruct!![0].start > currentUserCredential!!.yeardayStruct!![0].end) {
            uiState.update { val message = application.getString(R.string.date_selection_wrong_message)
                it.copy(
                    toastMessage = message
                )}
        }

        validateCredential()
    }

    /**
     * Toggles the day at [position] in the 7-bit weekday mask of the current schedule.
     */
    fun setWeekDay(position: Int) {
        // dM is read from the first entry and edited as a binary string in which index 0 is the
        // most significant of seven bits.
        val dM = currentUserCredential!!.weekdayStruct!![0].dM
        val dMStr = dM.toString(2)
        // Padding to seven digits lets positions 0 to 6 map to fixed bits; mask 5 becomes 0000101.
        val dMStr2 = dMStr.padStart(7, '0').trim()
        Timber.d("setWeekDay: $position weekDay: $dMStr2")
        // Rebuilds the string, flipping only the character at position. For mask 0000101, position
        // 0 gives 1000101 and position 5 gives 0000111.
        val newWeekDayStr: String = StringBuilder().apply {
            for (i in 0 until dMStr2.length) {
                if (i == position) {
                    if (dMStr2[i] == '0') append("1") else if (dMStr2[i] == '1') {
                        append("0")
                    }
                } else {
                    append(dMStr2[i])
                }
            }
        }.toString()
        // Parses the binary string back, so 1000101 becomes 69 and 0000111 becomes 7.
        val newWeekDayDM = Integer.parseInt(newWeekDayStr.trim(), 2)
        Timber.d("newWeekDayStr: $newWeekDayStr, dM:$newWeekDayDM")
        val newWeekdayStruct: ArrayList<WeekdayStruct> = ArrayList()
        // lockCapability must be set here. Matter locks keep one entry per day with its own
        // status, so the mask is spread across the entries; other locks store the whole mask in
        // every entry.
        if (lockCapability!!.isMatter) {
            // One entry per day, the day being enabled when its bit is set
            for (i in currentUserCredential!!.weekdayStruct!!.indices) {
                // Entry i reads bit i of the new mask counted from the left, so with 1000101
                // entries 0, 4 and 6 become enabled and the rest become available.
                val weekDay = newWeekDayDM.toString(2).padStart(7, '0').getOrNull(i)?.digitToInt()
                newWeekdayStruct.add(
                    WeekdayStruct(
                        if (weekDay == 1) {
                            OccupancyState.OCCUPIED_ENABLED.value
                        } else {
                            OccupancyState.AVAILABLE.value
                        },
                        WeekDay.values()[i].value,
                        currentUserCredential!!.weekdayStruct!![i].sH,
                        currentUserCredential!!.weekdayStruct!![i].sM,
                        currentUserCredential!!.weekdayStruct!![i].eH,
                        currentUserCredential!!.weekdayStruct!![i].eM
                    )
                )
            }
        } else {
            // Each entry keeps its status and times; only the mask is replaced.
            for (i in currentUserCredential!!.weekdayStruct!!.indices) {
                newWeekdayStruct.add(
                    WeekdayStruct(
                        currentUserCredential!!.weekdayStruct!![i].status,
                        newWeekDayDM,
                        currentUserCredential!!.weekdayStruct!![i].sH,
                        currentUserCredential!!.weekdayStruct!![i].sM,
                        currentUserCredential!!.weekdayStruct!![i].eH,
                        currentUserCredential!!.weekdayStruct!![i].eM
                    )
                )
            }
        }
        currentUserCredential = currentUserCredential!!.copy(weekdayStruct = newWeekdayStruct)
        uiState.update { it.copy(currentUserCredential = currentUserCredential, isUserInfoChanged = true) }
        validateCredential()
    }

    /**
     * start counts 15-minute slots from midnight: slot 38 is 570 minutes, giving hour 9 and minute
     * 30. The same start time is written into every entry, keeping each entry's days and status.
     */
    fun setWeekdayStart(start: Int) {
        val hour = start * 15 / 60
        val minute = (start * 15) % 60
        Timber.d("start: $start hour: $hour minute: $minute")
        val newWeekdayStruct: ArrayList<WeekdayStruct> = ArrayList()
        for (i in currentUserCredential!!.weekdayStruct!!.indices) {
            newWeekdayStruct.add(
                WeekdayStruct(
                    currentUserCredential!!.weekdayStruct!![i].status,
                    currentUserCredential!!.weekdayStruct!![i].dM,
                    hour,
                    minute,
                    currentUserCredential!!.weekdayStruct!![i].eH,
                    currentUserCredential!!.weekdayStruct!![i].eM
                )
            )
        }
        currentUserCredential = currentUserCredential!!.copy(weekdayStruct = newWeekdayStruct)
        uiState.update { it.copy(currentUserCredential = currentUserCredential, isUserInfoChanged = true) }
        validateCredential()
    }

    /**
     * Works like setWeekdayStart for the end time. Slot 0 gives 00:00, which both the check below
     * and validateCredential accept as an end.
     */
    fun setWeekdayEnd(end: Int) {
        val hour = end * 15 / 60
        val minute = (end * 15) % 60
        Timber.d("end: $end hour: $hour minute: $minute")
        val newWeekdayStruct: ArrayList<WeekdayStruct> = ArrayList()
        for (i in currentUserCredential!!.weekdayStruct!!.indices) {
            newWeekdayStruct.add(
                WeekdayStruct(
                    currentUserCredential!!.weekdayStruct!![i].status,
                    currentUserCredential!!.weekdayStruct!![i].dM,
                    currentUserCredential!!.weekdayStruct!![i].sH,
                    currentUserCredential!!.weekdayStruct!![i].sM,
                    hour,
                    minute
                )
            )
        }
        // Start time as a count of 15-minute slots
        val sh_m = (currentUserCredential!!.weekdayStruct!![0].sH * 60) / 15 + currentUserCredential!!.weekdayStruct!![0].sM / 15
        // Compares slots, not clock times. With a start of 9:30 (slot 38), any end below slot 38
        // other than 0 shows the wrong-date toast, and the new end is still stored below.
        if (sh_m > end && end != 0) {
            uiState.update { val message = application.getString(R.string.date_selection_wrong_message)
                it.copy(
                    toastMessage = message
                )}
        }

        currentUserCredential = currentUserCredential!!.copy(weekdayStruct = newWeekdayStruct)
        uiState.update { it.copy(currentUserCredential = currentUserCredential, isUserInfoChanged = true) }
        validateCredential()
    }

    /**
     * An unset start, stored as 0, gets a reminder toast before the form is rechecked.
     */
    fun validateYeardayStart() {

        if (currentUserCredential!!.yeardayStruct!![0].start == 0L) {
            uiState.update { val message = application.getString(R.string.user_code_start_time_remind)
                it.copy(
                    toastMessage = message
                )}
        }
        validateCredential()
    }

    /**
     * Asks the lock to start enrolling a card, fingerprint or face; any other type returns without
     * launching anything. The index is 0xFFFF for a new credential, the credential's own index for
     * a card, and _lastAccessIndex for fingerprint and face. Success only sets isGetCredential97;
     * the credential itself arrives later through generateCredential97Data.
     */
    fun deviceGetAccess(accessData: Int) {
        val getCommandIndex = if (isPendingCredential) {
            0xFFFF
        } else if (accessData != CredentialType.FINGERPRINT.value && accessData != CredentialType.FACE.value) {
            currentUserCredential!!.credentialIndex
        } else {
            _lastAccessIndex
        }
        val accessFlow = when (accessData) {
            CredentialType.RFID.value -> {
                flow { emit(wifiAccessRepository!!.startCardEnroll(getCommandIndex)) }
                    .map { uiState.update { it.copy(isGetCredential97 = true) } }
                    .catch { e -> showGetAccessError(e) }
            }

            CredentialType.FINGERPRINT.value -> {
                flow { emit(wifiAccessRepository!!.startFingerprintEnroll(getCommandIndex)) }
                    .map { uiState.update { it.copy(isGetCredential97 = true) } }
                    .catch { e -> showGetAccessError(e) }
            }

            CredentialType.FACE.value -> {
                flow { emit(wifiAccessRepository!!.startFaceEnroll(getCommandIndex)) }
                    .map { uiState.update { it.copy(isGetCredential97 = true) } }
                    .catch { e -> showGetAccessError(e) }
            }

            else -> return
        }
        // Runs the repository call on the IO dispatcher and returns at once. Errors become a toast
        // through the catch in each branch.
        accessFlow.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Uses the exception's own message, and falls back to the generic connection failure text only
     * when the exception has none.
     */
    private fun showGetAccessError(e: Throwable) {
        Timber.e("deviceGetAccess exception $e")
        uiState.update {
            val message = e.message ?: application.getString(R.string.connect_to_wifi_state_failed)
            it.copy(toastMessage = message)
        }
    }

    /**
     * Asks the lock to stop enrolling at index accessData; any other type returns without making a
     * call.
     */
    fun deviceExitAccess(accessType: Int, accessData: Int) {
        val accessFlow = when (accessType) {
            CredentialType.RFID.value -> {
                // onCompletion sits before catch, so the waiting and device dialogs close whether
                // the stop succeeds or throws.
                flow { emit(wifiAccessRepository!!.stopCardEnroll(accessData)) }
                    .map { Timber.d("deviceExitAccess: $it") }
                    .onStart { Timber.d("deviceExitAccess start") }
                    .onCompletion { uiState.update { it.copy(isWaitingForDevice = false, isShowDeviceDialog = false) } }
                    .catch { Timber.e("deviceExitAccess exception $it") }
            }

            CredentialType.FINGERPRINT.value -> {
                flow { emit(wifiAccessRepository!!.stopFingerprintEnroll(accessData)) }
                    .map { Timber.d("deviceExitAccess: $it") }
                    .onStart { Timber.d("deviceExitAccess start") }
                    .onCompletion { uiState.update { it.copy(isWaitingForDevice = false, isShowDeviceDialog = false) } }
                    .catch { Timber.e("deviceExitAccess exception $it") }
            }

            CredentialType.FACE.value -> {
                flow { emit(wifiAccessRepository!!.stopFaceEnroll(accessData)) }
                    .map { Timber.d("deviceExitAccess: $it") }
                    .onStart { Timber.d("deviceExitAccess start") }
                    .onCompletion { uiState.update { it.copy(isWaitingForDevice = false, isShowDeviceDialog = false) } }
                    .catch { Timber.e("deviceExitAccess exception $it") }
            }

            else -> return
        }
        accessFlow.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * The only place that writes isButtonEnabled. validateCredential may call it more than once,
     * and the last call wins.
     */
    fun setInputValid(status: Boolean) {
        uiState.update { it.copy(isButtonEnabled = status)}
    }

    /**
     * Decides whether save is enabled in three stages: a user name must be set, the credential
     * must fit its type, and the access rule must be complete. A failing stage returns early with
     * false. A passing rule sets true, but the final check turns it back to false until the user
     * info or the credential has changed, so an untouched form cannot be saved.
     */
    fun validateCredential() {

        if (currentUserCredential!!.userName.isEmpty()) {
            setInputValid(false)
            return
        }
        when (currentUserCredential!!.credentialType) {
            CredentialType.PIN.value -> {
                // A PIN needs at least four characters here. The eight-character upper bound only
                // produces a message in setCode.
                if (currentUserCredential!!.credentialData.length < 4) {
                    setInputValid(false)
                    return
                } else if (currentUserCredential!!.credentialData.isEmpty()) {
                    setInputValid(false)
                    return
                }
            }

            CredentialType.RFID.value -> {
                if (currentUserCredential!!.credentialData.isEmpty()) {
                    setInputValid(false)
                    return
                }
            }

            // For a new fingerprint or face, the data must be exactly the string 100, the same
            // value at which generateCredential97Data stops the scan. An existing one may have
            // empty data, but any other non-empty value fails.
            CredentialType.FINGERPRINT.value, CredentialType.FACE.value -> {

                if (isPendingCredential) {
                    if (currentUserCredential!!.credentialData != "100") {
                        setInputValid(false)
                        return
                    } else if (currentUserCredential!!.credentialData.isEmpty()) {
                        setInputValid(false)
                        return
                    }
                }
                if (!isPendingCredential) {
                    if (currentUserCredential!!.credentialData.isNotEmpty()) {
                        if (currentUserCredential!!.credentialData != "100") {
                            setInputValid(false)
                            return
                        }
                    }
                }
            }

            else -> {
                setInputValid(false)
                return
            }
        }
        // userType holds the AccessType2 rule; unrestricted and single entry need nothing more.
        when (currentUserCredential!!.userType) {
            AccessType2.UNRESTRICTED.value, AccessType2.DISPOSABLE.value -> {
                setInputValid(true)
            }

            AccessType2.WEEK_DAY_SCHEDULE.value -> {
                // Times are compared as counts of 15-minute slots
                val sh_m= (currentUserCredential!!.weekdayStruct!![0].sH * 60)/15 + currentUserCredential!!.weekdayStruct!![0].sM/15
                // With a start of 9:00 (slot 36), an end of 8:45 (slot 35) fails, and so does an
                // end of 9:00, because the end must be strictly later. An end of slot 0 passes.
                val eh_m= (currentUserCredential!!.weekdayStruct!![0].eH * 60)/15 + currentUserCredential!!.weekdayStruct!![0].eM/15

                // The first entry's dM must be non-zero.
                if (currentUserCredential!!.weekdayStruct!![0].dM == 0) {
                    setInputValid(false)
                    return
                }
                if (eh_m <= sh_m && eh_m != 0) {
                    setInputValid(false)
                    return
                }
                setInputValid(true)
            }

            // Both dates must be set, meaning non-zero, and the start must be strictly before the
            // end; equal timestamps fail.
            AccessType2.YEAR_DAY_SCHEDULE.value -> {
                if (currentUserCredential!!.yeardayStruct!![0].start == 0L) {
                    setInputValid(false)
                    return
                }

                if (currentUserCredential!!.yeardayStruct!![0].end == 0L) {
                    setInputValid(false)
                    return
                }
                if (currentUserCredential!!.yeardayStruct!![0].start >= currentUserCredential!!.yeardayStruct!![0].end) {
                    setInputValid(false)
                    return
                }
                setInputValid(true)
            }

            else -> {
                setInputValid(false)
            }
        }
        // Nothing has been edited yet
        if (!uiStateView.value.isUserInfoChanged && !uiStateView.value.isCredentialChanged) {
            setInputValid(false)
        }
    }

    /**
     * Puts a code into the form. A card's bytes become a hex string, and any other type's bytes
     * are read as text; the raw bytes stay in data for the BLE writes. An all-digit PIN outside 4
     * to 8 characters gets the length message, and an empty PIN counts as all digits, so it gets
     * the message too. Setting a code also clears the duplicate flag.
     */
    fun setCode(code: ByteArray) {
        val credentialData: String = if (currentUserCredential?.credentialType == CredentialType.RFID.value) {
            bytesToHex(code)
        } else {
            bytesToString(code)
        }
        Timber.d("setCode: $credentialData")
        var digitCheck = true
        for (digit in credentialData) {
            if (!Character.isDigit(digit)) {
                digitCheck = false
                break
            }
        }

        if (digitCheck) {
            if (currentUserCredential!!.credentialType == CredentialType.PIN.value) {
                _errorMessage = if (credentialData.length < 4 || credentialData.length > 8) {
                    application.getString(R.string.global_pin_code_length)
                } else {
                    ""
                }
            }
        } else {
            // Non-digit data clears the message; the length rule applies only to digit-only PINs.
            _errorMessage = ""
        }
        currentUserCredential = currentUserCredential?.copy(credentialData = credentialData, data = code)
        uiState.update {
            it.copy(
                currentUserCredential = currentUserCredential,
                errorMessage = _errorMessage,
                isCodeDuplicated = false,
                isCredentialChanged = true
            )
        }
        validateCredential()
    }

    /**
     * Loads an existing credential into the form. setAccessType also refreshes the options and may
     * start an enrollment for a card, fingerprint or face. The state copy after it clears both
     * change flags, so the final validateCredential disables save until the user edits something.
     */
    fun initDetail(userCredential: UserCredentialGetResponse.UserCredential) {
        Timber.d("initDetail $deviceId $userIndex $userCredential")
        isPendingCredential = false
        _lastCredential97Data = null
        currentUserCredential = userCredential
        // The validateCredential inside this call still sees the previous form's change flags;
        // only the call at the end of initDetail decides the button.
        setAccessType(userCredential.credentialType)
        uiState.update {
            it.copy(
                isPendingCredential = isPendingCredential,
                currentUserCredential = currentUserCredential,
                isCodeDuplicated = false,
                isUserInfoChanged = false,
                isCredentialChanged = false
            )
        }
        validateCredential()
    }

    // Generate Credential97Data
    fun generateCredential97Data(credential97: CredentialResponse.CredentialData) {
        Timber.d(
            "generateCredential97Data" +
                " credential97: $credential97"
        )

        // Handles one report from the lock during enrollment. A report with state 0 or empty data
        // carries no credential: on EXIT the form gets back the last accepted data, and a
        // FULL_FAIL status shows the storage-full toast. Otherwise a card is stored, checked for
        // duplicates, and the scan is stopped. A fingerprint or face is stored only when its
        // status is 1, and the scan stops on an error or when the data reads 100.
        when (credential97.type) {
            CredentialType.RFID.value -> {
                if (credential97.state == 0 || bytesToHex(credential97.data).isBlank()) {
                    // EXIT restores the form from _lastCredential97Data, so ending the scan keeps
                    // the card that was read; with no earlier report the data becomes empty.
                    if (credential97.state == TokenUpdateAction.EXIT.value) {
                        currentUserCredential = currentUserCredential!!.copy(
                            credentialIndex = currentUserCredential!!.credentialIndex,
                            credentialType = credential97.type,
                            credentialData = _lastCredential97Data?.data?.let { bytesToHex(it) }
                                ?: "",
                            data = _lastCredential97Data?.data ?: byteArrayOf()
                        )
                        uiState.update {
                            it.copy(
                                currentUserCredential = currentUserCredential,
                                isWaitingForDevice = false,
                                isShowDeviceDialog = false
                            )
                        }
                    }
                    if (credential97.status == OperationResult.FULL_FAIL.value) {
                        val addAccessErrorMessage = application.getString(R.string.add_access_full)
                        uiState.update { it.copy(toastMessage = addAccessErrorMessage) }
                    }
                    return
                }
                // Remembered before setCode, so a later EXIT report can restore it.
                _lastCredential97Data = credential97
                // Checked against the cached list before setCode, using the same hex form that
                // setCode stores for a card.
                val isDuplicated = hasDuplicateCredential(credential97.index, credential97.type, bytesToHex(credential97.data))
                setCode(credential97.data)
                // Set after setCode, which resets isCodeDuplicated; in the other order the flag
                // would be cleared again. Save is then disabled even if setCode's validation
                // enabled it.
                if (isDuplicated) {
                    uiState.update { it.copy(isCodeDuplicated = true) }
                    setInputValid(false)
                }
                // The scan is stopped after every accepted card report.
                deviceExitAccess(credential97.type, credential97.index)
            }

            CredentialType.FINGERPRINT.value, CredentialType.FACE.value -> {
                if (credential97.state == 0 || bytesToString(credential97.data).isBlank()) {
                    if (credential97.state == TokenUpdateAction.EXIT.value) {
                        currentUserCredential = currentUserCredential!!.copy(
                            credentialIndex = currentUserCredential!!.credentialIndex,
                            credentialType = credential97.type,
                            credentialData = _lastCredential97Data?.data?.let { bytesToString(it) }
                                ?: "",
                            data = _lastCredential97Data?.data ?: byteArrayOf()
                        )
                        uiState.update {
                            it.copy(
                                currentUserCredential = currentUserCredential,
                                isWaitingForDevice = false,
                                isShowDeviceDialog = false
                            )
                        }
                    }
                    if (credential97.status == OperationResult.FULL_FAIL.value) {
                        val addAccessErrorMessage = application.getString(R.string.add_access_full)
                        uiState.update { it.copy(toastMessage = addAccessErrorMessage) }
                    }
                    return
                }
                // A status other than 1 is shown as a toast with the data in hex, and the scan
                // stops.
                if (credential97.status != 1) {
                    uiState.update { it.copy(toastMessage = credential97.data.toHex()) }
                    deviceExitAccess(credential97.type, credential97.index)
                } else {
                    _lastCredential97Data = credential97
                    setCode(credential97.data)
                }
                // Data reading 100 ends the scan.
                if (bytesToString(credential97.data) == "100") {
                    deviceExitAccess(credential97.type, credential97.index)
                }
            }

            else -> {}
        }
    }

    /**
     * Stops the BLE connection and notification jobs, releases the lock connection and clears the
     * connected flag, so saveUserToDevice uses the backend afterwards. wifiAccessRepository must
     * be set when this runs.
     */
    fun cancelBleJobs() {
        Timber.d("cancelBleJobs()")
        bleConnectJob?.cancel()
        bleNotifyJob?.cancel()
        wifiAccessRepository!!.release()
        _loadingState.value = false
    }

    /**
     * Cancels userCredentialJob and accessJob; the safe calls skip whichever is null.
     */
    fun cancelJobs() {
        Timber.d("cancelJobs()")
        userCredentialJob?.cancel()
        accessJob?.cancel()
    }

    /**
     * Clears the toast by writing an empty message.
     */
    fun clearErrorMessage() {
        uiState.update { it.copy(toastMessage = "") }
    }

    /**
     * Reloads the lock's credentials from the backend. The cache is cleared first, so if the
     * request fails, the first catch ends the flow normally and onCompletion publishes an empty
     * list. The UI state receives a copy, not the cache itself. For locks whose firmware supports
     * offline access, the list is then written to the local database, followed by each
     * credential's entities.
     */
    fun getUserArray() {
        _cachedCredentials.clear()
        flow { emit(iotService.getUserCredential(deviceId!!)) }
            .catch { Timber.e("getUserArray exception $it") }
            .map { response -> _cachedCredentials.addAll(response.userCredential.orEmpty()) }
            .catch { Timber.e("getUserArray exception $it") }
            .onStart { uiState.update { it.copy(isLoading = true) } }
            .onCompletion {
                uiState.update {
                    it.copy(
                        isLoading = false,
                        shouldRememberIndex = shouldRememberIndex,
                        userCredentials = ArrayList(_cachedCredentials)
                    )
                }
                if (FirmwareModels.supportOfflineAccessFirmwareModels().contains(firmwareModel)) {
                    // The Matter flag is passed along; a null lockCapability counts as not Matter.
                    flow { emit(bleCommandSender.saveUserCredentials(deviceId!!, lockCapability?.isMatter == true, _cachedCredentials)) }
                        .catch { Timber.e("saveUserCredentialListToDatabase exception $it") }
                        .onEach { Timber.d("saveUserCredentialListToDatabase: $it") }
                        // then its credentials, which the users' table does not hold
                        .onEach { app.wifi.user.SaveCredentialEntitiesWriter(this@WiFiVelnoNiaUserViewModel)(it) }
                        .catch { Timber.e("saveUserCredentialListToDatabase exception $it") }
                        .flowOn(Dispatchers.IO)
                        .launchIn(viewModelScope)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Closes the confirmation dialog, deletes the credential through the backend, then reloads the
     * list with getUserArray. onCompletion clears loading before catch runs, so on failure the
     * spinner is already gone when the toast and Beta appear.
     */
    fun deleteUser(userCredential: UserCredentialGetResponse.UserCredential) {
        uiState.update { it.copy(isShowDeleteDialog = false) }
        flow {
            emit(
                iotService.deleteUserCredential(
                    deviceId!!,
                    userCredential.userIndex,
                    userCredential.credentialIndex
                )
            )
        }
            .map { getUserArray() }
            .onStart { uiState.update { it.copy(isLoading = true) } }
            .onCompletion { uiState.update { it.copy(isLoading = false) } }
            .catch {
                // A failed delete only shows the toast and emits Beta; the list is not reloaded.
                Timber.e("deleteUser exception $it")
                uiState.update { state ->
                    val message = application.getString(R.string.delete_user_code_fail_toast)
                    state.copy(toastMessage = message)
                }
                eventFlow.emit(WifiCommand.Beta.INSTANCE)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Sets the user's status to enabled or disabled. The change counts as user info, so save can
     * become enabled.
     */
    fun enableUser(enable: Boolean) {
        val ability = if (enable) OccupancyState.OCCUPIED_ENABLED.value else OccupancyState.OCCUPIED_DISABLED.value
        currentUserCredential = currentUserCredential!!.copy(userStatus = ability)
        Timber.d(
            "enableUser:" +
                " $enable" +
                " enable:" +
                "$ability currentUserCredential:$currentUserCredential"
        )
        uiState.update { it.copy(currentUserCredential = currentUserCredential, isUserInfoChanged = true) }
        validateCredential()
    }

    /**
     * Only hides the delete dialog and leaves all other state unchanged.
     */
    fun resetDialogState() {
        uiState.update { it.copy(isShowDeleteDialog = false) }
    }


    /**
     * The list's add: a new enabled, unrestricted user in the lowest free user slot (the admin code's 65535 is none),
     * whose credential the detail saves as new once its type is chosen (setAccessType).
     */
    fun newUserCredential() {
        // Marked pending first, so setAccessType and saveUserToDevice treat the form as a new
        // user.
        isPendingCredential = true
        _lastCredential97Data = null
        // The user index is the lowest free value in 1 to size+1. With users 1, 2 and 4 the range
        // is 1..4 and 3 is picked; with 1, 2 and 3 it is 4. n entries can fill at most n of the
        // n+1 values, so first always finds one.
        currentUserCredential = UserCredentialGetResponse.UserCredential(
            userIndex = (1.._cachedCredentials.size + 1).first { slot -> _cachedCredentials.none { it.userIndex == slot } },
            userName = "",
            userStatus = OccupancyState.OCCUPIED_ENABLED.value,
            userType = AccessType2.UNRESTRICTED.value,
            credentialRule = 0,
            credentialIndex = 0,
            credentialType = CredentialType.PIN.value,
            credentialData = "",
            // The schedule editors start from an empty range and no days: one entry a day where the
            // lock keeps a status a day (Matter), else one entry with the days' mask.
            weekdayStruct = if (lockCapability?.isMatter == true) {
                // Seven entries, each available, each carrying its day value from WeekDay.
                WeekDay.values().take(7).map { WeekdayStruct(OccupancyState.AVAILABLE.value, it.value) }
            } else {
                listOf(WeekdayStruct())
            },
            yeardayStruct = listOf(YeardayStruct()),
        )
        // Only isUserInfoChanged is reset here; isCredentialChanged keeps its previous value.
        uiState.update {
            it.copy(isPendingCredential = true, currentUserCredential = currentUserCredential, isCodeDuplicated = false, isUserInfoChanged = false)
        }
    }

    /**
     * The detail's save. While the lock is connected over BLE (connectBleDeviceAndScan) the user is
     * written to the lock; else it goes through the backend (user-credential/update), whose API
     * portal reports the lock's answer. On success Alpha (or SaveSuccess) takes the screen back to
     * the list; a refused write shows the setup failure.
     */
    fun saveUserToDevice() {
        // Does nothing when no form is loaded.
        val credential = currentUserCredential ?: return
        // BLE is used whenever the connected flag is true; the pending flag then chooses between
        // add and edit.
        val steps = when {
            bleConnectionState.value && isPendingCredential -> addUserOverBle(credential)
            bleConnectionState.value -> editUserOverBle(credential)
            isPendingCredential -> addUserThroughBackend(credential)
            else -> editUserThroughBackend(credential)
        }
        // Returns immediately; results arrive through the state and events that each chain sets.
        steps.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /** The lowest credential index that no listed credential takes. */
    private fun freeCredentialIndex() = (1..userCredentials.size + 1).first { index -> userCredentials.none { it.credentialIndex == index } }

    /**
     * Builds only the user part of the request. The credential fields stay at their defaults, and
     * editUserThroughBackend adds them with copy.
     */
    private fun userRequest(action: UserCredentialAction, credential: UserCredentialGetResponse.UserCredential) =
        UserCredentialUpdateRequest.UserCredential(
            action = action.value, userIndex = credential.userIndex, userName = credential.userName, userStatus = credential.userStatus,
            userType = credential.userType, credentialRule = credential.credentialRule,
            weekdayStruct = credential.weekdayStruct, yeardayStruct = credential.yeardayStruct,
        )

    /** A new user (CreateUser), then its credential in the lowest free index (SaveUserCredentialFlow: CreateCredential). */
    @Suppress("UNCHECKED_CAST")
    private fun addUserThroughBackend(credential: UserCredentialGetResponse.UserCredential): Flow<Unit> {
        // The IntRefs are shared mutable holders, so the save chain and later steps read and
        // update the same user and credential index.
        val userId = Ref.IntRef().apply { element = credential.userIndex }
        val nextIndex = Ref.IntRef().apply { element = freeCredentialIndex() }
        // Creates the user; the response is discarded, so this flow only signals that the call
        // finished.
        val created = flow(app.wifi.user.UpdateCredentialSuspend(this, userRequest(UserCredentialAction.CreateUser.INSTANCE, credential))).map { }
        // On success the form stops being pending and the list is reloaded from the backend.
        return app.wifi.user.SaveUserCredentialFlow(credential.credentialType, this, credential.credentialData, nextIndex, userId, created)
            .onEach { isPendingCredential = false; getUserArray() }
            .onStart(app.wifi.user.SaveUserToDevice18Coroutine(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(app.wifi.user.SaveUserResetCollector(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch { addCredentialErrorHandler(this@WiFiVelnoNiaUserViewModel, it) }
    }

    /** An existing user's credential and schedules written back (UpdateCredential), then the user itself (SaveUserFlow2). */
    @Suppress("UNCHECKED_CAST")
    private fun editUserThroughBackend(credential: UserCredentialGetResponse.UserCredential): Flow<Unit> {
        // Sends the same user fields plus the credential's index, type and data, as an
        // UpdateCredential action.
        val written = userRequest(UserCredentialAction.UpdateCredential.INSTANCE, credential).copy(
            credentialIndex = credential.credentialIndex, credentialType = credential.credentialType, credentialData = credential.credentialData,
        )
        // Index and status are passed as lambdas over the captured credential; after success the
        // list is reloaded.
        return app.wifi.user.SaveUserFlow2(credential.userType, this, credential.userName, { credential.userIndex }, { credential.userStatus },
            flow(app.wifi.user.UpdateCredentialSuspend(this, written)).map { })
            .onEach { getUserArray() }
            .onStart(app.wifi.user.SaveUserStateReset(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(app.wifi.user.SaveUserErrorReset(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch { editUserErrorHandler3(this@WiFiVelnoNiaUserViewModel, it) }
    }

    /**
     * Converts the form's schedules to the BLE schedule types; null lists become empty ones.
     */
    private fun lockWeek(credential: UserCredentialGetResponse.UserCredential) =
        credential.weekdayStruct.orEmpty().map { WeekDaySchedule(it.status, it.dM, it.sH, it.sM, it.eH, it.eM) }
    private fun lockYear(credential: UserCredentialGetResponse.UserCredential) =
        credential.yeardayStruct.orEmpty().map { YearDaySchedule(it.status, it.start, it.end) }

    /**
     * A new user on the lock (addUser, 0x92), then its credential: a PIN written in the lowest free
     * slot, a card, fingerprint or face enrolled as the lock read it (CredentialCheckFlow). UserSaveFlow
     * keeps it, or deletes the user again when the credential is refused.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addUserOverBle(credential: UserCredentialGetResponse.UserCredential): Flow<Unit> {
        // slot starts at the lowest free credential index and is read again as each result passes,
        // so a change made by the chain is picked up.
        val userId = Ref.IntRef().apply { element = credential.userIndex }
        val slot = Ref.IntRef().apply { element = freeCredentialIndex() }
        val userRecord = qh.y_2().apply { s = credential.userIndex }
        val credentialRecord = qh.y_2()
        // Uses the bytes stored by setCode; a form without them sends an empty code.
        val code = credential.data ?: ByteArray(0)
        val week = lockWeek(credential)
        val year = lockYear(credential)
        // A null or false result from the user write both count as not stored.
        val added = saveUserAbility(userId, credential.userName, credential.userStatus, credential.userType,
            credential.credentialRule, week, year).map { it == true }
        val enrolled = if (credential.credentialType == CredentialType.PIN.value) {
            // && short-circuits, so the PIN is only enrolled when the user write succeeded.
            added.map { stored ->
                stored && wifiAccessRepository!!.credentialUseCase.enrollCredential(userId.element,
                    CredentialDetail(slot.element, type = CredentialType.PIN.value, code = code))
            }
        } else {
            // Card, fingerprint and face go through CredentialCheckFlow with the code already read
            // and the shared index holders.
            app.wifi.user.CredentialCheckFlow(added, this, userId, credential.userName, credential.userType, credential.credentialRule,
                credential.userStatus, credential.weekdayStruct.orEmpty() as List<UserCredentialGetResponse.UserCredential>,
                credential.yeardayStruct.orEmpty() as List<UserCredentialGetResponse.UserCredential>, slot, credential.credentialType, code)
        }
        // Each result copies slot's current value into the credential record before UserSaveFlow
        // sees it. The list is patched only when the form's credential index matches that slot.
        return app.wifi.user.UserSaveFlow(credential.credentialType, this, credential.credentialData, userRecord, credentialRecord,
            enrolled.onEach { credentialRecord.s = slot.element }, code)
            .onEach { if (currentUserCredential?.credentialIndex == slot.element) { isPendingCredential = false; keepSavedCredential() } }
            .onStart(app.wifi.user.SaveUserStateStarter(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(app.wifi.user.SaveUserStateReporter(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch { addUserErrorHandler2(this@WiFiVelnoNiaUserViewModel, it) }
    }

    /**
     * An existing user written back on the lock (editUser, 0x92 EDIT: SaveUserMappedFlow); an edited
     * credential is rewritten in its slot and checked against the lock (verify, SyncCredentialCollector).
     */
    @Suppress("UNCHECKED_CAST")
    private fun editUserOverBle(credential: UserCredentialGetResponse.UserCredential): Flow<Unit> {
        val userId = Ref.IntRef().apply { element = credential.userIndex }
        val userRecord = qh.y_2().apply { s = credential.userIndex }
        val slotRecord = qh.y_2().apply { s = credential.credentialIndex }
        val code = credential.data ?: ByteArray(0)
        val week = lockWeek(credential)
        val year = lockYear(credential)
        // Read once when the chain is built, so edits made after the save starts do not change
        // whether the credential is rewritten.
        val credentialChanged = uiState.value.isCredentialChanged
        // The user write counts as stored only when the response status equals DONE.
        val edited = flow<UserCredentialUpdateResponse> {
            saveUserFlow(this@WiFiVelnoNiaUserViewModel, userId, credential.userName, credential.userStatus, credential.userType, credential.credentialRule, week, year)
        }.map { it.status == StatusType.DONE.INSTANCE.value }
        // If the user write failed, or only the user info changed, the result passes through
        // unchanged and nothing is written to the credential slot.
        val verified = app.wifi.user.SaveUserMappedFlow(edited, this, userId, credential.userName, credential.userType, credential.userStatus,
            credential.credentialRule, week, year).transform { stored ->
            if (!stored || !credentialChanged) return@transform emit(stored)
            val lock = wifiAccessRepository!!
            // The credential is rewritten in its existing slot first; a refused write ends with
            // false and skips verification.
            if (!lock.credentialUseCase.enrollCredential(userRecord.s, CredentialDetail(slotRecord.s, type = credential.credentialType, code = code))) {
                return@transform emit(false)
            }
            // Each type has its own check; a PIN is verified against the lock using its text data.
            when (credential.credentialType) {
                CredentialType.RFID.value -> this@WiFiVelnoNiaUserViewModel.editCredentialProducer(slotRecord, userRecord, code, this)
                CredentialType.FINGERPRINT.value -> this@WiFiVelnoNiaUserViewModel.saveCredentialProducer(slotRecord, userRecord, this)
                CredentialType.FACE.value -> app.wifi.user.EditCredentialLambda(this@WiFiVelnoNiaUserViewModel, userId,
                    Ref.IntRef().apply { element = slotRecord.s })(this)
                else -> emit(lock.verifyPin(slotRecord.s, userRecord.s, credential.credentialData))
            }
        }
        // On success, the saved form replaces its user's entries in the cached list.
        return app.wifi.user.SyncCredentialCollector(credential.userType, this, credential.userName, userRecord,
            qh.y_2().apply { s = credential.userStatus }, verified, code)
            .onEach { keepSavedCredential() }
            .onStart(app.wifi.user.SaveUserStateUpdater(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(app.wifi.user.SaveUserStateClearer(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch { (app.wifi.user.EditUserErrorHandler5(this@WiFiVelnoNiaUserViewModel) as suspend (FlowCollector<Any?>, Throwable) -> Unit)(this as FlowCollector<Any?>, it) }
    }

    /** The user saved on the lock takes its place in the list. */
    private fun keepSavedCredential() {
        // Does nothing when no form is loaded.
        val saved = currentUserCredential ?: return
        // Removes every cached entry with the same userIndex before adding the form, so a user
        // listed with several credentials is left with this single entry.
        _cachedCredentials.removeAll { it.userIndex == saved.userIndex }
        _cachedCredentials.add(saved)
        // The UI receives a copy, so later changes to the cache do not alter the published list.
        uiState.update { it.copy(userCredentials = ArrayList(_cachedCredentials)) }
    }

    /**
     * Reaches the lock the list was opened for over BLE: the lock by its uuid (ConnectBleScanSuspend),
     * then ConnectBleDeviceAndScanBlock watches its connection, scans for it and connects, and once
     * connected shows the stored credentials of the user [userIndex].
     */
    fun connectBleDeviceAndScan(userIndex: Int) {
        // Finds the lock, holds its connection observer, then hands the lock to the
        // scan-and-connect block; errors go to BleScanErrorHandler. Returns at once.
        flow(app.wifi.user.ConnectBleScanSuspend(this))
            .onEach { (it as AllLock?)?.let { lock -> holdConnectionObserver(lock) } }
            .onEach { app.wifi.user.ConnectBleDeviceAndScanBlock(this, userIndex)(it as AllLock?) }
            .catch { app.wifi.user.CollectorStep<Throwable>(app.wifi.user.BleScanErrorHandler(null))(this, it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The lock's connection whose status observer this view model holds while it reaches the lock itself (till cleared). */
    private var heldConnection: app.ble.codec.BleConnectionManager? = null

    /** The connection's events (CONNECTED after the handshake) reach connectionEvents only while its status is observed. */
    private suspend fun holdConnectionObserver(lock: AllLock) = kotlinx.coroutines.withContext(Dispatchers.Main) {
        // Runs on Main and takes effect only once: a later lock does not replace the held
        // connection, and onCleared removes the observer added here.
        if (heldConnection == null) heldConnection = lock.lockTimeUseCase.statefulConnection.also { it.addConnectionObservable() }
    }

    // The detail screen's names for the members above.
    /** The lock's uuid, by which the provider finds it (getLockBySerial). */
    var deviceSerial: String? = null
    /**
     * From here on, these members expose the same objects and call the same methods under other
     * names, so a change to a member above changes them too.
     */
    val _uiState get() = uiState
    /** A change waits for the lock's next full status before it is sent (collectBleLockSettingHandler). */
    @JvmField var hasPendingChange = false
    @JvmField val loadingState = _loadingState
    val uiEvent get() = eventFlow
    val mutableUiState get() = uiState
    val currentCredential97 get() = currentUserCredential
    /**
     * cancelBleJobs2 and closeConnection both run cancelBleJobs unchanged.
     */
    fun cancelBleJobs2() = cancelBleJobs()
    fun cancelJobs4() = cancelJobs()
    fun closeConnection() = cancelBleJobs()
    fun setName(name: String) = setUserName(name)
    fun setRuleType(userType: Int) = setUserType(userType)
    /**
     * Forwards to setTypeListVisible, so it changes the type list's visibility, not
     * isButtonEnabled.
     */
    fun setSaveEnabled(visible: Boolean) = setTypeListVisible(visible)
    /**
     * Takes 15-minute slot counts, as setWeekdayStart does.
     */
    fun setScheduledStartTime(slot: Int) = setWeekdayStart(slot)
    fun setScheduledEndTime(slot: Int) = setWeekdayEnd(slot)
    fun setValidRangeStartTime(timeStamp: Long) = setYeardayStart(timeStamp)
    fun setValidRangeEndTime(timeStamp: Long) = setYeardayEnd(timeStamp)
    fun showStartTimeRemind() = validateYeardayStart()
    fun clearToastMessage() = clearErrorMessage()
    /**
     * Stops the lock's scan for that type and index through deviceExitAccess.
     */
    fun cancelCredentialScan(credentialType: Int, index: Int) = deviceExitAccess(credentialType, index)
    /** A credential the lock read (97) goes into the form that asked for it; its end (EXIT) clears it for the next form. */
    suspend fun onCredential97Changed(state: AccessUiState, credential97: CredentialResponse.CredentialData) =
        WiFiVelnoNiaUserStatusUpdate(state, credential97, this)

    // The names the save and BLE connection bodies of app.wifi.user use for the members above.
    /** The lock that connectBleDeviceAndScan reaches over BLE: the lock the list was opened for. */
    var accessRepositoryCandidate: AllLock?
        get() = wifiAccessRepository
        set(value) { wifiAccessRepository = value }
    /** The collector of the lock's connection events (collectBleConnectionState). */
    var bleConnectionTimeoutMonitor: Job? = null
    /** The scan chain that waits for the lock's connection. */
    var userInfoChangeHandler: Job? = null
    /** Connected and collecting the lock's notifications: BleConnectionStateHandler sets it. */
    val bleConnectionState get() = loadingState
    /** The lock's first full status after a change is pending (collectBleLockSettingHandler sends on it). */
    val declineCommand get() = commandChannel
    /** Locks whose users the app also keeps (offline access) read a user's credentials once connected. */
    val isKpCod: Boolean get() = FirmwareModels.supportOfflineAccessFirmwareModels().contains(firmwareModel)
    /**
     * Wraps the constructor's notification source once, when the view model is built.
     */
    @JvmField val incomingBleNotificationUseCase = app.wifi.user.IncomingBleNotifications(incomingSunionBleNotificationUseCase)
    val lastCredential97 get() = _lastCredential97Data
    var userCredential: UserCredentialGetResponse.UserCredential?
        get() = currentUserCredential
        set(value) { currentUserCredential = value }
    var _currentUserProfile: UserCredentialGetResponse.UserCredential?
        get() = currentUserCredential
        set(value) { currentUserCredential = value }
    val velnoNiaApiService get() = iotService
    val _wifiCommands get() = eventFlow
    val credentialSyncService get() = lockMqttCallbackUseCase

    /** A connection event of the lock (collectBleConnectionState's body). */
    @Suppress("UNCHECKED_CAST")
    suspend fun onLockConnectionEvent(state: app.ble.endpoint.ConnectionState) {
        (app.wifi.user.BleConnectionStateHandler(this, null) as suspend (Any?) -> Any?)(state)
    }

    /**
     * Once connected, the form shows its own stored credential: only the one on screen (a scan chain an earlier form started
     * names another user: the admin row's credential index 0 is a new user's too; back on the list, the row a long press holds).
     */
    fun getSavedUserCredentialsFromDeviceListener(userIndex: Int) {
        // Uses the form published in the state, not currentUserCredential, as the reference.
        val shown = uiState.value.currentUserCredential
        // Takes a stored entry only if it belongs to the requested user, that user is the one on
        // screen, and its credential index matches the form's. With user 3, credential 2 on
        // screen, a call for user 3 picks that entry and a call for user 5 does nothing.
        val saved = userCredentials.firstOrNull { it.userIndex == userIndex && userIndex == shown?.userIndex && it.credentialIndex == shown?.credentialIndex } ?: return
        currentUserCredential = saved
        uiState.update { it.copy(currentUserCredential = saved) }
    }

    /**
     * A static entry point that lets callers show the admin-code failure by passing the view model
     * as an argument.
     */
    companion object {
        @JvmStatic
        suspend fun showAdminCodeSetupFailure(viewModel: WiFiVelnoNiaUserViewModel) = viewModel.showAdminCodeSetupFailure()
    }
}
