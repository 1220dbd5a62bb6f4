/*
 * Keeps the state behind a lock's access-code list and detail screens. initList finds the lock
 * through LockProvider, reads its enabled code slots into codeList and mirrors them to
 * LocalAccessRepository. selectCode or initDetail then sets currentCode. Each setter copies
 * currentCode, publishes it in one MutableStateFlow (exposed under several names) and reruns
 * validateDetail, which switches the save button. Deletes run as an IO flow that updates codeList,
 * local storage and _events. initList must come before delete, add or edit, and initDetail must
 * come before any detail setter, or their `!!` reads throw.
 */
package com.vellemex.ikeyconnect.ui.access.d_command

import app.accessory.AllLock
import app.accessory.DeviceRepository
import app.accessory.LocalAccess
import app.accessory.LocalAccessRepository
import app.accessory.LockProvider
import app.accessory.saveAccess
import app.accessory.saveAccessList
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.codec.BleConnectionManager
import app.ble.codec.byteLength
import app.ble.codec.digitStringToBytes
import app.usercode.copy
import com.vellemex.ikeyconnect.v3.R
import app.ble.endpoint.AccessCodeModel.AccessCode
import app.ble.endpoint.AccessCodeModel.RuleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import access.sync.EditAccessCodeCollector
import access.sync.SaveAccessCodeCollector
import app.ble.endpoint.AccessSchedule
import java.security.SecureRandom
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.usercode.AccessUiState

/**
 * The constructor's deviceRepository is neither kept nor used in the shown code.
 * statefulConnection is read once, to expose its disconnectFlowRef.
 */
