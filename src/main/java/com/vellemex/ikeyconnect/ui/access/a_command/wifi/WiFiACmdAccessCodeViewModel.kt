/*
 * Edits one access entry of a lock reached over Wi-Fi (a PIN code, card, fingerprint or face) and
 * keeps the lock's entry list in step. Each setter replaces the immutable currentCode with a copy,
 * publishes it to _uiState as currentCodeA6, then calls updateButtonState to decide whether saving
 * is allowed. For cards, fingerprints and faces, deviceGetAccess puts the lock into capture mode,
 * generateAccessA9Data handles what the lock reports, and deviceExitAccess ends capture. Saving
 * and deleting run as flows on the IO dispatcher, change codeList on Main, rewrite the stored
 * local list and emit RESULT_OK on accessEvent. currentCode must be set, by initDetail or from
 * createDefaultCode, before any setter runs, because they all dereference it with !!.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.DeviceRepository
import app.accessory.Lock
import app.accessory.LocalAccess
import app.accessory.LocalAccessRepository
import app.accessory.deleteAccess
import app.accessory.saveAccessList
import app.ble.codec.byteLength
import app.accessory.LockProvider
import app.ble.codec.toUnsignedDecimalString
import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessCodeModel.AccessA9Data
import app.ble.endpoint.AccessCodeModel.AccessType
import app.ble.endpoint.AccessCodeModel.RuleType
import app.connection.MqttStatefulConnection
import app.error.ToastHttpException
import app.usercode.AccessUiState
import app.usercode.copy
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
import accesscode.wifi.flow.saveUserCodeToCloud
import app.ble.codec.digitStringToBytes

/**
 * Holds the entry being edited, the list of all entries and the limits for each type. Most methods
 * read currentCode with !!, so calling them before an entry is selected throws a
 * NullPointerException.
 */
