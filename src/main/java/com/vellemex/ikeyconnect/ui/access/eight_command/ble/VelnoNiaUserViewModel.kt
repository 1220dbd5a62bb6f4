/*
 * Runs the lock user screens. It reads a lock's users and their credentials over BLE, or takes
 * them from the phone's store when shouldLoadCredential is false, keeps the user and credential
 * being edited, and writes them back through saveUserToDevice. Each screen edit copies currentUser
 * or currentUserRecord, pushes the copy into _uiState and then calls validateInput, which sets
 * isButtonEnabled. Lock calls run as flows on Dispatchers.IO launched in viewModelScope, and most
 * of them raise a loading flag in _uiState around their work. An enrolment starts in
 * deviceGetAccess, its 0x97 results are posted to DeviceGetAccessEvents, generateCredential97Data
 * takes them (through handleDeviceGetAccessEvent or handleCredentialData) and deviceExitAccess
 * ends the enrolment. Many later members are second names for the same fields, so a write through
 * any of them changes the shared state.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.endpoint.AccessType2
import app.ble.endpoint.CredentialCommand as Credential
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.CredentialType
import app.ble.endpoint.UserType as HashType
import app.ble.endpoint.OccupancyState
import app.ble.endpoint.OperationResult
import app.ble.endpoint.TokenUpdateAction
import app.ble.endpoint.UserResponse as User
import app.ble.endpoint.UserAbility
import app.ble.endpoint.UserCount
import app.ble.endpoint.AccessType2 as UserType
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import app.accessory.AllLock
import app.accessory.CredentialRepository
import app.accessory.insert
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.accessory.UserCredentialRepository
import app.ble.codec.ReactiveStatefulConnection
import app.ble.codec.bytesToHex
import app.ble.codec.digitStringToBytes
import app.ble.codec.bytesToIntLittleEndian
import app.ble.codec.toUnsignedDecimalString
import app.ble.endpoint.copy
import app.ble.flow.getHash
import app.usercode.AccessUiState
import app.usercode.copy
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.toHex
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import app.velnonia.user.SaveUserErrorLogger
import app.velnonia.user.SaveUserLoadingStarter
import app.velnonia.user.SaveUserToDeviceLambda
import app.velnonia.user.SaveUserToDeviceCmdFlow
import app.velnonia.user.removeCredential
import app.velnonia.user.CredentialSaveFlow
import app.velnonia.user.SaveUserToDeviceContinuation
import app.velnonia.user.SaveUserFlow2
import app.velnonia.user.saveUser
import app.velnonia.user.SaveCredentialListToDbFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transformWhile
import app.ble.flow.BleNotificationSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await
import java.security.SecureRandom
import java.util.Locale

/**
 * statefulConnection is kept only as its connectionState flow. The lock itself is reached through
 * the lock field, which must be set before any lock call, because those calls read it with !!.
 */