class DCmdAccessCodeViewModel(
    private val application: Application,
    private val lockProvider: LockProvider,
    deviceRepository: DeviceRepository,
    statefulConnection: BleConnectionManager,
    val userCodeRemote: LocalAccessRepository

) : ViewModel() {
    /**
     * Set by initList and required, through `!!`, by deleteCode when it writes the deleted slot to
     * local storage.
     */
    var lockMac: String? = null
    /** initList keeps the route's thingName here; the list route reads it to seed the model once. */
    @JvmField var userIndex: Int? = null
    @JvmField var lockName: String? = null
    /**
     * The code being edited on the detail screen. Every detail setter replaces it with a modified
     * copy rather than changing it in place.
     */
    @JvmField var currentCode: AccessCode? = null

    var isEditing = false
    /**
     * Assigned asynchronously inside initList's IO coroutine once the lock is found, so it is
     * still null right after initList returns and stays null if the lock is unknown.
     */
    var accessCodeRepository: AllLock? = null
    private var activeJob: Job? = null

    private val _state = MutableStateFlow(AccessUiState())
    @JvmField val state = _state

    /**
     * A plain MutableSharedFlow with no replay or buffer. emit suspends until current collectors
     * take the value, and an event emitted with no collector is dropped.
     */
    val _events = MutableSharedFlow<DropdownCommand>()
    val events = _events

    val connectionEvents = statefulConnection.disconnectFlowRef

    @JvmField var isNewCode: Boolean = true

    /**
     * Only changed on the Main dispatcher. The state always receives a fresh ArrayList copy, so
     * published lists do not change when this one does.
     */
    @JvmField val codeList = ArrayList<AccessCode>()

    /**
     * Holds the PIN length message from the last digit-only updateCode call, or empty once the
     * code reaches four digits.
     */
    private var pinErrorText = ""

    /**
     * Maps each code one-to-one and in order to a LocalAccess row with type 0, keyed by the given
     * address and the code's id. It precomputes the code's byte form and the name's byte length
     * for storage.
     */
    private fun accessCodeToLocalAccess(macAddress: String, accessCodeList: ArrayList<AccessCode>): ArrayList<LocalAccess> {
        Logger.d("accessCodeToLocalAccess: $macAddress $accessCodeList")
        val localAccessList = ArrayList<LocalAccess>()

        accessCodeList.forEach {
            localAccessList.add(
                LocalAccess(
                    thingName = macAddress,
                    type = 0,
                    index = it.id,
                    isEnable = it.enabled,
                    code = it.code,
                    codeByteArray = it.code.digitStringToBytes(),
                    scheduleType = it.ruleType,
                    weekDays = it.weekDays,
                    from = it.weeklyStart,
                    to = it.weeklyEnd,
                    scheduleFrom = it.scheduleStart,
                    scheduleTo = it.scheduleEnd,
                    name = it.name,
                    nameLen = it.name.byteLength()
                )
            )
        }
        Logger.d("accessCodeToLocalAccess: $localAccessList")
        return localAccessList
    }

    /**
     * The id -1 and RuleType.NONE mean validateDetail keeps save disabled until a name, a code of
     * four or more digits and a real rule are chosen. The result matches newAccessCode.
     */
    fun createEmptyCode(): AccessCode {
        val newCode = AccessCode(-1, true, "", RuleType.NONE.value, 0, 0, 0, 0L, 0L, "")
        return newCode
    }

    override fun onCleared() {
        Logger.d("onCleared")
        cancelJobs3()
    }

    /**
     * Both onCleared and closeConnection end here, and it only cancels activeJob if one is set.
     */
    fun cancelJobs3() {
        Logger.d("cancelJobs()")
        activeJob?.cancel()
    }

    // Checks every prefix of at least 4 digits against the codes of other users
    fun isCodeDuplicate(codeId: Int, codeHex: String): Boolean {
        // For codeHex "123456" this tries "1234", "12345" and "123456", each against the full code
        // of every other id. A code shorter than four digits skips the loop and returns false.
        for (id in 4..codeHex.length) {
            val newCodeHex = codeHex.substring(0, id)
            if (codeList.any { it.id != codeId && it.code == newCodeHex }) {
                return true
            }
        }
        return false
    }

    /**
     * Every path ends in exactly one setSaveEnabled call, so the button always reflects the latest
     * currentCode. It requires currentCode to be set.
     */
    private fun validateDetail() {
        if (currentCode!!.name.isEmpty()) {
            setSaveEnabled(false)
            return
        }
        if (currentCode!!.code.length < 4 || currentCode!!.code.isEmpty()) {
            setSaveEnabled(false)
            return
        }
        // PERMANENT and SINGLE_ENTRY need nothing beyond the name and code checks. Any other value
        // besides WEEKLY and SCHEDULE, NONE included, falls to the else branch and disables save.
        when (currentCode!!.ruleType) {
            RuleType.PERMANENT.value, RuleType.SINGLE_ENTRY.value -> {
            }

            RuleType.WEEKLY.value -> {
                when {
                    // No weekday selected
                    currentCode!!.weekDays.toString().padStart(7, '0') == "0000000" -> {
                        setSaveEnabled(false)
                        return
                    }

                    // Both weekly bounds must be non-null here. An end at or before the start
                    // blocks save unless the end is 0: start 3 with end 0 passes, while start 3
                    // with end 2 or 3 is blocked.
                    currentCode!!.weeklyEnd!! <= currentCode!!.weeklyStart!! -> {
                        if (currentCode!!.weeklyEnd == null || currentCode!!.weeklyEnd != 0) {
                            setSaveEnabled(false)
                            return
                        }
                    }
                }
            }

            RuleType.SCHEDULE.value -> {
                when {
                    // createEmptyCode starts both timestamps at 0L, so a schedule stays unsaveable
                    // until both are picked and the start is strictly before the end.
                    currentCode!!.scheduleStart != null && currentCode!!.scheduleStart == 0L -> {
                        setSaveEnabled(false)
                        return
                    }

                    currentCode!!.scheduleEnd != null && currentCode!!.scheduleEnd == 0L -> {
                        setSaveEnabled(false)
                        return
                    }

                    currentCode!!.scheduleStart!! >= currentCode!!.scheduleEnd!! -> {
                        setSaveEnabled(false)
                        return
                    }
                }
            }

            else -> {
                setSaveEnabled(false)
                return
            }
        }
        setSaveEnabled(true)
    }

    fun clearSaveError() {
        _state.update { s -> s.copy(showDeleteDialog = false) }
    }

    fun clearNameMessage() {
        _state.update { s -> s.copy(toastMessage = "") }
    }

    /**
     * The dialog closes at once. The lock call runs on IO and onStart shows loading. onCompletion
     * clears loading and republishes codeList whether the delete succeeded, failed or threw. A
     * thrown exception shows the same failure toast as a false result.
     */
    fun deleteCode(code: AccessCode) {
        _state.update { s -> s.copy(showDeleteDialog = false) }
        flow {
            val result = accessCodeRepository!!.deleteAccessCode(code.id)
            emit(result)
        }.map { result ->
            if (!result) {
                _state.update { s ->
                    s.copy(toastMessage = application.getString(R.string.delete_user_code_fail_toast))
                }
            } else {
                // Runs on Main because codeList is otherwise changed only there.
                withContext(Dispatchers.Main) { codeList.removeIf { it.id == code.id } }
                // After the lock confirms the delete, the slot for this id is written to local
                // storage with 0 as its second argument.
                userCodeRemote.saveAccess(code.id, 0, lockMac!!)
                _events.emit(DropdownCommand.Beta.INSTANCE)
            }
        }.onStart {
            _state.update { s -> s.copy(isLoading = true) }
        }.onCompletion {
            _state.update { s -> s.copy(isLoading = false, codeList = ArrayList(codeList)) }
        }.catch { exception ->
            Logger.e("deleteCode exception $exception")
            _state.update { s ->
                s.copy(toastMessage = application.getString(R.string.delete_user_code_fail_toast))
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun setEnabled(enabled: Boolean) {
        currentCode = currentCode!!.copy(enabled = enabled)
        _state.update { s -> s.copy(currentCode = currentCode) }
    }

    fun initList(deviceType: Int, mac: String?, name: String?, isNewCode: Boolean) {
        lockMac = mac
        // userIndex receives the device type, which lockId also returns.
        userIndex = deviceType
        lockName = name
        this.isNewCode = isNewCode
        Logger.d("initList $mac $deviceType $name $isNewCode")
        _state.update { s -> s.copy(deviceType = deviceType) }
        // The list route hands the lock's thing name (its stored row), an accessory's address otherwise. A null
        // mac or an unknown lock returns early. In that case accessCodeRepository stays unset and the list stays empty.
        viewModelScope.launch(Dispatchers.IO) {
            // Loads the lock's access codes and mirrors them to local storage
            val macAddress = mac ?: return@launch
            val lock = lockProvider.getLockByName(macAddress) ?: lockProvider.getLockByMacAddress(macAddress) ?: return@launch
            accessCodeRepository = lock
            // Away from the lock (the offline list) its codes are not read; the list shows the stored ones.
            if (!isNewCode) return@launch
            // The slot array is read as flags: only the indexes marked true are fetched, and any
            // fetch that does not yield an AccessCode is dropped. Enabled slots 0 and 5, for
            // example, give two getAccessCode calls.
            val loaded = lock.getAccessCodeArray().withIndex().filter { it.value }.map { lock.getAccessCode(it.index) }.filterIsInstance<AccessCode>()
            withContext(Dispatchers.Main) {
                codeList.clear()
                codeList.addAll(loaded)
            }
            // Local storage and the state both get copies of the loaded list, after codeList
            // itself has been replaced.
            userCodeRemote.saveAccessList(accessCodeToLocalAccess(macAddress, ArrayList(loaded)))
            _state.update { s -> s.copy(codeList = ArrayList(loaded)) }
        }
    }

    fun initDetail(code: AccessCode) {
        Logger.d("initDetail $lockMac $userIndex $code")
        // A selected code is always shown as an edit here, so isCreateCode is published as false.
        // The duplicate warning is cleared as well.
        isEditing = false
        currentCode = code
        _state.update { s ->
            s.copy(
                isCreateCode = isEditing,
                currentCode = currentCode,
                isDuplicateCode = false
            )
        }
        validateDetail()
    }

    fun updateCode(code: String) {
        // Input with any non-digit is ignored apart from revalidation. An empty string counts as
        // all digits, so clearing the field stores "" and shows the length message.
        if (code.all(Character::isDigit)) {
            currentCode = currentCode!!.copy(code = code)
            pinErrorText =
                if (code.length < 4) {
                    application.getString(R.string.global_pin_code_length)
                } else {
                    ""
                }
            _state.update { s ->
                s.copy(currentCode = currentCode, codeError = pinErrorText, isDuplicateCode = false)
            }
        }
        validateDetail()
    }

    fun updateName(name: String) {
        currentCode = currentCode!!.copy(name = name)
        _state.update { s -> s.copy(currentCode = currentCode) }
        validateDetail()
    }

    fun setRuleType(ruleType: String) {
        // Unknown letters map to RuleType.NONE, which validateDetail rejects. The rule picker is
        // closed after every choice.
        val newRuleType = when (ruleType) {
            "A" -> RuleType.PERMANENT
            "O" -> RuleType.SINGLE_ENTRY
            "W" -> RuleType.WEEKLY
            "S" -> RuleType.SCHEDULE
            else -> RuleType.NONE
        }
        currentCode = currentCode!!.copy(ruleType = newRuleType.value)
        _state.update { s -> s.copy(currentCode = currentCode) }
        setRuleEnabled(false)
        validateDetail()
    }

    fun setRuleEnabled(enabled: Boolean) {
        _state.update { s -> s.copy(isGetAccess = enabled) }
    }

    fun setSaveEnabled(enabled: Boolean) {
        _state.update { s -> s.copy(isButtonEnabled = enabled) }
    }

    fun setEndWeekday(dayIndex: Int) {
        currentCode = currentCode!!.copy(weeklyEnd = dayIndex)
        _state.update { s -> s.copy(currentCode = currentCode) }
        // The toast only flags an end strictly before the start and never an end of 0. Equal days
        // get no toast but are still blocked by validateDetail.
        if (currentCode!!.weeklyStart!! > currentCode!!.weeklyEnd!! && dayIndex != 0) {
            _state.update { s ->
                s.copy(
                    toastMessage =
                        application.getString(R.string.date_selection_wrong_message)
                )
            }
        }
        validateDetail()
    }

    fun setStartWeekday(dayIndex: Int) {
        currentCode = currentCode!!.copy(weeklyStart = dayIndex)
        _state.update { s -> s.copy(currentCode = currentCode) }
        validateDetail()
    }

    fun setEndTimestamp(timestamp: Long) {
        currentCode = currentCode!!.copy(scheduleEnd = timestamp)
        _state.update { s -> s.copy(currentCode = currentCode) }
        // The toast covers only start after end. validateDetail also blocks an equal start and
        // end, and either value being 0.
        if (currentCode!!.scheduleStart!! > currentCode!!.scheduleEnd!!) {
            _state.update { s ->
                s.copy(
                    toastMessage =
                        application.getString(R.string.date_selection_wrong_message)
                )
            }
        }
        validateDetail()
    }

    fun setStartTimestamp(timestamp: Long) {
        currentCode = currentCode!!.copy(scheduleStart = timestamp)
        _state.update { s ->
            s.copy(currentCode = currentCode)
        }
        validateDetail()
    }

    fun toggleWeekday(dayIndex: Int) {
        // weekDays is an Int whose decimal digits are 0 or 1. toInt drops leading zeros, so the
        // value is padded back to seven places: 101 becomes "0000101".
        val originalDateHex = currentCode!!.weekDays.toString()
        val dateHex = buildString {
            repeat((7 - originalDateHex.length).coerceAtLeast(0)) { append('0') }
            append(originalDateHex)
        }

        // Only the digit at dayIndex flips. For "0000101", dayIndex 4 gives "0000001", stored as
        // 1, and dayIndex 0 gives "1000101". An index outside 0..6 leaves the mask unchanged.
        val newCodeHexBuilder = buildString {
            for (index in dateHex.indices) {
                val element = dateHex[index]
                if (index == dayIndex) {
                    when (element) {
                        '0' -> append('1')
                        '1' -> append('0')
                        else -> continue
                    }
                } else {
                    append(element)
                }
            }
        }
        currentCode = currentCode!!.copy(weekDays = newCodeHexBuilder.toInt())
        _state.update { s ->
            s.copy(
                currentCode = currentCode
            )
        }
        validateDetail()
    }

    fun showStartTimeReminder() {
        // Shows the reminder only while the schedule start is still 0L.
        if (currentCode!!.scheduleStart != null && currentCode!!.scheduleStart == 0L) {
            _state.update { s ->
                s.copy(
                    toastMessage =
                        application.getString(R.string.user_code_start_time_remind)
                )
            }
        }
        validateDetail()
    }

    // The names the list and detail screens and the access.sync collectors use for the members above.
    @JvmField val mutableUiState = _state
    @JvmField val uiState = _state
    val _uiState = _state
    val context: Application get() = application
    /** The list route's device type, which the offline screens put first in the list route. */
    val lockId: Int? get() = userIndex
    /** Set by the list's add action; selectCode clears it. The detail screen adds or updates by it. */
    @JvmField var isAddMode = false
    /** The code hint the list's add action publishes (empty for a new code). */
    @JvmField var inputName = ""

    fun toLocalAccessList(macAddress: String, list: List<AccessCode>) = accessCodeToLocalAccess(macAddress, ArrayList(list))

    fun isCodeDuplicated(codeId: Int, code: String) = isCodeDuplicate(codeId, code)

    /** The list's tap on a code: the detail screen edits it. */
    fun selectCode(code: AccessCode) {
        isAddMode = false
        initDetail(code)
    }

    fun setScheduleType(ruleType: String) = setRuleType(ruleType)
    fun enableAccessCode(enabled: Boolean) = setEnabled(enabled)
    fun setName(name: String) = updateName(name)
    fun setCode(code: String) = updateCode(code)
    fun setTypeListVisible(visible: Boolean) = setRuleEnabled(visible)
    fun enableSelectionType(visible: Boolean) = setRuleEnabled(visible)
    fun setWeekDay(dayIndex: Int) = toggleWeekday(dayIndex)
    fun setScheduledStartTime(time: Int) = setStartWeekday(time)
    fun setScheduledEndTime(time: Int) = setEndWeekday(time)
    fun setValidRangeStartTime(timestamp: Long) = setStartTimestamp(timestamp)
    fun setValidRangeEndTime(timestamp: Long) = setEndTimestamp(timestamp)
    fun showStartTimeRemind() = showStartTimeReminder()
    fun clearToastMessage() = clearNameMessage()
    fun closeDeleteConfirmDialog() = clearSaveError()
    fun closeConnection() = cancelJobs3()

    /** A random four-digit code, as the other code screens make one. */
    fun generateRandomAccessCode() = updateCode("%04d".format(Locale.ROOT, SecureRandom().nextInt(10000)))

    /**
     * The repository takes isEnable as its last argument, after the code, unlike this method's
     * order. It needs accessCodeRepository from initList.
     */
    suspend fun addAccessCode(index: Int, isEnable: Boolean, schedule: AccessSchedule, name: String, code: String) =
        accessCodeRepository!!.addAccessCode(index, schedule, name, code, isEnable)

    /**
     * Same argument reordering and precondition as addAccessCode, using the lock's edit call for
     * slot index.
     */
    suspend fun updateAccessCode(index: Int, isEnable: Boolean, schedule: AccessSchedule, name: String, code: String) =
        accessCodeRepository!!.editAccessCode(index, schedule, name, code, isEnable)

    /** The lock's answer to an add: stored and announced (SaveAccessCodeCollector), or the failure shown. */
    suspend fun handleAddResult(result: Boolean) =
        SaveAccessCodeCollector.SaveAccessCodeEmitter(FlowCollector {}, this).emit(result)

    /** The lock's answer to an edit of code [index] (EditAccessCodeCollector). */
    suspend fun handleUpdateResult(index: Int, result: Boolean) =
        EditAccessCodeCollector.EditAccessCodeEmitter(FlowCollector {}, this, Ref.IntRef().also { it.element = index }).emit(result)

    /**
     * newAccessCode builds the same unsaved code as createEmptyCode without needing an instance.
     */
    companion object {
        /** The code the list's add action starts from (see createEmptyCode). */
        @JvmStatic
        fun newAccessCode() = AccessCode(-1, true, "", RuleType.NONE.value, 0, 0, 0, 0L, 0L, "")
    }
}