class WiFiACmdAccessCodeViewModel(
    @JvmField val application: Application,
    val lockProvider: LockProvider,
    deviceRepository: DeviceRepository,
    val iotService: SunionIotService,
    val authRepository: AuthRepository,
    mqttStatefulConnection: MqttStatefulConnection,
    @JvmField val toastHttpException: ToastHttpException,
    val lockInformationRepository: LocalAccessRepository,
) : ViewModel() {
    /**
     * Used with !! by deviceGetAccess and deviceExitAccess, so it must be assigned before a card,
     * fingerprint or face capture starts.
     */
    var lock: Lock? = null
    /**
     * The only job that onCleared cancels. activeJob reads and writes this same field.
     */
    var job: Job? = null
    var deviceIdentity: String? = null
        set(value) { field = value; lockIdentity = value }
    /**
     * The setter copies the value into both codeIndex and deviceType, so all three always hold the
     * same number.
     */
    var accessIndex: Int? = null
        set(value) { field = value; codeIndex = value; deviceType = value }
    /**
     * The setter copies the value into routeKey and deviceName.
     */
    var lockName: String? = null
        set(value) { field = value; routeKey = value; deviceName = value }
    /**
     * Codes and cards share this many slots, and the slot searches only scan 0 until this value.
     * While it is 0, no free slot is ever found, so the entry keeps the index it already has.
     */
    var maxCodeCardCount = 0
    var maxFingerprintCount = 0
    var maxFaceCount = 0
    @JvmField
    var currentCode: AccessCodeModel.AccessCodeItem? = null
    /**
     * Chooses between add and edit in setAccessType, in the fingerprint and face checks of
     * updateButtonState, in the slot search of saveUserCodeToCloud and in the failure toast. The
     * setter mirrors it into isCreating.
     */
    var isCreate = false
        set(value) { field = value; isCreating = value }

    /**
     * The single source of screen state. uiState, mutableUiState and uiStateFlow all expose this
     * same MutableStateFlow instance.
     */
    val _uiState = MutableStateFlow(AccessUiState())
    @JvmField val uiState = _uiState

    /**
     * Created with no replay and no buffer, so emit waits for the current collectors and is
     * dropped when nobody is collecting. Delete and save send Activity.RESULT_OK here only on
     * success.
     */
    val accessEvent = MutableSharedFlow<Int>()
    val accessEventFlow = accessEvent

    /**
     * Exposed as isInitialized, as isOfflineCodeAdd and as the last segment of listRoute.
     */
    @JvmField var isFirstLoad = true
    /**
     * The loaded entries. The delete and save paths only change it inside
     * withContext(Dispatchers.Main). It feeds the duplicate check and every free-slot search.
     */
    @JvmField val codeList = arrayListOf<AccessCodeModel.AccessCodeItem>()
    /**
     * When it holds exactly one option, createDefaultCode presets that type. Otherwise a new entry
     * starts with type -1.
     */
    @JvmField val accessTypeList = arrayListOf<Pair<Int, String>>()
    /**
     * Kept between calls: setCode only rewrites it for PIN codes. The last value is then pushed to
     * the state with every accepted code.
     */
    var pinErrorMessage = ""
    /**
     * The last non-blank secret the lock reported, or the edited entry's bytes after initDetail.
     * It is written back into currentCode when the lock reports an empty result with status 0, and
     * when the type changes while editing.
     */
    var currentAccessA9Data = byteArrayOf()

    val mqttConnectingFlow = mqttStatefulConnection.statusFlow

    /**
     * Mutable on purpose: setAccessType removes the single-entry row for non-PIN types, adds it
     * back for PIN codes, and then passes this list to the state as supportScheduleTypeList.
     */
    @JvmField val ruleTypeList = arrayListOf(
        Pair(RuleType.PERMANENT.value, application.getString(R.string.permanent)),
        Pair(RuleType.SCHEDULE.value, application.getString(R.string.valid_time_range)),
        Pair(RuleType.WEEKLY.value, application.getString(R.string.scheduled_entry)),
        Pair(RuleType.SINGLE_ENTRY.value, application.getString(R.string.single_entry)),
    )

    /**
     * Each pair is a protocol type value and its display label. The screens read them through the
     * codeTypeLabel getters.
     */
    val codeType = Pair(AccessType.CODE.value, application.getString(R.string.access_code))
    val cardType = Pair(AccessType.CARD.value, application.getString(R.string.access_card))
    val fingerprintType = Pair(AccessType.FINGERPRINT.value, application.getString(R.string.access_fingerprint))
    val faceType = Pair(AccessType.FACE.value, application.getString(R.string.access_face))

    fun setShowAccessTypeList(show: Boolean) {
        _uiState.update { it.copy(isShowAccessTypeList = show) }
    }

    /**
     * Called when the user opens the time picker: if no start time is set yet, a reminder toast is
     * shown. The button is recomputed either way.
     */
    fun checkStartTimeSelected() {
        if (currentCode!!.startTime == 0L) {
            _uiState.update {
                it.copy(toastMessage = application.getString(R.string.user_code_start_time_remind))
            }
        }
        updateButtonState()
    }

    fun setShowRuleTypeList(show: Boolean) {
        _uiState.update { it.copy(isShowRuleTypeList = show) }
    }

    /**
     * Coroutines launched in viewModelScope are cancelled with the ViewModel anyway. Only the
     * separately held job needs the explicit cancel.
     */
    override fun onCleared() {
        Timber.d("onCleared")
        cancelJobs2()
    }

    fun cancelJobs2() {
        Timber.d("cancelJobs()")
        job?.cancel()
    }

    // Checks every prefix of the code, from 4 characters up, against the other codes of the same type.
    fun isCodeDuplicated(index: Int, type: Int, code: String): Boolean {
        // Example: for code "12345" the loop tests "1234" and then "12345". Another entry of the
        // same type stored as "1234" makes it a duplicate, but one stored as "123456" does not.
        // The entry's own index is skipped so it never matches itself. Codes shorter than 4
        // characters give an empty range and return false.
        for (length in 4..code.length) {
            val prefix = code.substring(0, length)
            if (codeList.any { it.index != index && it.type == type && it.bytes.toUnsignedDecimalString() == prefix }) {
                return true
            }
        }
        return false
    }

    /**
     * Every failing check disables the button and returns at once. The checks run in this order: a
     * non-empty name, then the secret for the type, then the fields the rule type needs. Only an
     * entry that passes all of them turns the button on.
     */
    fun updateButtonState() {
        Timber.d("checkIsButtonShouldEnable: $currentCode")

        if (currentCode!!.name.isEmpty()) {
            setButtonEnabled(false)
            return
        }

        val type = currentCode!!.type
        if (type == AccessType.CODE.value) {
            // PIN碼
            if (currentCode!!.bytes.toUnsignedDecimalString().length !in 4..8) {
                setButtonEnabled(false)
                return
            }
            if (currentCode!!.bytes.isEmpty()) {
                setButtonEnabled(false)
                return
            }
        } else if (type == AccessType.CARD.value) {
            // 卡片
            if (currentCode!!.bytes.isEmpty()) {
                setButtonEnabled(false)
                return
            }
        } else if (type == AccessType.FINGERPRINT.value) {
            // 指紋
            if (isCreate) {
                // Only when adding does a fingerprint or face need the lock's reported value to
                // read "100". This is the same value at which generateAccessA9Data ends capture.
                // When editing, the check is skipped, so a stored entry can be renamed or
                // rescheduled without being scanned again.
                if (currentCode!!.bytes.toUnsignedDecimalString() != "100") {
                    setButtonEnabled(false)
                    return
                }
                if (currentCode!!.bytes.isEmpty()) {
                    setButtonEnabled(false)
                    return
                }
            }
        } else if (type == AccessType.FACE.value) {
            // 臉部
            if (isCreate) {
                if (currentCode!!.bytes.toUnsignedDecimalString() != "100") {
                    setButtonEnabled(false)
                    return
                }
                if (currentCode!!.bytes.isEmpty()) {
                    setButtonEnabled(false)
                    return
                }
            }
        } else {
            // 未設定 AccessType
            setButtonEnabled(false)
            return
        }

        val ruleType = currentCode!!.ruleType
        // Permanent and single-entry rules need no dates or times, so they go straight to enabling
        // the button.
        if (ruleType != RuleType.PERMANENT.value && ruleType != RuleType.SINGLE_ENTRY.value) {
            if (ruleType == RuleType.WEEKLY.value) {
                // weekdays
                if (currentCode!!.weekdays.toString().padStart(7, '0') == "0000000") {
                    setButtonEnabled(false)
                    return
                }
                // An end day that is not after the start day disables the button, unless the end
                // day is 0. For example, start 9 and end 5 is rejected, start 9 and end 0 passes,
                // and start 5 and end 5 is rejected.
                val endDay = currentCode!!.endDay ?: 0
                if (endDay <= (currentCode!!.startDay ?: 0)) {
                    if (currentCode!!.endDay != 0) {
                        setButtonEnabled(false)
                        return
                    }
                }
            } else if (ruleType == RuleType.SCHEDULE.value) {
                // A schedule needs both times set to non-zero values and the start strictly before
                // the end. For example, equal times disable the button.
                if (currentCode!!.startTime == 0L) {
                    setButtonEnabled(false)
                    return
                }
                if (currentCode!!.endTime == 0L) {
                    setButtonEnabled(false)
                    return
                }
                val startTime = currentCode!!.startTime ?: 0L
                val endTime = currentCode!!.endTime ?: 0L
                if (startTime >= endTime) {
                    setButtonEnabled(false)
                    return
                }
            } else {
                // RuleType.NONE, which comes from createDefaultCode or from an unknown letter in
                // setRuleType, never enables the button.
                setButtonEnabled(false)
                return
            }
        }

        setButtonEnabled(true)
    }

    fun dismissDialog() {
        _uiState.update { it.copy(shouldShowDeleteConfirmDialog = false) }
    }

    fun clearToast() {
        _uiState.update { it.copy(toastMessage = "") }
    }

    /**
     * The confirm dialog closes before the request is sent. The upstream operators, up to
     * flowOn(IO), run on IO, which is why the list change is moved to Main.
     */
    fun deleteCode(code: AccessCodeModel.AccessCodeItem) {
        _uiState.update { it.copy(shouldShowDeleteConfirmDialog = false) }

        flow {
            // Sends the thing name, the slot index and the secret as a decimal string.
            // deviceIdentity must already be set or this throws inside the flow.
            emit(iotService.deleteAccessCode(deviceIdentity!!, code.index, code.bytes.toUnsignedDecimalString()))
        }
            .onEach { withContext(Dispatchers.Main) { codeList.remove(code) } }
            .onEach { storeLocalAccessList() }
            .catch { e ->
                _uiState.update {
                    it.copy(toastMessage = e.message ?: application.getString(R.string.connect_to_wifi_state_failed))
                }
                delay(2000)
                _uiState.update {
                    it.copy(toastMessage = application.getString(R.string.delete_user_code_fail_toast))
                }
            }
            .onEach { accessEvent.emit(Activity.RESULT_OK) }
            .catch { e ->
                Timber.e("getAccessStatus exception $e")
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        toastMessage = application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                    )
                }
            }
            .onStart { _uiState.update { it.copy(isLoading = true) } }
            .onCompletion { _uiState.update { it.copy(isLoading = false, codeListA6 = codeList.toList()) } }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Ends the lock's capture mode for a card, fingerprint or face at the given slot. Any other
     * type returns without sending anything.
     */
    fun deviceExitAccess(type: Int, index: Int) {
        val accessFlow: Flow<*>
        if (type == AccessType.CARD.value) {
            accessFlow = flow { emit(lock!!.exitCardAccess(index)) }
                .onEach { Timber.d("deviceExitAccess: $it") }
                .onStart { Timber.d("deviceExitAccess start") }
                .onCompletion {
                    // Runs whether or not the lock call failed, so the capture dialog always
                    // closes. The catch placed after it only logs.
                    _uiState.update { it.copy(isAccessProcessing = false, isShowAccessDialog = false) }
                }
                .catch { Timber.e(it) }
        } else if (type == AccessType.FINGERPRINT.value) {
            accessFlow = flow { emit(lock!!.exitFingerprintAccess(index)) }
                .onEach { Timber.d("deviceExitAccess: $it") }
                .onStart { Timber.d("deviceExitAccess start") }
                .onCompletion {
                    _uiState.update { it.copy(isAccessProcessing = false, isShowAccessDialog = false) }
                }
                .catch { Timber.e(it) }
        } else {
            if (type != AccessType.FACE.value) {
                return
            }
            accessFlow = flow { emit(lock!!.exitFaceAccess(index)) }
                .onEach { Timber.d("deviceExitAccess: $it") }
                .onStart { Timber.d("deviceExitAccess start") }
                .onCompletion {
                    _uiState.update { it.copy(isAccessProcessing = false, isShowAccessDialog = false) }
                }
                .catch { Timber.e(it) }
        }
        accessFlow.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Starts capture on the lock at a free slot for the type. A PIN type returns without doing
     * anything. If no slot is free, or the limit is 0, the entry's current index is used.
     */
    fun deviceGetAccess(type: Int) {
        var index = currentCode!!.index
        val accessFlow: Flow<*>
        if (type == AccessType.CARD.value) {
            // the first slot that no code or card uses
            for (slot in 0 until maxCodeCardCount) {
                if (codeList.none { it.index == slot && (it.type == AccessType.CODE.value || it.type == AccessType.CARD.value) }) {
                    index = slot
                    break
                }
            }
            accessFlow = flow { emit(lock!!.getCardAccess(index)) }
                .onEach { _uiState.update { it.copy(isAccessProcessing = true, isShowAccessDialog = true) } }
                .catch { e ->
                    Timber.e("deviceGetAccess exception $e")
                    _uiState.update {
                        it.copy(toastMessage = e.message ?: application.getString(R.string.connect_to_wifi_state_failed))
                    }
                }
        } else if (type == AccessType.FINGERPRINT.value) {
            // the first slot that no fingerprint uses
            for (slot in 0 until maxFingerprintCount) {
                if (codeList.none { it.index == slot && it.type == AccessType.FINGERPRINT.value }) {
                    index = slot
                    break
                }
            }
            accessFlow = flow { emit(lock!!.getFingerprintAccess(index)) }
                .onEach { _uiState.update { it.copy(isAccessProcessing = true, isShowAccessDialog = true) } }
                .catch { e ->
                    Timber.e("deviceGetAccess exception $e")
                    _uiState.update {
                        it.copy(toastMessage = e.message ?: application.getString(R.string.connect_to_wifi_state_failed))
                    }
                }
        } else {
            if (type != AccessType.FACE.value) {
                return
            }
            // the first slot that no face uses
            for (slot in 0 until maxFaceCount) {
                if (codeList.none { it.index == slot && it.type == AccessType.FACE.value }) {
                    index = slot
                    break
                }
            }
            accessFlow = flow { emit(lock!!.getFaceAccess(index)) }
                .onEach { _uiState.update { it.copy(isAccessProcessing = true, isShowAccessDialog = true) } }
                .catch { e ->
                    Timber.e("deviceGetAccess exception $e")
                    _uiState.update {
                        it.copy(toastMessage = e.message ?: application.getString(R.string.connect_to_wifi_state_failed))
                    }
                }
        }
        accessFlow.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun setAccessEnabled(enabled: Boolean) {
        currentCode = currentCode!!.copy(isEnable = enabled)
        _uiState.update { it.copy(currentCodeA6 = currentCode) }
    }

    /**
     * Handles one result the lock reports during capture. A blank secret with status 0 means
     * capture stopped: the previous secret is restored and the dialog closes. A blank secret with
     * any other status is ignored. A non-blank secret is stored and set as the code, and for the
     * types handled here that can end capture. A PIN type returns at once.
     */
    fun generateAccessA9Data(accessA9Data: AccessA9Data) {
        Timber.d("generateAccessA9Data accessA9Data: $accessA9Data")
        val code = currentCode!!
        val status = accessA9Data.status
        val bytes = accessA9Data.bytes

        when (code.type) {
            AccessType.CARD.value -> {
                if (bytes.toUnsignedDecimalString().isBlank()) {
                    if (status == 0) {
                        // status off
                        currentCode = currentCode!!.copy(codeByteArray = currentAccessA9Data)
                        _uiState.update {
                            it.copy(currentCodeA6 = currentCode, isAccessProcessing = false, isShowAccessDialog = false)
                        }
                    }
                    return
                }
                currentAccessA9Data = bytes
                setCode(bytes)
                // This check must come after setCode, because setCode clears isDuplicateCode.
                // Running it earlier would let the flag be wiped immediately.
                if (isCodeDuplicated(currentCode!!.index, currentCode!!.type, bytes.toUnsignedDecimalString())) {
                    _uiState.update { it.copy(isDuplicateCode = true) }
                }
            }

            AccessType.FINGERPRINT.value -> {
                if (bytes.toUnsignedDecimalString().isBlank()) {
                    if (status == 0) {
                        // status off
                        currentCode = currentCode!!.copy(codeByteArray = currentAccessA9Data)
                        _uiState.update {
                            it.copy(currentCodeA6 = currentCode, isAccessProcessing = false, isShowAccessDialog = false)
                        }
                    }
                    return
                }
                currentAccessA9Data = bytes
                setCode(bytes)
                // Fingerprint and face scans keep capturing until the reported value reads "100".
                // Only then does the code reach the exit call below. A card ends after its first
                // non-blank read.
                if (bytes.toUnsignedDecimalString() != "100") {
                    return
                }
            }

            AccessType.FACE.value -> {
                if (bytes.toUnsignedDecimalString().isBlank()) {
                    if (status == 0) {
                        // status off
                        currentCode = currentCode!!.copy(codeByteArray = currentAccessA9Data)
                        _uiState.update {
                            it.copy(currentCodeA6 = currentCode, isAccessProcessing = false, isShowAccessDialog = false)
                        }
                    }
                    return
                }
                currentAccessA9Data = bytes
                setCode(bytes)
                if (bytes.toUnsignedDecimalString() != "100") {
                    return
                }
            }

            else -> return
        }
        // Uses the slot the lock reported, not currentCode.index.
        deviceExitAccess(currentCode!!.type, accessA9Data.index)
    }

    fun createDefaultCode(): AccessCodeModel.AccessCodeItem {
        // With exactly one allowed type, it is preset. Otherwise -1 forces the user to choose one.
        // The rule starts as NONE, so the button stays off until a rule is chosen.
        val type = if (accessTypeList.size == 1) accessTypeList[0].first else -1
        return AccessCodeModel.AccessCodeItem(
            type,
            -1,
            true,
            byteArrayOf(),
            RuleType.NONE.value,
            0,
            0,
            0,
            0L,
            0L,
            "",
            0
        )
    }

    /**
     * Offers single entry only for PIN codes and for the unset type -1. When adding a card,
     * choosing the type starts capture immediately, while fingerprint and face are not started
     * here. When adding, the secret is cleared. When editing, the stored secret comes back from
     * currentAccessA9Data.
     */
    fun setAccessType(type: Int) {
        val singleAccessTypeValue = RuleType.SINGLE_ENTRY.value
        val singleAccessTypeString = application.getString(R.string.single_entry)

        val singleAccessTypeValueIndex = uiState.value.supportScheduleTypeList.indexOfFirst { it.first == singleAccessTypeValue }
        Timber.d("setAccessType accessType:$type currentAccessA9Data:$currentAccessA9Data _currentCode:$currentCode")

        if (type != AccessType.CODE.value && type != -1) {
            // single entry is offered for PIN codes only
            if (singleAccessTypeValueIndex != -1) {
                ruleTypeList.removeAt(singleAccessTypeValueIndex)
            }
            if (isCreate) {
                if (type == AccessType.CARD.value) {
                    deviceGetAccess(AccessType.CARD.value)
                }
            }
        } else if (singleAccessTypeValueIndex == -1) {
            ruleTypeList.add(Pair(singleAccessTypeValue, singleAccessTypeString))
        }

        currentCode = if (isCreate) {
            currentCode!!.copy(type = type, codeByteArray = byteArrayOf())
        } else {
            currentCode!!.copy(type = type, codeByteArray = currentAccessA9Data)
        }
        _uiState.update { it.copy(currentCodeA6 = currentCode, supportScheduleTypeList = ruleTypeList) }
        setShowAccessTypeList(false)
        updateButtonState()
    }

    /**
     * The order matters: isCreate must be false and currentAccessA9Data must hold the entry's
     * bytes before setAccessType runs. Otherwise setAccessType would take the add branch and clear
     * the secret.
     */
    fun initDetail(code: AccessCodeModel.AccessCodeItem) {
        Timber.d("initDetail $deviceIdentity $accessIndex $code")
        isCreate = false
        currentCode = code
        currentAccessA9Data = code.bytes
        setAccessType(code.type)
        _uiState.update {
            it.copy(isCreateCode = isCreate, currentCodeA6 = currentCode, isDuplicateCode = false)
        }
        updateButtonState()
    }

    /**
     * Only secrets that read as all digits are accepted. An empty string also counts, because
     * all() is true on empty input. Other input leaves the code unchanged, but the button is still
     * recomputed.
     */
    fun setCode(bytes: ByteArray) {
        val secret = bytes.toUnsignedDecimalString()
        Timber.d("setCode")

        if (secret.all { it.isDigit() }) {
            currentCode = currentCode!!.copy(codeByteArray = bytes)
            if (currentCode!!.type == AccessType.CODE.value) {
                // 輸入 4- 8 位數
                pinErrorMessage = if (secret.length >= 4 && secret.length <= 8) {
                    ""
                } else {
                    application.getString(R.string.global_pin_code_length)
                }
            }
            _uiState.update {
                it.copy(currentCodeA6 = currentCode, pinErrorMessage = pinErrorMessage, isDuplicateCode = false)
            }
        }
        updateButtonState()
    }

    fun setButtonEnabled(state: Boolean) {
        _uiState.update { it.copy(isButtonEnabled = state) }
    }

    fun setName(name: String) {
        currentCode = currentCode!!.copy(name = name)
        _uiState.update { it.copy(currentCodeA6 = currentCode) }
        updateButtonState()
    }

    /**
     * Maps the letters A, O, S and W to rule types. Any other letter gives NONE, which keeps the
     * button disabled.
     */
    fun setRuleType(ruleType: String) {
        val typeValue = when (ruleType) {
            "A" -> RuleType.PERMANENT
            "O" -> RuleType.SINGLE_ENTRY
            "S" -> RuleType.SCHEDULE
            "W" -> RuleType.WEEKLY
            else -> RuleType.NONE
        }.value

        currentCode = currentCode!!.copy(scheduleType = typeValue)
        _uiState.update { it.copy(currentCodeA6 = currentCode) }
        setShowRuleTypeList(false)
        updateButtonState()
    }

    /**
     * The toast appears only when the start day is after the end day and the day is not 0. Equal
     * days give no toast, but updateButtonState still disables the button. startDay and endDay are
     * read back with !!, so a null value throws here.
     */
    fun setEndDay(day: Int) {
        currentCode = currentCode!!.copy(to = day)
        _uiState.update { it.copy(currentCodeA6 = currentCode) }
        val startDay = currentCode!!.startDay!!
        val endDay = currentCode!!.endDay!!
        if (startDay > endDay && day != 0) {
            _uiState.update {
                it.copy(toastMessage = application.getString(R.string.date_selection_wrong_message))
            }
        }
        updateButtonState()
    }

    fun setStartDay(day: Int) {
        currentCode = currentCode!!.copy(from = day)
        _uiState.update { it.copy(currentCodeA6 = currentCode) }
        updateButtonState()
    }

    /**
     * Equal times give no toast, because the test is strict, but the button is disabled because
     * updateButtonState requires start < end.
     */
    fun setEndTime(time: Long) {
        currentCode = currentCode!!.copy(scheduleTo = time)
        _uiState.update { it.copy(currentCodeA6 = currentCode) }
        val startTime = currentCode!!.startTime!!
        val endTime = currentCode!!.endTime!!
        if (startTime > endTime) {
            _uiState.update {
                it.copy(toastMessage = application.getString(R.string.date_selection_wrong_message))
            }
        }
        updateButtonState()
    }

    fun setStartTime(time: Long) {
        currentCode = currentCode!!.copy(scheduleFrom = time)
        _uiState.update { it.copy(currentCodeA6 = currentCode) }
        updateButtonState()
    }

    /**
     * Example: weekdays 101 pads to "0000101". Toggling day 0 gives "1000101", which is stored as
     * 1000101. Day indexes count from the leftmost digit. A day outside 0 to 6 leaves the value
     * unchanged. Leading zeros lost by toInt are padded back on the next read.
     */
    fun toggleWeekday(day: Int) {
        var weekdaysStr = currentCode!!.weekdays.toString()
        val padding = 7 - weekdaysStr.length
        if (padding > 0) {
            weekdaysStr = "0".repeat(padding) + weekdaysStr
        }
        var newWeekdaysStr = ""

        for (index in weekdaysStr.indices) {
            val c = weekdaysStr[index]
            if (index == day) {
                when (c) {
                    '0' -> newWeekdaysStr += "1"
                    '1' -> newWeekdaysStr += "0"
                }
            } else {
                newWeekdaysStr += c
            }
        }
        currentCode = currentCode!!.copy(weekDays = newWeekdaysStr.toInt())
        _uiState.update { it.copy(currentCodeA6 = currentCode) }
        updateButtonState()
    }
    // The Java list screen reads these as fields: the route's thing name, model id and model, the
    // entry being created and its text.
    @JvmField var lockIdentity: String? = null
    @JvmField var codeIndex: Int? = null
    @JvmField var routeKey: String? = null
    @JvmField var isCreating = false
    @JvmField var codeText = ""

    // The names the list loaders (InitListCoroutine, AccessListFlow) and the screens use for the
    // members above.
    /** The lock that the list route looked up by its thing name (InitListCoroutine). */
    var accessRepository: app.accessory.AllLock? = null
    val mutableUiState get() = _uiState
    @JvmField val uiStateFlow = _uiState
    /**
     * Assigning a new job replaces the one onCleared will cancel. The previous job is not
     * cancelled.
     */
    var activeJob: Job?
        get() = job
        set(value) { job = value }
    val connectionFlow get() = mqttConnectingFlow
    val accessCodes get() = codeList
    val isInitialized get() = isFirstLoad
    val typeOptions get() = accessTypeList
    val codeTypeLabelCode get() = codeType
    val codeTypeLabelCard get() = cardType
    val codeTypeLabelFingerprint get() = fingerprintType
    val codeTypeLabelFace get() = faceType
    val deviceId get() = deviceIdentity
    /** The offline detail screen tells its command results apart from the codes' event numbers. */
    val eventFlow: Flow<Any> get() = accessEventFlow
    // The read-only list's names for the route's model id and model.
    @JvmField var deviceType: Int? = null
    @JvmField var deviceName: String? = null
    val isOfflineCodeAdd get() = isFirstLoad
    fun executeCommand(accessA9Data: AccessA9Data) = generateAccessA9Data(accessA9Data)
    /**
     * Example: accessIndex 2, lockName "Door" and isFirstLoad true give
     * "UserCodeList/2/Door/true". Null values appear as "null".
     */
    val listRoute get() = "UserCodeList/$accessIndex/$lockName/$isFirstLoad"
    /** Each entry of the cloud's list is read on its own. */
    fun prepareAccessItem() = Timber.d("access item")
    /**
     * The cloud's list as the thing's stored codes, in place of those stored before: what the list
     * reads (LocalAccessListLoader) while the lock is offline. It follows each load, save and delete.
     */
    suspend fun storeLocalAccessList() {
        // Deletes everything stored for the thing and then saves a snapshot of codeList taken on
        // Main. The snapshot keeps the list from changing while it is mapped.
        val thingName = deviceIdentity!!
        lockInformationRepository.deleteAccess(thingName)
        lockInformationRepository.saveAccessList(ArrayList(withContext(Dispatchers.Main) { codeList.toList() }.map {
            LocalAccess(
                thingName = thingName, type = it.type, index = it.index, isEnable = it.isEnable,
                code = it.codeByteArray.toUnsignedDecimalString(), codeByteArray = it.codeByteArray,
                scheduleType = it.scheduleType, weekDays = it.weekDays, from = it.from, to = it.to,
                scheduleFrom = it.scheduleFrom, scheduleTo = it.scheduleTo, name = it.name, nameLen = it.name.byteLength,
            )
        }))
    }
    fun createEmptyCode() = createDefaultCode()
    fun setCodeType(type: Int) = setAccessType(type)
    fun setScheduleType(ruleType: String) = setRuleType(ruleType)
    fun selectCode(code: AccessCodeModel.AccessCodeItem) = initDetail(code)
    fun enableUserCode(enabled: Boolean) = setAccessEnabled(enabled)
    fun setAccessTypeListExpanded(show: Boolean) = setShowAccessTypeList(show)
    fun setRuleTypeListExpanded(show: Boolean) = setShowRuleTypeList(show)
    fun setWeekDay(day: Int) = toggleWeekday(day)
    fun setScheduledStartTime(day: Int) = setStartDay(day)
    fun setScheduledEndTime(day: Int) = setEndDay(day)
    fun setValidRangeStartTime(time: Long) = setStartTime(time)
    fun setValidRangeEndTime(time: Long) = setEndTime(time)
    fun showStartTimeRemind() = checkStartTimeSelected()
    fun clearToastMessage() = clearToast()
    fun closeDeleteConfirmDialog() = dismissDialog()
    fun disconnect() = cancelJobs2()
    /**
     * nextInt(10000) gives 0 to 9999, and %04d pads it to four digits, so 42 becomes "0042". The
     * value goes through setCode like a typed PIN.
     */
    fun generateRandomAccessCode() =
        setCode("%04d".format(java.util.Locale.getDefault(), java.security.SecureRandom().nextInt(10000)).digitStringToBytes())

    /**
     * Saves currentCode through the backend (saveUserCodeToCloud): a new entry takes the first free slot of
     * its type (codes and cards share theirs). A PIN or card that another entry of its type starts with
     * shows the duplicate error and is not sent. On success the list takes the entry and the screen goes back to it.
     */
    fun saveUserCodeToCloud() {
        val code = currentCode!!
        // The prefix duplicate check applies to both adding and editing, but only for PIN codes
        // and cards. The entry's own index is excluded.
        if ((code.type == AccessType.CODE.value || code.type == AccessType.CARD.value) && isCodeDuplicated(code.index, code.type, code.bytes.toUnsignedDecimalString())) {
            _uiState.update { it.copy(isDuplicateCode = true) }
            return
        }
        // Example: a new PIN with maxCodeCardCount 4, a card at slot 0, a code at slot 1 and a
        // fingerprint at slot 2 gets slot 2, because fingerprints do not share slots with codes.
        // If no slot is free, the index stays unchanged.
        if (isCreate) {
            val shared = code.type == AccessType.CODE.value || code.type == AccessType.CARD.value
            val count = when (code.type) {
                AccessType.FINGERPRINT.value -> maxFingerprintCount
                AccessType.FACE.value -> maxFaceCount
                else -> maxCodeCardCount
            }
            (0 until count).firstOrNull { i ->
                codeList.none { it.index == i && (it.type == code.type || (shared && (it.type == AccessType.CODE.value || it.type == AccessType.CARD.value))) }
            }?.let { currentCode = code.copy(index = it) }
        }
        // A mutable holder, starting empty, that the saveUserCodeToCloud helper receives together
        // with this ViewModel.
        val token = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = "" }
        flow<Any> { saveUserCodeToCloud(this@WiFiACmdAccessCodeViewModel, token) }
            .onEach {
                val saved = currentCode!!
                withContext(Dispatchers.Main) {
                    // Replaces the entry with the same index and type, or appends it when none
                    // matches. This way an edit does not create a second copy.
                    val at = codeList.indexOfFirst { it.index == saved.index && it.type == saved.type }
                    if (at == -1) codeList.add(saved) else codeList[at] = saved
                }
                storeLocalAccessList()
                accessEvent.emit(Activity.RESULT_OK)
            }
            .catch { e ->
                Timber.e("saveUserCodeToCloud exception $e")
                _uiState.update {
                    it.copy(toastMessage = application.getString(
                        if (isCreate) R.string.add_user_code_fail_toast else R.string.edit_user_code_fail_toast))
                }
            }
            .onStart { _uiState.update { it.copy(isLoading = true) } }
            .onCompletion { _uiState.update { it.copy(isLoading = false, codeListA6 = codeList.toList()) } }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