class VelnoNiaUserViewModel(
    val application: Application,
    val lockProvider: LockProvider,
    statefulConnection: ReactiveStatefulConnection,
    val deviceRepository: DeviceRepository,
    val userCountRepository: UserCredentialRepository,
    val credentialCountRepository: CredentialRepository
    ):ViewModel() {

    /**
     * setWeekDay reads isMatter from this with !!, so the ability must be known before a weekday
     * is toggled. It is also exposed as ability.
     */
    var userAbility: UserAbility? = null

    var userCount: UserCount? = null

    var credentialOffset = 0

    /**
     * cancelJobs cancels only this job, and onCleared calls cancelJobs. Flows launched with
     * launchIn(viewModelScope) end when the scope itself is cancelled.
     */
    var scopeJob: Job? = null

    /**
     * Key for the stored device and its credentials. refreshCredentials and isDataChange read it
     * with !!, so it must be set before a refresh.
     */
    var lockMac: String? = null

    /**
     * The route's device type. routeType and siteId read it back.
     */
    @JvmField
    var isInitialized: Int? = null

    /**
     * The route's model. If the model appears in the FirmwareModels offline list, credentials are
     * read user by user and copied into the phone's store.
     */
    @JvmField
    var deviceModel: String? = null

    /**
     * The user open in the detail. Edits never mutate it: each one replaces it with a copy and
     * publishes that copy as currentUser91.
     */
    @JvmField
    var currentUser: User.UserDetail? = null
    /**
     * Credentials of the open user. Only element 0 of credentialDetail is ever read or replaced,
     * so that list must hold at least one entry before any edit, validation or save.
     */
    @JvmField
    var currentUserRecord: Credential.UserRecord? = null

    /**
     * The last enrolment result that was accepted as a code. newUser, setClickedUser and
     * resetState clear it. When enrolment exits, the detail's code is restored from it, or set to
     * empty bytes if it is null.
     */
    var currentCredentialData: Credential.CredentialData? = null

    /**
     * True from newUser until a save succeeds or resetState runs. It makes enrolment use index
     * 0xFFFF, it tightens the fingerprint and face check in validateInput, and it sends
     * saveUserToDevice down the create path.
     */
    var isNewUser = false
    var lock: AllLock? = null


    /**
     * Every change goes through update with copy. The concurrent IO flows therefore each apply
     * their change atomically to the latest state rather than overwriting each other's.
     */
    val _uiState = MutableStateFlow(
        AccessUiState()
    )

    /**
     * The same instance as _uiState and uiState, so reading either name sees the same value.
     */
    val uiStateFlow: MutableStateFlow<AccessUiState> = _uiState

    /** The same state flow again, under the name the screens and the coroutine classes read. */
    @JvmField
    val uiState: MutableStateFlow<AccessUiState> = _uiState


    /**
     * saveUserToDevice emits Beta here. A MutableSharedFlow created with no arguments has no
     * replay or buffer, so emit waits for the current collectors, and an event sent while nothing
     * collects is not kept.
     */
    val _accessEvents = MutableSharedFlow<Any>()
    val accessEventsReadOnly = _accessEvents

    /**
     * Chooses between reading a user's credentials from the lock and from the phone's store. It
     * also decides whether defaultIndex is recomputed.
     */
    @JvmField
    var shouldLoadCredential = true

    val codeItems = mutableListOf<Any>()
    var codeErrorMessage = ""

    /**
     * The same list instance goes to the state as user91List and is aliased by accessA9Data and
     * userDetailList, so a change through any of them changes all of them.
     */
    @JvmField val userList = arrayListOf<User.UserDetail>()
    /**
     * getCredentialByUser fills it while users are read, and refreshCredentials clears it. The
     * store receives a toList snapshot, not this live list.
     */
    val credentialList = mutableListOf<Credential.CredentialRecord>()
    /**
     * When true, refreshCredentials reloads even if the lock's hash has not changed. It starts
     * true and is set false after each completed load.
     */
    var shouldRefresh = true
    /**
     * The index used for fingerprint and face enrolment of an existing user. It stays 0xffff until
     * setAccessType derives it from the stored credential.
     */
    var defaultIndex = 0xffff

    val connectionEventsFlow = statefulConnection.connectionState

    /**
     * Starts with four schedule types. setAccessType removes and re-adds the single-entry one, and
     * supportScheduleTypeList casts this list to ArrayList, which works because mutableListOf
     * returns an ArrayList on the JVM.
     */
    val accessTypeOptionList: MutableList<Pair<Int, String>>  = mutableListOf()

    /**
     * Each option pairs the lock's credential type value with the label the screens show. The
     * labels are read in init.
     */
    val codeTypeOption: Pair<Int, String>
    val cardTypeOption: Pair<Int, String>
    val fingerprintTypeOption: Pair<Int, String>
    val faceTypeOption: Pair<Int, String>
    /**
     * The labels come from the application's string resources and are read once, at construction,
     * in the locale current at that time.
     */
    init {
        // init access type list
        accessTypeOptionList.apply {
            addAll(
                listOf(
                    Pair(
                        UserType.UNRESTRICTED.value,
                        application.getString(R.string.permanent)
                    ),
                    Pair(
                        UserType.YEAR_DAY_SCHEDULE.value,
                        application.getString(R.string.valid_time_range)
                    ),
                    Pair(
                        UserType.WEEK_DAY_SCHEDULE.value,
                        application.getString(R.string.scheduled_entry)
                    ),
                    Pair(
                        UserType.DISPOSABLE.value,
                        application.getString(R.string.single_entry)
                    )
                )
            )
        }

        codeTypeOption = Pair(
            CredentialType.PIN.value,
            application.getString(R.string.access_code)
        )

        cardTypeOption = Pair(
            CredentialType.RFID.value,
            application.getString(R.string.access_card)
        )

        fingerprintTypeOption = Pair(
            CredentialType.FINGERPRINT.value,
            application.getString(R.string.access_fingerprint)
        )

        faceTypeOption = Pair(
            CredentialType.FACE.value,
            application.getString(R.string.access_face)
        )
    }

    /**
     * Reloads every user, and for offline-capable models every credential, from the lock.
     * isDataChange always runs first; the reload is skipped only when the hash is unchanged and
     * shouldRefresh is false.
     */
    private suspend fun refreshCredentials() {
        if(!isDataChange() && !shouldRefresh) return
        shouldRefresh = true

        // Both lists are emptied and the empty list is published before the reads start, so the
        // list screen shows no stale users during the load.
        userList.clear()
        credentialList.clear()
        _uiState.update { it.copy(user91List = userList) }
        // Fills userList, fills credentialList for offline models, and advances loadingProgress as
        // it goes.
        getUserArray()
        shouldRefresh = false

        // Only models in the offline list copy the credentials to the phone, so the lock's
        // credentials stay usable when no connection is made.
        if (FirmwareModels.supportOfflineAccessFirmwareModels().contains(deviceModel)) {
            val functionName = "saveUserCredentialListToDatabase"
            // Waits for the first value of SaveCredentialListToDbFlow, then emits a copy of
            // credentialList, so the insert works on a fixed snapshot even if a later refresh
            // clears the list.
            flow {
                SaveCredentialListToDbFlow().first()
                emit(credentialList.toList())
            }.catch {
                tj.a_2.a.c("$functionName exception $it")
            }.onEach { credentials ->
                credentialCountRepository.insert(lockMac!!, credentials)
            }.catch {
                tj.a_2.a.c("$functionName exception $it")
            }.flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Rebuilds the schedule list as one entry that keeps the current start and takes data as its
     * end. yearDaySchedules must already hold an entry.
     */
    fun updateStartDate(data: Long) {
        currentUser = currentUser!!.copy(
            userType = currentUser!!.userType,
            scheduleCount = 1,
            yearDaySchedules = mutableListOf(
                YearDaySchedule(
                    currentUser!!.yearDaySchedules!![0].start,
                    data
                )
            )
        )

        _uiState.update { it.copy(currentUser91 = currentUser, isGetCredential = true) }
        // The out-of-order toast does not block the edit. The new range is kept, and validateInput
        // then disables the button, because it requires start to be before end.
        if (currentUser!!.yearDaySchedules!![0].start > currentUser!!.yearDaySchedules!![0].end) {
            _uiState.update { it.copy(toastMessage = application.getString(R.string.date_selection_wrong_message)) }
        }
        validateInput()
    }

    /**
     * Keeps the current end and takes data as the start. This method does no order check;
     * validateInput disables the button for a start at or after the end.
     */
    fun updateEndDate(data: Long) {
        currentUser = currentUser!!.copy(
            userType = currentUser!!.userType,
            scheduleCount = 1,
            yearDaySchedules = mutableListOf(
                YearDaySchedule(
                    data,
                    currentUser!!.yearDaySchedules!![0].end
                )
            )
        )

        _uiState.update { it.copy(currentUser91 = currentUser, isGetCredential = true) }
        validateInput()
    }

    /**
     * Toggles one weekday in the first schedule's dayMask. For example, mask 5 is "101", which is
     * padded to "0000101"; toggling index 0 flips the leftmost digit and gives "1000101", mask 69.
     */
    fun setWeekDay(index: Int) {
        // Day mask as a seven-digit binary string, one digit per weekday
        var str = Integer.toString(currentUser!!.weekDaySchedules!![0].dayMask, 2).trim()
        // Padding happens only when the string is shorter than seven digits, so index always
        // counts from the leftmost of the seven positions.
        if(7 - str.length>0){
            str = "0".repeat(7-str.length) + str
        }
        tj.a_2.a.a("setWeekDay: $index weekDay: $str")

        var newWeekDayStr = ""
        // Only the digit at index changes. An index outside the string leaves every digit, and so
        // the mask, as it was.
        for (i in str.indices) {
            val char = str[i]
            if (i == index) {
                if(char == '0') {
                    newWeekDayStr += "1"
                } else if (char == '1') {
                    newWeekDayStr += "0"
                }
            } else {
                newWeekDayStr += char
            }
        }
        val dayMask = newWeekDayStr.trim().toInt(2)
        tj.a_2.a.a("newWeekDayStr: $newWeekDayStr, dayMask:$dayMask")
        val weekDaySchedule = mutableListOf<WeekDaySchedule>()
        // Each schedule's on/off state comes from the matching digit of the seven-digit mask, counted from the left.
        // Its weekday comes from WeekDay by position, so there must be no more schedules
        // than WeekDay values.
        if(userAbility!!.isMatter) {
            // Each schedule is enabled when its own digit is 1. With "1000101", schedules 0, 4 and
            // 6 are enabled and the others are set available; their times are kept.
            for(i in 0 until currentUser!!.weekDaySchedules!!.size) {
                val isEnable = newWeekDayStr.getOrNull(i) == '1'
                val status =
                    if(isEnable) OccupancyState.OCCUPIED_ENABLED.value
                    else OccupancyState.AVAILABLE.value
                val weekDay = app.ble.endpoint.WeekDay.values()[i].value
                val startHour = currentUser!!.weekDaySchedules!![i].startHour
                val startMinute = currentUser!!.weekDaySchedules!![i].startMinute
                val endHour = currentUser!!.weekDaySchedules!![i].endHour
                val endMinute = currentUser!!.weekDaySchedules!![i].endMinute
                weekDaySchedule.add(WeekDaySchedule(status, weekDay, startHour, startMinute, endHour, endMinute))
            }
        } else {
            // Each schedule keeps its status and times and takes the whole new mask as its
            // dayMask, so every schedule covers the same days.
            for(i in 0 until currentUser!!.weekDaySchedules!!.size) {
                val status = currentUser!!.weekDaySchedules!![i].status
                val startHour = currentUser!!.weekDaySchedules!![i].startHour
                val startMinute = currentUser!!.weekDaySchedules!![i].startMinute
                val endHour = currentUser!!.weekDaySchedules!![i].endHour
                val endMinute = currentUser!!.weekDaySchedules!![i].endMinute
                weekDaySchedule.add(WeekDaySchedule(status, dayMask, startHour, startMinute, endHour, endMinute))
            }
        }
        currentUser = currentUser!!.copy(
            weekDaySchedules = weekDaySchedule
        )
        _uiState.update { it.copy(currentUser91 = currentUser, isGetCredential = true) }
        validateInput()
    }

    fun checkStartTimeRemind() {
        // A start of 0 counts as not yet chosen, and validateInput keeps the button disabled for
        // it as well.
        if (currentUser!!.yearDaySchedules!![0].start == 0L) {
            _uiState.update { it.copy(toastMessage = application.getString(R.string.user_code_start_time_remind)) }
        }
        validateInput()
    }


    fun setCredentialTypeVisible(visible: Boolean) {
        _uiState.update { it.copy(isCredentialTypeVisible = visible) }
    }


    fun updateUserCredential() {
        tj.a_2.a.a("updateUserCredential()")
        val functionName = "updateUserCredential"
        // catch comes before onStart and onCompletion, so a failed refresh is logged and the flow
        // still completes normally, which clears isLoadingUsers.
        flow {
            refreshCredentials()
            emit(Unit)
        }.catch {
            tj.a_2.a.c("$functionName exception $it")
        }.onStart {
            _uiState.update { it.copy(isLoadingUsers = true, loadingProgress = 0) }
        }.onCompletion {
            _uiState.update { it.copy(isLoadingUsers = false) }
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    public override fun onCleared() {
        tj.a_2.a.a("onCleared")
        cancelJobs()
    }

    fun cancelJobs() {
        tj.a_2.a.a("cancelJobs()")
        scopeJob?.cancel()
    }

    /**
     * The checks run in a fixed order: name, then credential, then schedule, then the edit flags.
     * The first failure disables the button and returns; only a full pass can enable it.
     */
    fun validateInput() {
        val currentUser = currentUser!!
        if (currentUser.name.isEmpty()) {
            setButtonEnabled(false)
            return
        }

        // Only the first credential is validated, and it must exist, because the !! and [0] throw
        // otherwise.
        val credentialDetail = this.currentUserRecord!!.credentialDetail!![0]

        when (credentialDetail.type) {
            CredentialType.PIN.value -> {
                // A PIN needs at least four decimal digits. Code bytes that read "123" disable the
                // button.
                if(toUnsignedDecimalString(credentialDetail.code).length < 4
                    || credentialDetail.code.isEmpty()) {
                    setButtonEnabled(false)
                    return
                }
            }
            CredentialType.RFID.value -> {
                if(credentialDetail.code.isEmpty()) {
                    setButtonEnabled(false)
                    return
                }
            }
            CredentialType.FINGERPRINT.value, CredentialType.FACE.value -> {
                // A new user's fingerprint or face must read exactly "100" as an unsigned decimal
                // string. This is the same value at which generateCredential97Data stops
                // enrolment. An empty code fails.
                if (isNewUser) {
                    if ((toUnsignedDecimalString(credentialDetail.code) != "100")
                        || credentialDetail.code.isEmpty()) {
                        setButtonEnabled(false)
                        return
                    }
                } else
                {
                    // An existing user may leave the code empty, which keeps the enrolled
                    // credential. A code that is present must read "100".
                    if ((credentialDetail.code.isNotEmpty()
                                && toUnsignedDecimalString(credentialDetail.code) != "100")) {
                        setButtonEnabled(false)
                        return
                    }
                }
            }
            else -> {
                // An unknown credential type, such as the -1 that accessType returns when there is
                // no credential, always disables the button.
                setButtonEnabled(false)
                return
            }
        }

        when (currentUser.userType) {
            // Permanent and single-entry users carry no schedule, so they pass as soon as the
            // credential passes.
            UserType.UNRESTRICTED.value, UserType.DISPOSABLE.value -> {
                setButtonEnabled(true)
            }
            UserType.WEEK_DAY_SCHEDULE.value -> {
                val weekDaySchedule = currentUser.weekDaySchedules!![0]
                // Times are counted in 15-minute slots
                val startTime = weekDaySchedule.startHour * 60 / 15 + weekDaySchedule.startMinute/15
                // Minutes round down to a slot. For example, 9:15 gives 36 + 1 = 37, and 9:10
                // gives 36 + 0 = 36.
                val endTime = weekDaySchedule.endHour * 60 / 15 + weekDaySchedule.endMinute/15
                // A mask of 0 means no weekday is selected, and that always disables the button.
                if (weekDaySchedule.dayMask == 0) {
                    setButtonEnabled(false)
                    return
                }
                else {
                    // An end slot of 0 passes whatever the start is. Any other end must come after
                    // the start: start 37 with end 37 disables the button, and end 38 passes.
                    if (endTime <= startTime && endTime != 0 ) {
                        setButtonEnabled(false)
                        return
                    } else {
                        setButtonEnabled(true)
                    }

                }
            }
            UserType.YEAR_DAY_SCHEDULE.value -> {
                val yearDaySchedule = currentUser.yearDaySchedules!![0]
                // Both dates must be set, which means nonzero, and the start must come strictly
                // before the end. Equal values disable the button.
                if (yearDaySchedule.start == 0L) {
                    setButtonEnabled(false)
                    return
                } else {
                    if (yearDaySchedule.end == 0L) {
                        setButtonEnabled(false)
                        return
                    } else {
                        if (yearDaySchedule.start >= yearDaySchedule.end) {
                            setButtonEnabled(false)
                            return
                        } else {
                            setButtonEnabled(true)
                        }
                    }

                }
            }
            else -> {
                // An unknown user type disables the button without returning. The final check that
                // follows can only disable it, so the result stays the same.
                setButtonEnabled(false)
            }
        }

        // Valid input still stays disabled until an edit sets isGetCredential or a new code sets
        // isCredentialChanged.
        if (!uiStateFlow.value.isGetCredential
            && !uiStateFlow.value.isCredentialChanged) {
            setButtonEnabled(false)
        }

    }

    /**
     * Only hides the delete dialog. No loading flag is touched.
     */
    fun resetLoading() {
        _uiState.update { it.copy(isShowDeleteUserDialog = false) }
    }

    fun hideTypeList() {
        // The state is updated only when the list is shown, so a hidden list causes no state
        // change.
        if (uiStateFlow.value.isShowTypeList) {
            _uiState.update { it.copy(isShowTypeList = false) }
        } else {
            return
        }
    }

    fun clearToastMessage() {
        _uiState.update { it.copy(toastMessage = "") }
    }

    /**
     * The dialog closes at once. The list changes only after the lock answers.
     */
    fun deleteUser(user91: User.UserDetail) {
        _uiState.update { it.copy(isShowDeleteUserDialog = false) }
        flow {
            // The lock's Boolean answer decides the outcome. The user leaves userList only when
            // the lock reports it deleted, and a false answer keeps the entry.
            emit(lock!!.deleteUser(user91.userIndex))
        }.map { isDeleted ->
            if (isDeleted) {
                userList.remove(user91)
            }
            isDeleted
        }.onStart {
            _uiState.update { it.copy(isLoading = true) }
        }.onCompletion {
            // onCompletion sits before catch, so it runs on failure too. It clears isLoading and
            // republishes the list in either case.
            _uiState.update { it.copy(isLoading = false, user91List = userList) }
        }.catch {
            tj.a_2.a.c("deleteUser exception $it")
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Sends the stop-enrolment command for the credential type at the given credential index. Any
     * type other than card, fingerprint or face returns before anything is launched.
     */
    fun deviceExitAccess(type: Int, index: Int) {
        val exitFlow = when (type) {
            CredentialType.RFID.value -> {
                flow {
                    emit(lock!!.stopCardEnroll(index))
                }.map { it }
                    .onStart {
                        tj.a_2.a.a("deviceExitAccess")
                    }.onCompletion {
                        // Enrolment is shown as ended whether the stop command succeeded or threw.
                        _uiState.update { it.copy(isAccessInProgress = false) }
                    }.catch {
                        tj.a_2.a.c("deviceExitAccess exception $it")
                    }
            }
            CredentialType.FINGERPRINT.value -> {
                flow {
                    emit(lock!!.stopFingerprintEnroll(index))
                }.map { it }
                    .onStart {
                        tj.a_2.a.a("deviceExitAccess")
                    }.onCompletion {
                        _uiState.update { it.copy(isAccessInProgress = false) }
                    }.catch {
                        tj.a_2.a.c("deviceExitAccess exception $it")
                    }
            }
            CredentialType.FACE.value -> {
                flow {
                    emit(lock!!.stopFaceEnroll(index))
                }.map { it }
                    .onStart {
                        tj.a_2.a.a("deviceExitAccess")
                    }.onCompletion {
                        _uiState.update { it.copy(isAccessInProgress = false) }
                    }.catch {
                        tj.a_2.a.c("deviceExitAccess exception $it")
                    }
            }
            else -> {
                return
            }
        }
        exitFlow.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun deviceGetAccess(type: Int) {
        // A new user enrols at index 0xFFFF. An existing user enrols a fingerprint or face at
        // defaultIndex, and a card at the index of its first credential.
        val index = if (isNewUser) {
            0xFFFF
        } else {
            if (type == CredentialType.FINGERPRINT.value || type == CredentialType.FACE.value) {
                defaultIndex
            } else {
                currentUserRecord!!.credentialDetail!![0].index
            }

        }

        val accessFlow = when (type) {
            CredentialType.RFID.value -> {
                flow {
                    emit(lock!!.startCardEnroll(index))
                }.map { result ->
                    _uiState.update { it.copy(isAccessInProgress = true) }
                    (result as? Credential.CredentialData)?.let { DeviceGetAccessEvents.state.value = it }
                    result
                }.catch { throwable ->
                    tj.a_2.a.c("deviceGetAccess exception $throwable")
                    // If the thrown error carries no message, a fixed resource string is shown
                    // instead, so the toast is never null.
                    _uiState.update {
                        it.copy(
                            toastMessage = throwable.message ?: application.getString(R.string.connect_to_wifi_state_failed)
                        )
                    }
                }
            }
            CredentialType.FINGERPRINT.value -> {
                flow {
                    emit(lock!!.startFingerprintEnroll(index))
                }.map { result ->
                    _uiState.update { it.copy(isAccessInProgress = true) }
                    (result as? Credential.CredentialData)?.let { DeviceGetAccessEvents.state.value = it }
                    result
                }.catch { throwable ->
                    tj.a_2.a.c("deviceGetAccess exception $throwable")
                    _uiState.update {
                        it.copy(
                            toastMessage = throwable.message ?: application.getString(R.string.connect_to_wifi_state_failed)
                        )
                    }
                }
            }
            CredentialType.FACE.value -> {
                flow {
                    emit(lock!!.startFaceEnroll(index))
                }.map { result ->
                    _uiState.update { it.copy(isAccessInProgress = true) }
                    (result as? Credential.CredentialData)?.let { DeviceGetAccessEvents.state.value = it }
                    result
                }.catch { throwable ->
                    tj.a_2.a.c("deviceGetAccess exception $throwable")
                    _uiState.update {
                        it.copy(
                            toastMessage = throwable.message ?: application.getString(R.string.connect_to_wifi_state_failed)
                        )
                    }
                }
            }
            else -> {
                return
            }
        }
        // The notification listener is set up before the enrolment command is launched, so the
        // lock's 0x97 results are watched while enrolment runs.
        listenEnrolment()
        accessFlow.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The watch on the lock's own 0x97 notifications while it enrols a card, fingerprint or face. */
    private var enrolmentJob: Job? = null

    /**
     * Each 0x97 result the lock notifies while it enrols (a card's number, a fingerprint's or face's
     * progress) reaches the detail through DeviceGetAccessEvents, until the lock reports the end (EXIT).
     */
    private fun listenEnrolment() {
        // Without a lock or its credentialUseCase there is nothing to listen to, and enrolment
        // results then arrive only as the start command's own answer.
        val session = lock?.credentialUseCase ?: return
        // Cancelling the previous listener keeps a single watcher, so a second enrolment does not
        // post each result twice.
        enrolmentJob?.cancel()
        // Notifications other than CredentialData are dropped. transformWhile still emits the EXIT
        // result itself and then completes, which ends the job.
        enrolmentJob = flow { emitAll(BleNotificationSource(session.bleCmdRepository, session.statefulConnection).observeNotifications()) }
            .filterIsInstance<Credential.CredentialData>()
            .transformWhile { emit(it); it.state != TokenUpdateAction.EXIT.value }
            .onEach { DeviceGetAccessEvents.state.value = it }
            .catch { tj.a_2.a.c("listenEnrolment exception $it") }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }


    fun enableUser(enable: Boolean) {
        // Any enabled state maps to OCCUPIED_ENABLED and any disabled state to OCCUPIED_DISABLED.
        // The change reaches the lock only on save.
        val status = if (enable) OccupancyState.OCCUPIED_ENABLED.value else OccupancyState.OCCUPIED_DISABLED.value

        currentUser = currentUser!!.copy(userStatus = status)
        tj.a_2.a.a("enableUser: $enable enable:$status currentUser91:$currentUser")
        _uiState.update { it.copy(currentUser91 = currentUser, isGetCredential = true) }
        validateInput()
    }

    /**
     * Takes one enrolment result. A card is accepted as soon as its number arrives. A fingerprint
     * or face is accepted at each step and stops enrolment once its data reads "100". An EXIT
     * result restores the detail's code.
     */
    fun generateCredential97Data(credential97: Credential.CredentialData) {
        tj.a_2.a.a("generateCredential97Data credential97: $credential97")
        if (credential97.type == CredentialType.RFID.value) {
            // A state of 0, or data that reads as blank, carries no code to accept. Such a result
            // is only checked for EXIT and for the full failure.
            if (credential97.state == 0 || toUnsignedDecimalString(credential97.data).isBlank()) {
                if (credential97.state == TokenUpdateAction.EXIT.value) {
                    // On EXIT the detail keeps its credential index and takes the last accepted
                    // code, or empty bytes if none was accepted, and the screen shows enrolment as
                    // finished.
                    currentUserRecord = currentUserRecord!!.copy(
                        credentialDetail = mutableListOf(
                            CredentialDetail(
                                index = currentUserRecord!!.credentialDetail!![0].index,
                                type = credential97.type,
                                code = currentCredentialData?.data ?: byteArrayOf()
                            )
                        )
                    )
                    _uiState.update {
                        it.copy(
                            currentUserRecord = currentUserRecord,
                            isAccessInProgress = false
                        )
                    }
                }

                // The full-failure status gets its own toast, apart from any EXIT handling.
                if (credential97.status == OperationResult.FULL_FAIL.value) {
                    _uiState.update { it.copy(toastMessage = application.getString(R.string.add_access_full)) }
                }
                return
            }
            // The card number becomes the code. The method then falls through to deviceExitAccess,
            // so a card enrolment takes a single read.
            currentCredentialData = credential97
            toUnsignedDecimalString(credential97.data)
            setCode(credential97.data)
        } else {
            // Types other than card, fingerprint and face are ignored.
            if (!(credential97.type == CredentialType.FINGERPRINT.value
                || credential97.type == CredentialType.FACE.value)) {
                return
            }
            if (credential97.state == 0 || toUnsignedDecimalString(credential97.data).isBlank()) {
                if (credential97.state == TokenUpdateAction.EXIT.value) {
                    currentUserRecord = currentUserRecord!!.copy(
                        credentialDetail = mutableListOf(
                            CredentialDetail(
                                index = currentUserRecord!!.credentialDetail!![0].index,
                                type = credential97.type,
                                code = currentCredentialData?.data ?: byteArrayOf()
                            )
                        )
                    )
                    _uiState.update {
                        it.copy(
                            currentUserRecord = currentUserRecord,
                            isAccessInProgress = false
                        )
                    }
                }

                if (credential97.status == OperationResult.FULL_FAIL.value) {
                    _uiState.update { it.copy(toastMessage = application.getString(R.string.add_access_full)) }
                }
                return
            }
            // A status other than 1 shows the data as hex and stops enrolment. A status of 1 keeps
            // the data as the current code.
            if (credential97.status != 1) {
                _uiState.update { it.copy(toastMessage = credential97.data.toHex()) }
                deviceExitAccess(credential97.type, credential97.index)
            } else {
                currentCredentialData = credential97
                setCode(credential97.data)
            }

            // While the data reads anything other than "100", enrolment goes on; at "100" the
            // method falls through and stops it.
            if (toUnsignedDecimalString(credential97.data) != "100") {
                return
            }
        }
        deviceExitAccess(credential97.type, credential97.index)
    }

    /**
     * offset is the user index that getUserArray passes. Each of that user's credentials is
     * appended to credentialList, which is never cleared here.
     */
    suspend fun getCredentialByUser(offset: Int) {
        val record = lock!!.getAccessCode(offset) as Credential.UserRecord
        record.credentialDetail?.forEach { detail ->
            credentialList.add(
                Credential.CredentialRecord(
                    0, detail.index,
                    offset,
                    detail.status,
                    detail.type,
                    detail.code, 65
                )
            )
        }
    }

    suspend fun getUserArray() {
        val functionName = "getUserArray"
        // One Boolean per user slot: true marks an occupied slot.
        val indexes = lock!!.getUserArray()
        val indexIterable = mutableListOf<Int>()
        // Slot 0 is never read as a user, even when it is marked.
        indexes.forEachIndexed { index, b ->
            if (b && index != 0) {
                indexIterable.add(index)
            }
        }

        tj.a_2.a.a("indexIterable: $indexIterable")
        for (it in indexIterable) {
            val user = lock!!.getUser(it) as User.UserDetail
            // The progress for a user is its position among the occupied slots. With four users it
            // goes 25, 50, 75, 100. Each slot appears only once, so indexOf finds the user's own
            // position.
            val progress = (indexIterable.indexOf(it) + 1) * 100 / indexIterable.size
            tj.a_2.a.a("$functionName user[$it]: $user")
            userList.add(user)
            if (FirmwareModels.supportOfflineAccessFirmwareModels().contains(deviceModel)) {
                getCredentialByUser(it)
            }
            _uiState.update { state -> state.copy(loadingProgress = progress) }
        }
        // Set to 100 even when no slot is occupied, so the load always ends complete.
        _uiState.update { it.copy(loadingProgress = 100) }
    }

    /**
     * Compares the lock's user-credential hash with the stored one. On a mismatch it saves the new
     * hash before returning true, so the next call returns false until the lock's data changes
     * again. A lock without a stored hash counts as a change.
     */
    suspend fun isDataChange(): Boolean {
        val newHash = lock!!.hashCommand.getHash(HashType.USER_CREDENTIAL.value)
        val currentHash = deviceRepository.findByMacAddress(lockMac!!)?.userCredentialHash

        return if (currentHash != newHash.sha256) {
            // await suspends until the stored hash is written, so the next call compares against
            // the new value.
            deviceRepository.deviceDao.updateUserCredentialHash(lockMac!!, newHash.sha256).await()
            true
        } else {
            false
        }
    }

    /**
     * Sets the open credential's type. Card, fingerprint and face remove the single-entry schedule
     * type, and for a new user they start enrolment. PIN or -1 brings the single-entry type back
     * if it is missing.
     */
    fun setAccessType(accessType: Int) {
        val singleEntryValue = UserType.DISPOSABLE.value
        val singleEntry = application.getString(R.string.single_entry)
        // The index is looked up in the state's supportUserScheduleTypeList but removed from accessTypeOptionList.
        // This only works while supportUserScheduleTypeList is this same list, which the final state update in this
        // method sets.
        val singleEntryIndex = uiStateFlow.value.supportUserScheduleTypeList.indexOfFirst { it.first == singleEntryValue }
        // Read only to log it.
        val currentCredential = currentCredentialData?.data?.let { toUnsignedDecimalString(it) }

        tj.a_2.a.a("setAccessType accessType:$accessType currentCredential97Data:$currentCredential _currentCredential95User:$currentUserRecord")
        if(accessType != CredentialType.PIN.value
            && accessType != -1) {
            if (singleEntryIndex != -1) {
                accessTypeOptionList.removeAt(singleEntryIndex)
            }
            if (isNewUser) {
                deviceGetAccess(accessType)
            }
        } else if (singleEntryIndex == -1) {
            accessTypeOptionList.add(Pair(singleEntryValue, singleEntry))
        }

        // A new user always starts the chosen type with an empty code.
        val credentialDetail = if (isNewUser) {
            // The first credential keeps its index and status; only its type and code change.
            mutableListOf(
                currentUserRecord!!.credentialDetail!![0].copy(type = accessType, code = byteArrayOf())
            )
        } else if (accessType != CredentialType.PIN.value
            && accessType != CredentialType.RFID.value
            && accessType != -1) {
            // Only when credentials are read from the lock. For example, code bytes 05 00 give
            // index 5. A code shorter than two bytes falls back to the credential index.
            if (shouldLoadCredential) {
                // Use the index stored in the first two code bytes, else the credential index
                defaultIndex = currentUserRecord?.credentialDetail?.get(0)?.code
                    ?.takeIf { it.size >= 2 }
                    ?.let { bytesToIntLittleEndian(it.copyOfRange(0, 2)) }
                    ?: (currentUserRecord?.credentialDetail?.get(0)?.index ?: 0xFFFF)
            }
            // For an existing user switching to fingerprint or face, the code is cleared until an
            // enrolment result arrives.
            mutableListOf(
                currentUserRecord!!.credentialDetail!![0].copy(type = accessType, code = byteArrayOf())
            )
        } else {
            // An existing user who picks PIN, card or -1 keeps the code already stored, so
            // switching back does not erase it.
            mutableListOf(
                currentUserRecord!!.credentialDetail!![0].copy(
                    type = accessType,
                    code = currentUserRecord!!.credentialDetail!![0].code
                )
            )
        }
        currentUserRecord = currentUserRecord!!.copy(
            credentialDetail = credentialDetail
        )

        // The state receives the same list instance as accessTypeOptionList, so the next call's
        // index lookup sees the changes made here.
        _uiState.update { it.copy(currentUserRecord = currentUserRecord, supportUserScheduleTypeList = accessTypeOptionList) }
        validateInput()
    }

    fun setClickedUser(user91: User.UserDetail) {
        tj.a_2.a.a("initDetail $lockMac $isInitialized $user91")
        // Opening a user ends any create mode and drops an earlier enrolment result, so neither
        // carries over to this user.
        isNewUser = false
        currentCredentialData = null
        currentUser = user91

        // True reads the user's credentials from the lock; false takes them from the phone's
        // store.
        val userFlow = if (shouldLoadCredential) {
            flow {
                val accessCode = getUserCredential()
                emit(accessCode)
            }.map { credential95User ->
                currentUserRecord = credential95User
                // The record is published before the user, so the detail has the credentials when
                // the user appears.
                _uiState.update { it.copy(currentUserRecord = currentUserRecord) }
                _uiState.update { state -> state.copy(currentUser91 = user91) }
            }.catch {
                tj.a_2.a.c("setClickedUser exception $it")
            }.onStart {
                _uiState.update { it.copy(isLoading = true) }
            }.onCompletion {
                _uiState.update { it.copy(isLoading = false) }
            }
        } else {
            // Offline, the user's record is rebuilt from the credential stored on the phone.
            SetClickedUserCredentialCollector(user91, this).onEach { SetClickedUserCredentialHandler(user91, this).emit(it) }.catch {
                tj.a_2.a.c("setClickedUser exception $it")
            }.onEach {
                _uiState.update { state -> state.copy(currentUser91 = user91) }
            }.onStart {
                _uiState.update { it.copy(isLoading = true) }
            }.onCompletion {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
        // Both branches share the launch, so whichever source is chosen, its reading runs on IO.
        userFlow.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * RFID codes are shown as hex and all other types as decimal. The 4 to 8 length rule applies
     * only to an all-digit PIN, so "123" sets the error and "12345" clears it. Setting isCredentialChanged
     * lets validateInput's final check pass.
     */
    fun setCode(code: ByteArray) {
        // The type is checked before the code is formatted, so the same bytes appear as hex for a
        // card and as decimal for any other type.
        val isCardType = currentUserRecord?.credentialDetail?.get(0)?.type == CredentialType.RFID.value

        val currentCode: String = if (isCardType) {
            bytesToHex(code)
        } else {
            toUnsignedDecimalString(code)
        }
        tj.a_2.a.a("setCode: $currentCode")

        // An empty string counts as all digits, so an empty PIN gets the length error. A
        // digits-only code of another type leaves codeErrorMessage as it was.
        if (currentCode.all { it.isDigit() }) {
            if (currentUserRecord!!.credentialDetail!![0].type == CredentialType.PIN.value) {
                if (currentCode.length < 4 || currentCode.length > 8) {
                    codeErrorMessage = application.getString(R.string.global_pin_code_length)
                } else {
                    codeErrorMessage = ""
                }
            }
        } else {
            codeErrorMessage = ""
        }
        // If there is no record, nothing is stored. The state is still updated and the code dialog
        // is still closed.
        currentUserRecord = currentUserRecord?.let { record ->
            record.copy(
                credentialDetail = mutableListOf(
                    record.credentialDetail!![0].copy(code = code, codeString = currentCode)
                )
            )
        }

        _uiState.update {
            it.copy(
                currentUserRecord = currentUserRecord,
                codeErrorMessage = codeErrorMessage,
                isShowCodeDialog = false,
                isCredentialChanged = true
            )
        }

        validateInput()

    }


    fun setButtonEnabled(enabled: Boolean) {
        // The only place the button state changes. validateInput calls it for every outcome.
        _uiState.update { it.copy(isButtonEnabled = enabled) }
    }

    fun setUserName(name: String) {
        currentUser = currentUser!!.copy(name = name)
        _uiState.update { it.copy(currentUser91 = currentUser, isGetCredential = true) }
        validateInput()
    }

    /**
     * Picking a type also closes the credential type chooser. validateInput then checks the
     * schedule the new type needs.
     */
    fun setUserType(userType: Int) {
        currentUser = currentUser!!.copy(userType = userType)
        _uiState.update { it.copy(currentUser91 = currentUser, isGetCredential = true) }
        setCredentialTypeVisible(false)
        validateInput()
    }

    /**
     * Turns a 15-minute slot into a time. Slot 37 is 555 minutes, which is 9:15, and slot 96 is
     * 24:00. Every schedule takes the same end.
     */
    fun setScheduleEnd(end: Int) {
        val hour = end * 15 / 60
        val minute = end * 15 % 60

        tj.a_2.a.a("end: $end hour: $hour minute: $minute")
        val weekDaySchedule = mutableListOf<WeekDaySchedule>()
        for(i in currentUser!!.weekDaySchedules!!.indices) {
            val status = currentUser!!.weekDaySchedules!![i].status
            val weekDay = currentUser!!.weekDaySchedules!![i].dayMask
            val startHour = currentUser!!.weekDaySchedules!![i].startHour
            val startMinute = currentUser!!.weekDaySchedules!![i].startMinute
            weekDaySchedule.add(WeekDaySchedule(status, weekDay, startHour, startMinute, hour, minute))
        }
        val startTime = currentUser!!.weekDaySchedules!![0].startHour * 60 / 15 +
                currentUser!!.weekDaySchedules!![0].startMinute / 15
        // The out-of-order toast does not block the edit. validateInput then disables the button,
        // except for an end of 0.
        if (startTime > end && end != 0) {
            _uiState.update { it.copy(toastMessage = application.getString(R.string.date_selection_wrong_message)) }
        }
        currentUser = currentUser!!.copy(
            weekDaySchedules = weekDaySchedule)
        _uiState.update { it.copy(currentUser91 = currentUser, isGetCredential = true) }

        validateInput()
    }

    /**
     * Uses the same slot conversion as setScheduleEnd and sets every schedule's start. No order
     * check is done here; validateInput does it.
     */
    fun setScheduleStart(start: Int) {
        val hour = start * 15 / 60
        val minute = start * 15 % 60
        tj.a_2.a.a("start: $start hour: $hour minute: $minute")

        val weekDaySchedule = mutableListOf<WeekDaySchedule>()
        for(i in currentUser!!.weekDaySchedules!!.indices) {
            val status = currentUser!!.weekDaySchedules!![i].status
            val weekDay = currentUser!!.weekDaySchedules!![i].dayMask
            val endHour = currentUser!!.weekDaySchedules!![i].endHour
            val endMinute = currentUser!!.weekDaySchedules!![i].endMinute
            weekDaySchedule.add(
                WeekDaySchedule(
                    status,
                    weekDay,
                    hour,
                    minute,
                    endHour,
                    endMinute
            ))
        }
        currentUser = currentUser!!.copy(
            weekDaySchedules = weekDaySchedule)
        _uiState.update { it.copy(currentUser91 = currentUser, isGetCredential = true) }
        validateInput()
    }



    /**
     * The list's add: a new enabled, unrestricted user in the lowest free user slot, with one PIN
     * credential still to enter and one (unused) weekday and year-day schedule for the detail to
     * set; saveUserToDevice adds it to the lock (isNewUser).
     */
    fun newUser() {
        // The detail opens in create mode, so enrolment, validation and save all follow the
        // new-user rules.
        isNewUser = true
        currentCredentialData = null
        // The lowest user index not yet used. For users 1, 2 and 4 it is 3. The range holds one
        // more value than there are users, so a free index always exists.
        val index = (1..userList.size + 1).first { slot -> userList.none { it.userIndex == slot } }
        currentUser = User.UserDetail(
            index, "", OccupancyState.OCCUPIED_ENABLED.value, UserType.UNRESTRICTED.value, 0, 1, 1,
            listOf(WeekDaySchedule(OccupancyState.AVAILABLE.value, 0, 0, 0, 0, 0)),
            listOf(YearDaySchedule(OccupancyState.AVAILABLE.value, 0L, 0L)),
        )
        // One empty PIN credential, so validateInput fails on the code until one is entered.
        currentUserRecord = Credential.UserRecord(
            app.ble.endpoint.UserKind.USER.value, index,
            mutableListOf(CredentialDetail(type = CredentialType.PIN.value, code = byteArrayOf())),
        )
        // The state shows the full list of schedule types, including single entry, because a new
        // user starts with a PIN.
        _uiState.update {
            it.copy(currentUser91 = currentUser, currentUserRecord = currentUserRecord, isCreateCode = true, supportUserScheduleTypeList = accessTypeOptionList)
        }
    }

    /** The offline list's tap: the same as an online one (setClickedUser). */
    fun selectCode(user91: User.UserDetail) = setClickedUser(user91)

    /**
     * The detail's save. A new user goes to the lock (0x92 CREATE) with its name, type and
     * schedules, into the list and its credential into the lowest credential slot the lock reports
     * empty (0x94, written with 0x96: saveUser); a refused credential deletes the user again
     * (removeCredential). An edited user is written back (0x92 EDIT) with its credential in its own
     * slot, its list entry takes the edit (SaveUserFlow2) and the credential is checked on the lock
     * (CredentialSaveFlow). On success Beta takes the screen back to the list; a refused write shows
     * the save failure.
     */
    fun saveUserToDevice() {
        // Nothing is saved when there is no user or no credential.
        val user = currentUser ?: return
        val detail = currentUserRecord?.credentialDetail?.firstOrNull() ?: return
        // The mode is captured once, so done judges by the mode the save started in, even after
        // isNewUser changes.
        val creating = isNewUser
        // The indexes are held in shared references so that the later steps can see and change the
        // slot the earlier steps chose.
        val userId = Ref.IntRef().apply { element = user.userIndex }
        val credentialId = Ref.IntRef()
        val week = user.weekDaySchedules.orEmpty().toMutableList()
        val year = user.yearDaySchedules.orEmpty().toMutableList()
        // A successful save leaves create mode and sends Beta. A refused edit shows the error
        // toast; a refused create shows no toast.
        suspend fun done(stored: Boolean) {
            if (stored) {
                isNewUser = false
                _accessEvents.emit(BleCommand.Beta.INSTANCE)
            } else if (!creating) {
                _uiState.update { it.copy(toastMessage = application.getString(R.string.global_error)) }
            }
        }
        (if (creating) {
            // saveUser turns a PIN's digits into the lock's form itself; a card, fingerprint or
            // face goes as the lock read it.
            val credentialData = if (detail.type == CredentialType.PIN.value) detail.codeString.toByteArray() else detail.code
            // Creates the user first and maps only a true answer to success. The following steps
            // save the credential and delete the user again if the credential is refused.
            SaveUserToDeviceCmdFlow(userId, user.name, user.userStatus, user.userType, user.credentialRule, week, year)
                .map { it == true }
                .saveUser(this, userId, week, year, user.name, user.userStatus, user.userType, user.credentialRule, credentialId, detail.type, credentialData)
                .onEach { done(it) }
                .removeCredential(detail.type, this, userId, credentialId, detail.code)
        } else {
            val written = flow {
                // The lock must be set; otherwise the flow throws and SaveUserErrorLogger receives
                // the exception.
                val lock = lock!!
                val stored = SaveUserToDeviceContinuation(userId, user.name, user.userStatus, user.userType, user.credentialRule, week, year).first() == true
                // The index 0xFFFF means no slot is chosen yet, so the first free entry of the
                // lock's credential array is taken. indexOfFirst gives -1 when none is free.
                credentialId.element = if (detail.index == 0xFFFF) lock.credentialUseCase.getCredentialArray().indexOfFirst { !it } else detail.index
                val credential = CredentialDetail(credentialId.element, detail.status, detail.type, detail.codeString, detail.code)
                // An empty code skips enrolment, so the save then succeeds whenever the user
                // record was stored.
                val written = stored && (detail.code.isEmpty() || lock.credentialUseCase.enrollCredential(user.userIndex, credential))
                // Only a written credential replaces the detail's record. A refused one leaves the
                // edits in place.
                if (written) currentUserRecord = currentUserRecord!!.copy(credentialDetail = mutableListOf(credential))
                emit(written)
            }
            // An edited credential is checked against the lock before the detail closes (Epsilon).
            CredentialSaveFlow(detail.type, this, credentialId, userId,
                SaveUserFlow2(written.onEach { done(it) }, this, user.name, user.userStatus, user.userType, user.credentialRule, week, year), detail.code)
        }).onStart(SaveUserLoadingStarter(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(SaveUserToDeviceLambda(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch(SaveUserErrorLogger(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The list route's parts ("UserCodeList/{deviceType}/{model}/{isBleConnected}") as the route seeded them. */
    val routeType: Int? get() = isInitialized
    val routeId: String? get() = deviceModel
    val routeFlag: Boolean get() = shouldLoadCredential
    /**
     * siteId, deviceId and productId repeat routeType, routeId and routeFlag under other names.
     */
    val siteId: Int? get() = routeType
    val deviceId: String? get() = routeId
    val productId: Boolean get() = routeFlag

    /** What the detail screens act on (UserCodeListNavigator): Beta when a save is done, back to the list. */
    val uiEvent = MutableSharedFlow<BleCommand>()

    // The detail screens' names for the edits above.
    fun setName(name: String) = setUserName(name)
    /** A schedule type picked from the detail's list: the user takes it and the list closes. */
    fun setRuleType(type: Int) {
        // The list is closed through shouldShowTypeList, which is a separate flag from the
        // isShowTypeList that hideTypeList checks.
        setUserType(type)
        setTypeListExpanded(false)
    }
    fun setTypeListExpanded(expanded: Boolean) = _uiState.update { it.copy(shouldShowTypeList = expanded) }
    fun setScheduledStartTime(start: Int) = setScheduleStart(start)
    fun setScheduledEndTime(end: Int) = setScheduleEnd(end)
    /** updateEndDate sets the range's start and updateStartDate its end (see their notes). */
    fun setValidRangeStartTime(start: Long) = updateEndDate(start)
    fun setValidRangeEndTime(end: Long) = updateStartDate(end)
    fun showStartTimeRemind() = checkStartTimeRemind()
    fun clearToast() = clearToastMessage()
    /**
     * handleDeviceGetAccessEvent and handleCredentialData both give the result to
     * generateCredential97Data unchanged.
     */
    fun handleDeviceGetAccessEvent(event: Credential.CredentialData) = generateCredential97Data(event)
    fun handleCredentialData(event: Credential.CredentialData) = generateCredential97Data(event)
    fun cancelDeviceGetAccess(type: Int, index: Int) = deviceExitAccess(type, index)
    /**
     * Without a lock, nothing is closed.
     */
    fun closeConnection() {
        lock?.closeConnection()
    }

    /** A random four-digit PIN, as the lock keeps PINs (a digit a byte). */
    fun generateRandomAccessCode() =
        setCode(digitStringToBytes("%04d".format(Locale.getDefault(), SecureRandom().nextInt(10000))))

    /** Leaving the detail: the next visit starts from the list's state, with nothing edited. */
    fun resetState() {
        // Only the create flags, the enrolment result, the error and the toast are reset.
        // currentUser, currentUserRecord and the lists keep their values.
        isNewUser = false
        currentCredentialData = null
        codeErrorMessage = ""
        _uiState.update {
            it.copy(isCreateCode = false, codeErrorMessage = "", isButtonEnabled = false, isGetCredential = false, isAccessInProgress = false, toastMessage = "")
        }
    }

    /** The list's watch on the lock's connection; InitUserListFlow restarts it. */
    var collectJob: Job? = null
    val connectionStateEvents get() = connectionEventsFlow

    /** A connected lock's users are read from it, its user ability first; otherwise the stored ones. */
    val useUserAbilityFlow: Boolean get() = shouldLoadCredential

    /** The screens show whether the lock is still connected. */
    fun collectBleConnectionState(state: app.ble.endpoint.ConnectionState) {
        // Every state other than DISCONNECTED counts as connected, and showEmptyDisplay follows
        // the same value.
        isConnected = state != app.ble.endpoint.ConnectionState.DISCONNECTED
        showEmptyDisplay = isConnected
        _uiState.update { it.copy(isConnected = state != app.ble.endpoint.ConnectionState.DISCONNECTED) }
    }

    /**
     * The lock's user ability is known: the credential types it takes and their counts (UserListCollector,
     * with its user count, 0x86), then its users and their credentials are read (when they changed).
     */
    suspend fun collectUserAbility(result: Any?) {
        // result must be a UserAbility; any other value fails the cast. collect {} only drives
        // UserListCollector, which updates the shared fields.
        app.velnonia.user.UserListCollector(kotlinx.coroutines.flow.flowOf(result as UserAbility), this).collect {}
        // The list and the schedule types are published once, after the whole collection has
        // finished.
        _uiState.update { it.copy(user91List = userList, supportUserScheduleTypeList = accessTypeOptionList) }
    }

    /** The users stored for an offline lock. */
    suspend fun collectLocalUsers(users: Any?) {
        // The list is cleared before the stored users are added, so a repeat call does not add
        // them twice.
        userList.clear()
        // The cast is unchecked, so elements of the wrong type fail only when LocalUserCollector
        // uses them.
        @Suppress("UNCHECKED_CAST")
        app.velnonia.user.LocalUserCollector(kotlinx.coroutines.flow.flowOf(users as List<app.accessory.LocalUserCredentials>), this).collect {}
        _uiState.update { it.copy(user91List = userList, supportUserScheduleTypeList = accessTypeOptionList) }
    }

    // The save steps' names (removeCredential): the user's record with its credentials, the list
    // and the user being saved.
    var userCredential: Credential.UserRecord?
        get() = currentUserRecord
        set(value) {
            // Assigning userCredential, userRecord or pinErrorMessage all replace the same
            // currentUserRecord.
            currentUserRecord = value
        }
    val userDetailList: MutableList<User.UserDetail> get() = userList
    var userDetail: User.UserDetail?
        get() = currentUser
        set(value) {
            currentUser = value
        }

    // CredentialSaveFlow's names: the record, the lock, the enrolment result of a fingerprint or
    // face, and the events the detail screens act on.
    var userRecord: Credential.UserRecord?
        get() = currentUserRecord
        set(value) {
            currentUserRecord = value
        }
    val allLock: AllLock? get() = lock
    val currentCode: Credential.CredentialData? get() = currentCredentialData
    val editEvents: MutableSharedFlow<BleCommand> get() = uiEvent

    // UserCodeListEmitter's names for the list route's parts and for leaving the detail.
    val accessCodes: String? get() = deviceModel
    val codeCount: Boolean get() = shouldLoadCredential
    fun onNavigatedToList() = resetState()

    // setClickedUser's collectors (ClickedUserMapCollector, SetClickedUserCredentialHandler): the user's
    // record as read, its credential type, the user shown, the state and whether it is a new user.
    var pinErrorMessage: Credential.UserRecord?
        get() = currentUserRecord
        set(value) {
            currentUserRecord = value
        }
    fun updateAccessType(type: Int) = setAccessType(type)
    var accessType: Int
        /**
         * Gives -1 when there is no credential, which validateInput and setAccessType treat as no
         * type.
         */
        @JvmName("accessTypeValue") get() = currentUserRecord?.credentialDetail?.firstOrNull()?.type ?: -1
        /**
         * Assigning the property runs all of setAccessType, including its option-list changes and,
         * for a new user, the start of enrolment.
         */
        @JvmName("chooseAccessType") set(value) = setAccessType(value)
    val accessTypeOptions: User.UserDetail? get() = currentUser
    val selectedUser: User.UserDetail? get() = currentUser
    /**
     * A further name for the same state instance as _uiState.
     */
    @JvmField val commandFlow: MutableStateFlow<AccessUiState> = _uiState
    val isCreateCode: Boolean get() = isNewUser
    val isCreating: Boolean get() = isNewUser
    /** The clicked user's record is shown: the save button follows what it holds. */
    fun onUserClicked() = validateInput()

    // The list load's pieces (UserListCollector, UserListErrorState, GetUserListLambda): the users
    // read, whether the lock is connected, the credential types the lock takes with their counts,
    // and the schedule types.
    @JvmField val accessA9Data: ArrayList<User.UserDetail> = userList
    @JvmField var isConnected = false
    @JvmField var showEmptyDisplay = false
    /**
     * Starts empty and is filled outside this class. codeList is the same instance.
     */
    @JvmField val supportAccessTypeList = arrayListOf<Pair<Int, String>>()
    @JvmField val codeList: ArrayList<Pair<Int, String>> = supportAccessTypeList
    /**
     * The same instance as accessTypeOptionList, so setAccessType's additions and removals show
     * here and in codeBytesList.
     */
    @JvmField val supportScheduleTypeList = accessTypeOptionList as ArrayList<Pair<Int, String>>
    @JvmField val codeBytesList: ArrayList<Pair<Int, String>> = supportScheduleTypeList
    var ability: UserAbility?
        get() = userAbility
        set(value) {
            userAbility = value
        }
    /** How many credentials the lock holds in all, summed from its user count by type. */
    var totalCount = 0
    val codeItem: Pair<Int, String> get() = codeTypeOption
    val cardItem: Pair<Int, String> get() = cardTypeOption
    val fpItem: Pair<Int, String> get() = fingerprintTypeOption
    val faceItem: Pair<Int, String> get() = faceTypeOption
    /**
     * Same rule as refreshCredentials: no reload when the hash is unchanged and shouldRefresh is
     * false.
     */
    suspend fun refreshUserData() = refreshCredentials()

    // BuildCredentialListFlow's names: the credentials read from the lock and their store.
    val credentialRecords: List<Credential.CredentialRecord> get() = credentialList
    val credentialRepository: CredentialRepository get() = credentialCountRepository

    /** SaveUserFlow's name for the card, fingerprint or face the lock last enrolled (0x97). */
    val credentialSetting: Credential.CredentialData? get() = currentCredentialData

    /** The clicked user's credentials as the lock keeps them (0x95 by user). */
    suspend fun getUserCredential(): Credential.UserRecord =
        lock!!.getAccessCode(currentUser!!.userIndex) as Credential.UserRecord

    /**
     * Holds only a static bridge that JVM callers reach as access$getUserCredential. It returns
     * the record typed as Any.
     */
    companion object {
        /** The decompiled continuation of getUserCredential (GetUserCredentialContinuation) calls it here. */
        @JvmStatic
        @JvmName("access\$getUserCredential")
        suspend fun accessGetUserCredential(model: VelnoNiaUserViewModel): Any = model.getUserCredential()
    }
}
