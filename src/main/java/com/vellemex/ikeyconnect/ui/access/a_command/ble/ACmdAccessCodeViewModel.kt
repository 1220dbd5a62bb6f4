/*
 * Holds the state of one lock's access-entry screens (PIN codes, cards, fingerprints and faces)
 * and drives the lock over BLE to list, enroll, save and delete those entries. The list loaders
 * fill accessCodes slot by slot, and initDetail puts one entry in currentCode. After that, each
 * setter replaces currentCode with a copy, republishes it through uiState and reruns validateCode
 * to turn the save button on or off. Enrollment starts in deviceGetAccess, takes the lock's
 * readings in generateAccessA9Data and ends in deviceExitAccess. saveAccess and deleteCode build
 * one flow per access type and run it on Dispatchers.IO inside viewModelScope.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.codec.BleConnectionManager
import app.ble.codec.byteLength as mbToUtf8ByteLength
import app.ble.codec.toUnsignedDecimalString
import app.ble.endpoint.AccessCodeModel as Access
import app.usercode.copy
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.v3.R
import app.accessory.AllLock
import app.accessory.DeviceRepository
import app.accessory.LocalAccess
import app.accessory.LocalAccessRepository
import app.accessory.LockProvider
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.usercode.AccessUiState
import timber.log.Timber
import app.accesscode.AddCodeSaveCollector
import app.accesscode.AccessSaveAltFlow
import app.accesscode.AccessSaveFlow
import app.accesscode.AddCodeSaveCollectorAlt
import app.accesscode.EditCodeSaveCollector
import app.accesscode.ResetAccessStateContinuation
import app.accesscode.SaveAccessAddFailureLogger
import app.accesscode.SaveAccessErrorLogger
import app.accesscode.SaveAccessErrorStateReset
import app.accesscode.SaveAccessFlow
import app.accesscode.SaveAccessLoadingStateUpdater
import app.accesscode.SaveAccessMap6Flow
import app.accesscode.SaveAccessMap7Flow
import app.accesscode.SaveAccessPasswordFlow
import app.accesscode.SaveAccessToDeviceCoroutine
import app.accesscode.SaveCardAccessAltFlow
import app.accesscode.SaveCardAccessFlow
import app.accesscode.SaveFaceAccessFlow
import app.accesscode.SaveFingerprintAction
import app.ble.codec.digitStringToBytes
import app.ble.endpoint.AccessSchedule
import ei.l_2
import ei.m_2
import ei.n_2
import ei.v0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance

/**
 * statefulConnection is read only once, for connectionStateFlow. The lock object arrives later
 * through device, and every BLE call dereferences it with !!, so device must be set before any
 * load, enrollment, save or delete.
 */
class ACmdAccessCodeViewModel(
    val application: Application,
    val lockProvider: LockProvider,
    deviceRepository: DeviceRepository,
    statefulConnection: BleConnectionManager,
    val localAccessRepository: LocalAccessRepository
) : ViewModel() {

    /**
     * Setting it also copies the value into deviceName, the field the Java screens read.
     * thingName, pinCode, lockAddress and code all return it.
     */
    var lockName: String? = null
        set(value) { field = value; deviceName = value }
    /**
     * Setting it also writes deviceId and detailIndex. userCodeListIndex and listIndex return it.
     */
    var lockId: Int? = null
        set(value) { field = value; deviceId = value; detailIndex = value }
    /**
     * Setting it also writes firmwareVersion and detailName. userCodeListId and listName return
     * it.
     */
    var lockMac: String? = null
        set(value) { field = value; firmwareVersion = value; detailName = value }
    /**
     * Number of slots that codes and cards share. deviceGetAccess and saveAccess search the
     * indexes 0 until this value, so at 0 no free slot is found and the entry keeps its current
     * index. accessCodeCount reads and writes it.
     */
    var codeCount = 0
    /**
     * Bounds the free-slot search for fingerprints, in the same way as codeCount.
     */
    var fingerprintCount = 0
    /**
     * Bounds the free-slot search for faces, in the same way as codeCount.
     */
    var faceCount = 0
    /**
     * The entry being shown or edited. Almost every setter below dereferences it with !!, so it
     * must be set first, as initDetail does. Each change replaces it with a copy instead of
     * mutating it.
     */
    @JvmField
    var currentCode: Access.A6? = null
    /**
     * Mirrored into isCreating. It picks the add or edit path in setAccessType, validateCode,
     * saveAccess and the automatic card enrollment.
     */
    var isNewCode = false
        set(value) { field = value; isCreating = value }
    var device: AllLock? = null
    /**
     * cancelJobs cancels only this job. The flows launched below with launchIn are not stored
     * here; they end when viewModelScope ends.
     */
    var currentJob: Job? = null

    /**
     * The single holder of screen state. mutableUiState and uiStateFlow are the same instance
     * under other names, so an update through one is seen through all three.
     */
    @JvmField val uiState = MutableStateFlow(AccessUiState())
    @JvmField val mutableUiState = uiState
    val uiStateFlow = uiState

    /**
     * Created with default settings, so it replays nothing: a value emitted while nobody collects
     * is dropped. uiEvent and access expose it as is, and commandResult passes only its
     * CommandResult values.
     */
    val commandFlow = MutableSharedFlow<Any>()
    val commandFlowReadOnly = commandFlow

    /**
     * Read through userCodeListFlag and listFlag; nothing in this class changes it.
     */
    @JvmField var isInitialized = true

    /**
     * Every entry read from the lock, of all four types, each with index set to its slot. The
     * duplicate check and the free-slot searches read it, and deleteCode publishes it as
     * codeListA6 when a delete ends.
     */
    @JvmField val accessCodes = ArrayList<Access.A6>()

    /**
     * The access types offered for a new entry, as (type value, label) pairs. createEmptyCode
     * preselects the type when exactly one pair is present.
     */
    @JvmField val accessTypeOptions = ArrayList<Pair<Int, String>>()
    /**
     * Set by setCode for PIN entries: empty for 4 to 8 digits, otherwise the PIN length message.
     */
    var pinErrorMessage = ""
    /**
     * Code bytes to fall back on: the existing entry's code after initDetail, or the last
     * non-blank enrollment reading. setAccessType copies it into an edited entry, and
     * restoreCurrentCode puts it back after an empty reading.
     */
    var accessA9Data = ByteArray(0)
    val connectionStateFlow = statefulConnection.disconnectFlowRef

    /**
     * The ViewModel framework cancels viewModelScope on clear, which stops the launched flows;
     * this method also cancels currentJob.
     */
    override fun onCleared() {
        Timber.d("onCleared")
        cancelJobs()
    }

    fun cancelJobs() {
        Timber.d("cancelJobs()")
        currentJob?.cancel()
    }

    /**
     * Reports a clash when an entry of the same type in another slot has a code equal to one of
     * this code's prefixes of four or more characters. With 1234 stored, a new 123456 clashes on
     * its first four digits. With 123456 stored, a new 1234 does not clash, since only 1234 itself
     * is compared. A code shorter than four characters gives an empty range and returns false.
     * Skipping the same index stops an edited entry from clashing with itself.
     */
    fun isCodeDuplicated(index: Int, type: Int, code: String): Boolean {
        for (i in 4..code.length) {
            val sub = code.substring(0, i)
            if (accessCodes.any {
                    it.index != index && it.type == type &&
                            toUnsignedDecimalString(it.codeByteArray) == sub
                }) return true
        }
        return false
    }

    /**
     * Recomputes isButtonEnabled from currentCode. The entry needs a non-empty name, a code that
     * fits its type and a complete schedule; the first failing check turns the button off and
     * returns.
     */
    fun validateCode() {
        // A PIN needs a decimal form of at least four characters, and a card needs any bytes at
        // all. A new fingerprint or face needs its code to read exactly 100; an edited one passes
        // with whatever it holds. Any other type fails, including the -1 of an undecided new
        // entry.
        fun validateCodeType(): Boolean {
            with(currentCode!!) {
                if (type == Access.AccessType.CODE.value) {
                    if (toUnsignedDecimalString(codeByteArray).length < 4) {
                        return false
                    }
                    if (codeByteArray.isEmpty()) {
                        return false
                    }
                } else if (type == Access.AccessType.CARD.value) {
                    if (codeByteArray.isEmpty()) {
                        return false
                    }
                } else if (type == Access.AccessType.FINGERPRINT.value) {
                    if (isNewCode == true) {
                        if (toUnsignedDecimalString(codeByteArray) != "100") {
                            return false
                        }
                        if (codeByteArray.isEmpty()) {
                            return false
                        }
                    }
                } else if (type == Access.AccessType.FACE.value) {
                    if (isNewCode == true) {
                        if (toUnsignedDecimalString(codeByteArray) != "100") {
                            return false
                        }
                        if (codeByteArray.isEmpty()) {
                            return false
                        }
                    }
                } else {
                    return false
                }
            }
            return true
        }

        // Permanent and single-entry rules need nothing more. Weekly needs at least one day and an
        // end after the start, and an end of 0 is always accepted: from 600 to 500 fails, from 600
        // to 0 passes. A date range needs both ends non-zero and the start strictly before the
        // end. NONE and any other value fail.
        fun validateScheduleTypeEnable(): Boolean {
            with(currentCode!!) {
                if (scheduleType == Access.RuleType.PERMANENT.value || scheduleType == Access.RuleType.SINGLE_ENTRY.value) return true
                if (scheduleType == Access.RuleType.WEEKLY.value) {
                    if (weekDays.toString().padStart(7, '0') == "0000000") return false
                    if (to!! <= from!! && to != 0) return false
                    return true
                }
                if (scheduleType == Access.RuleType.SCHEDULE.value) {
                    if (scheduleFrom == 0L) return false
                    if (scheduleTo == 0L) return false
                    if (scheduleFrom!! >= scheduleTo!!) return false
                    return true
                }
                return false
            }
        }

        // The name is checked first, so an unnamed entry fails before its code or schedule is
        // examined.
        if (currentCode!!.name.isEmpty()) {
            setButtonEnabled(false)
            return
        }
        if (!validateCodeType()) {
            setButtonEnabled(false)
            return
        }
        if (!validateScheduleTypeEnable()) {
            setButtonEnabled(false)
            return
        }
        setButtonEnabled(true)
    }

    fun clearToast() {
        uiState.update { it.copy(toastMessage = "") }
    }

    fun dismissDeleteConfirmDialog() {
        uiState.update { it.copy(shouldShowDeleteConfirmDialog = false) }
    }

    @JvmField val accessTypeList = arrayListOf(
        Access.RuleType.PERMANENT.value to application.getString(R.string.permanent),
        Access.RuleType.SCHEDULE.value to application.getString(R.string.valid_time_range),
        Access.RuleType.WEEKLY.value to application.getString(R.string.scheduled_entry),
        Access.RuleType.SINGLE_ENTRY.value to application.getString(R.string.single_entry),
    )

    val codeTypeOption = Access.AccessType.CODE.value to application.getString(R.string.access_code)
    val cardTypeOption = Access.AccessType.CARD.value to application.getString(R.string.access_card)
    val fingerprintTypeOption = Access.AccessType.FINGERPRINT.value to application.getString(
        R.string.access_fingerprint
    )
    val faceTypeOption = Access.AccessType.FACE.value to application.getString(R.string.access_face)

    /**
     * Maps each entry to a LocalAccess filed under thingName. The code is stored both as its
     * decimal string and as the raw bytes, and nameLen is recomputed from the name instead of
     * copied from the entry. An empty list gives an empty result.
     */
    fun toLocalAccessList(thingName: String, list: ArrayList<Access.A6>): ArrayList<LocalAccess> {
        Timber.d("accessA6ToLocalAccess: $thingName $list")
        val accessLocal = ArrayList<LocalAccess>()

        list.forEach {
            with (it) {
                accessLocal.add(
                    LocalAccess(
                        thingName = thingName,
                        type = type,
                        index = index,
                        isEnable = isEnable,
                        code = toUnsignedDecimalString(codeByteArray),
                        codeByteArray = codeByteArray,
                        scheduleType = scheduleType,
                        weekDays = weekDays,
                        from = from,
                        to = to,
                        scheduleFrom = scheduleFrom,
                        scheduleTo = scheduleTo,
                        name = name,
                        nameLen = name.mbToUtf8ByteLength(),
                    )
                )
            }
        }

        Timber.d("accessA6ToLocalAccess: $accessLocal")
        return accessLocal
    }

    /**
     * Reads the lock's slot-usage list, in which position i is true when slot i is used. It then
     * fetches each used slot in turn and appends it to accessCodes, normalized and with index set
     * to that position. For example, usage [true, false, true] fetches slots 0 and 2. It does not
     * clear the list first.
     */
    suspend fun getCodeIndexes() {
        val lengthList = device!!.getAccessCodeArray() as List<Boolean>
        val indexes = lengthList.mapIndexedNotNull { index, isUsed -> if (isUsed) index else null }
        Timber.d("AccessCode indexIterable: $indexes")
        indexes.forEach { index ->
            val access = device!!.getAccessCode(index) as Access.A6
            accessCodes.add(normalizeCode(access.copy(index = index)))
        }
    }

    /**
     * The same slot-by-slot read for cards, but only lock models in the BLE2 firmware list are
     * asked. For any other model the usage list is empty and nothing is added. The model is
     * checked again for each slot.
     */
    suspend fun getCardIndexes() {
        val lock = device!!
        val lengthList = if (FirmwareModels.supportBle2FirmwareModels().contains(lock.requireState().model)) {
            lock.lockAccessUseCase.getAccessArray(Access.AccessType.CARD.value)
        } else { arrayListOf() } as List<Boolean>
        val indexes = lengthList.mapIndexedNotNull { index, isUsed -> if (isUsed) index else null }
        Timber.d("AccessCard indexIterable: $indexes")
        indexes.forEach { index ->
            val currentLock = device!!
            val access = if (FirmwareModels.supportBle2FirmwareModels().contains(currentLock.requireState().model)) {
                currentLock.lockAccessUseCase.getAccess(Access.AccessType.CARD.value, index)
            } else {
                Access.NotSupported
            }
            accessCodes.add(normalizeCode((access as Access.A6).copy(index = index)))
        }
    }

    /**
     * The fingerprint version of getCardIndexes, with the same BLE2 model check.
     */
    suspend fun getFingerprintIndexes() {
        val lock = device!!
        val lengthList = if (FirmwareModels.supportBle2FirmwareModels().contains(lock.requireState().model)) {
            lock.lockAccessUseCase.getAccessArray(Access.AccessType.FINGERPRINT.value)
        } else { arrayListOf() } as List<Boolean>
        val indexes = lengthList.mapIndexedNotNull { index, isUsed -> if (isUsed) index else null }
        Timber.d("Fingerprint indexIterable: $indexes")
        indexes.forEach { index ->
            val currentLock = device!!
            val access = if (FirmwareModels.supportBle2FirmwareModels().contains(currentLock.requireState().model)) {
                currentLock.lockAccessUseCase.getAccess(Access.AccessType.FINGERPRINT.value, index)
            } else {
                Access.NotSupported
            }
            accessCodes.add(normalizeCode((access as Access.A6).copy(index = index)))
        }
    }

    /**
     * The face version of getCardIndexes, with the same BLE2 model check.
     */
    suspend fun getFaceIndexes() {
        val lock = device!!
        val lengthList = if (FirmwareModels.supportBle2FirmwareModels().contains(lock.requireState().model)) {
            lock.lockAccessUseCase.getAccessArray(Access.AccessType.FACE.value)
        } else { arrayListOf() } as List<Boolean>
        val indexes = lengthList.mapIndexedNotNull { index, isUsed -> if (isUsed) index else null }
        Timber.d("Face indexIterable: $indexes")
        indexes.forEach { index ->
            val currentLock = device!!
            val access = if (FirmwareModels.supportBle2FirmwareModels().contains(currentLock.requireState().model)) {
                currentLock.lockAccessUseCase.getAccess(Access.AccessType.FACE.value, index)
            } else {
                Access.NotSupported
            }
            accessCodes.add(normalizeCode((access as Access.A6).copy(index = index)))
        }
    }

    /**
     * Maps the screen's one-letter rule code to a schedule type: A is permanent, S a date range, W
     * weekly and O single entry. Any other letter gives NONE, which validateCode rejects. It also
     * closes the rule list.
     */
    fun setRuleType(ruleType: String) {
        val scheduleType = when (ruleType) {
            "A" -> Access.RuleType.PERMANENT.value
            "S" -> Access.RuleType.SCHEDULE.value
            "W" -> Access.RuleType.WEEKLY.value
            "O" -> Access.RuleType.SINGLE_ENTRY.value
            else -> Access.RuleType.NONE.value
        }
        currentCode = currentCode!!.copy(scheduleType = scheduleType)
        uiState.update {
            it.copy(currentCodeA6 = currentCode)
        }
        setShouldShowTypeList(false)
        validateCode()
    }

    /**
     * Stores the weekly end and shows a toast when it comes before the start, except for an end of
     * 0, which validateCode also accepts. The value is kept even when the toast shows.
     */
    fun setTo(to: Int) {
        currentCode = currentCode!!.copy(to = to)
        uiState.update {
            it.copy(currentCodeA6 = currentCode)
        }
        if (currentCode!!.from!! > currentCode!!.to!! && to != 0) {
            uiState.update {
                it.copy(toastMessage = application.getString(R.string.date_selection_wrong_message))
            }
        }
        validateCode()
    }

    /**
     * No order check here. An end that is already before the new start is caught by validateCode,
     * which turns the button off without a toast.
     */
    fun setFrom(from: Int) {
        currentCode = currentCode!!.copy(from = from)
        uiState.update {
            it.copy(currentCodeA6 = currentCode)
        }
        validateCode()
    }

    /**
     * Shows a toast when the start is after the new end. An end equal to the start gets no toast
     * but still fails validateCode, which needs start strictly before end.
     */
    fun setScheduleTo(scheduleTo: Long) {
        currentCode = currentCode!!.copy(scheduleTo = scheduleTo)
        uiState.update {
            it.copy(currentCodeA6 = currentCode)
        }
        if (currentCode!!.scheduleFrom!! > currentCode!!.scheduleTo!!) {
            uiState.update {
                it.copy(toastMessage = application.getString(R.string.date_selection_wrong_message))
            }
        }
        validateCode()
    }

    /**
     * As with setFrom, only validateCode checks the order.
     */
    fun setScheduleFrom(scheduleFrom: Long) {
        currentCode = currentCode!!.copy(scheduleFrom = scheduleFrom)
        uiState.update {
            it.copy(currentCodeA6 = currentCode)
        }
        validateCode()
    }

    /**
     * Flips the digit at dayIndex, counted from the left of the padded seven-digit string, and
     * keeps the rest. From weekDays 101, padded to 0000101, dayIndex 0 gives 1000101 and dayIndex
     * 6 gives 0000100, stored as 100. An index outside 0 to 6 changes nothing.
     */
    fun toggleWeekDay(dayIndex: Int) {
        // Week days are kept as a seven-digit number of 0s and 1s, one digit per day
        val bitString = currentCode!!.weekDays.toString().padStart(7, '0')
        val result = buildString {
            for (i in bitString.indices) {
                val bit = bitString[i]
                when (i) {
                    dayIndex -> when (bit) {
                        '0' -> {
                            append('1')
                        }

                        '1' -> {
                            append('0')
                        }

                        else -> {}
                    }

                    else -> {
                        append(bit)
                    }
                }
            }
        }
        // toInt drops the leading zeros again; padStart restores them on the next read.
        currentCode = currentCode!!.copy(weekDays = result.toInt())
        uiState.update {
            it.copy(currentCodeA6 = currentCode)
        }
        validateCode()
    }

    fun setShouldShowAccessTypeList(shouldShow: Boolean) {
        uiState.update {
            it.copy(shouldShowAccessTypeList = shouldShow)
        }
    }

    /**
     * Shows a reminder toast while no range start is chosen, when scheduleFrom is 0, then
     * revalidates.
     */
    fun checkStartTimeRemind() {
        if (currentCode!!.scheduleFrom == 0L) {
            uiState.update {
                it.copy(toastMessage = application.getString(R.string.user_code_start_time_remind))
            }
        }
        validateCode()
    }

    fun setShouldShowTypeList(shouldShow: Boolean) {
        uiState.update {
            it.copy(shouldShowTypeList = shouldShow)
        }
    }

    /**
     * Only republishes the entry. validateCode does not look at isEnable, so the button state
     * stays as it was.
     */
    fun setEnable(isChecked: Boolean) {
        currentCode = currentCode!!.copy(isEnable = isChecked)
        uiState.update {
            it.copy(currentCodeA6 = currentCode)
        }
    }

    /**
     * Builds a blank entry. Index -1 stands for no slot yet, which saveAccess fills for new
     * entries. The code is empty and the rule is NONE, so validateCode rejects the entry until a
     * rule is chosen. The type is the only offered option when exactly one remains, otherwise -1,
     * which validateCode also rejects.
     */
    fun createEmptyCode(): Access.A6 {
        val accessTypeOptions = accessTypeOptions
        val size = accessTypeOptions.size
        val i = if (size == 1) (accessTypeOptions[0].first) // if there is only 1 choice remaining, we use it as default
        else
            -1 // user must define the type
        return Access.A6(
            type = i,
            index = -1,
            isEnable = true,
            codeByteArray = ByteArray(0),
            scheduleType = Access.RuleType.NONE.value,
            weekDays = 0,
            from = 0,
            to = 0,
            scheduleFrom = 0L,
            scheduleTo = 0L,
            name = "",
            nameLen = 0,
        )
    }

    /**
     * Sets the entry's type and adjusts the rule options. A new entry has its code cleared, and an
     * existing one gets accessA9Data, which is why initDetail sets that field first. Choosing the
     * card type for a new entry starts card enrollment at once through deviceGetAccess. The
     * adjusted list is published as supportScheduleTypeList, and the type list closes.
     */
    fun setAccessType(accessType: Int) {
        val defaultAccessType = Access.RuleType.SINGLE_ENTRY.value
        val defaultAccessTypeName = application.getString(R.string.single_entry)

        // Position of single entry in the list now on screen, or -1 when it is absent. This
        // decides between removing it and adding it back below.
        val defaultAccessTypeIndex = uiStateFlow.value.supportScheduleTypeList.indexOfFirst { it.first == defaultAccessType }
        Timber.d("setAccessType accessType:$accessType currentAccessA9Data:$accessA9Data _currentCode:$currentCode")

        // Single entry is only offered for codes or when no type is chosen yet
        val accessTypes = accessTypeList
        if (accessType != Access.AccessType.CODE.value && accessType != -1) {
            if (defaultAccessTypeIndex != -1) {
                accessTypes.removeAt(defaultAccessTypeIndex)
            }
            if (isNewCode == true) {
                if (accessType == Access.AccessType.CARD.value) {
                    deviceGetAccess(Access.AccessType.CARD.value)
                }
            }
        } else if (defaultAccessTypeIndex == -1) {
            accessTypes.add(defaultAccessType to defaultAccessTypeName)
        }

        currentCode = if (isNewCode) {
            currentCode!!.copy(type = accessType, codeByteArray = ByteArray(0))
        } else {
            currentCode!!.copy(type = accessType, codeByteArray = accessA9Data)
        }

        uiState.update {
            it.copy(currentCodeA6 = currentCode, supportScheduleTypeList = accessTypes)
        }
        setShouldShowAccessTypeList(false)
        validateCode()
    }

    /**
     * Turns a fetched weekDays mask into the digit form used on screen: its binary digits are read
     * as a decimal number and padded to seven characters. A mask of 5 becomes 0000101 and is
     * stored as 101, and saveAccess turns it back with toInt(2). Non-weekly entries get 0, and
     * nameLen is recomputed from the name.
     */
    fun normalizeCode(currentCodeA6: Access.A6): Access.A6 {
        val weekDays = if (currentCodeA6.scheduleType == Access.RuleType.WEEKLY.value) {
            String.format(
                "%07d",
                Integer.toBinaryString(currentCodeA6.weekDays!!)
                    .toInt()
            ).trim()
        } else {
            "0000000"
        }
        createEmptyCode()
        return currentCodeA6.copy(weekDays = weekDays.toInt(), nameLen = currentCodeA6.name.mbToUtf8ByteLength())
    }

    /**
     * Loads an existing entry for editing. isNewCode is cleared and accessA9Data set before
     * setAccessType runs, because that call takes the edit branch and copies accessA9Data into the
     * code. In the other order it would take the new-entry branch and empty the code.
     */
    fun initDetail(
        code: Access.A6
    ) {
        Timber.d("initDetail $lockName $lockId $code")

        isNewCode = false

        code.let {
            currentCode = it
            accessA9Data = it.codeByteArray
            setAccessType(it.type)
        }

        uiState.update {
            it.copy(
                isCreateCode = isNewCode,
                currentCodeA6 = currentCode,
                shouldShowCodeError = false
            )
        }

        validateCode()
    }

    fun setCodeName(name: String) {
        currentCode = currentCode!!.copy(name = name)
        uiState.update {
            it.copy(currentCodeA6 = currentCode)
        }
        validateCode()
    }

    /**
     * Accepts the bytes only when their decimal form is all digits. Otherwise currentCode stays as
     * it was and only the validation reruns. For a PIN, 123 sets pinErrorMessage and 1234 clears
     * it. Any accepted code also hides the code error.
     */
    fun setCode(code: ByteArray) {
        val codeString = toUnsignedDecimalString(code)
        Timber.d("setCode: $codeString")
        var openDigit = true
        for (i in codeString.indices) {
            if (!codeString[i].isDigit()) {
                openDigit = false
                break
            }
        }
        if (openDigit) {
            currentCode = currentCode!!.copy(codeByteArray = code)

            if (currentCode!!.type == Access.AccessType.CODE.value) {
                pinErrorMessage = if (codeString.length in 4..8) {
                    ""
                } else {
                    application.getString(R.string.global_pin_code_length)
                }
            }

            uiState.update {
                it.copy(
                    currentCodeA6 = currentCode,
                    pinErrorMessage = pinErrorMessage,
                    shouldShowCodeError = false
                )
            }
        }
        validateCode()
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        uiState.update {
            it.copy(isButtonEnabled = isEnabled)
        }
    }

    /**
     * Deletes one entry on the lock, choosing the call by access type; an unknown type returns
     * before anything is launched. For cards, fingerprints and faces, BLE2 models use
     * lockAccessUseCase, where a null answer counts as false. BLE3 models use credentialUseCase,
     * and any other model gets false without a lock call. The result goes to the delete collector
     * for that type, together with the entry and its index.
     */
    fun deleteCode(code: Access.A6) {
        // The confirm dialog closes before the request is sent, whatever the type.
        uiState.update { it.copy(shouldShowDeleteConfirmDialog = false) }
        val type = code.type
        val flow = if (type == Access.AccessType.CODE.value) {
            flow {
                emit(device!!.deleteAccessCode(code.index))
            }
                .deletedCode(code)
                .onStart {
                    uiState.update {
                        it.copy(isLoading = true)
                    }
                }
                .onCompletion {
                    // onCompletion runs on success, failure and cancellation, so the spinner
                    // always stops and the list is republished. catch comes after it, so an error
                    // is logged instead of reaching viewModelScope.
                    uiState.update { state ->
                        state.copy(isLoading = false, codeListA6 = accessCodes)
                    }
                }
                .catch { Timber.e(it) }
        } else if (type == Access.AccessType.CARD.value) {
            flow {
                val lock = device!!
                val model = lock.requireState().model
                val result =
                    if (FirmwareModels.supportBle2FirmwareModels().contains(model)) {
                        lock.lockAccessUseCase.deleteAccess(Access.AccessType.CARD.value, code.index) ?: false
                    } else if (FirmwareModels.supportBle3LockFirmwareModels().contains(model)) {
                        lock.credentialUseCase.deleteCredential(code.index)
                    } else false
                emit(result)
            }
                .let { DeleteCodeFlow(it.asSource(), this, code, code.index) }
                .onStart {
                    uiState.update {
                        it.copy(isLoading = true)
                    }
                }
                .onCompletion {
                    uiState.update { state ->
                        state.copy(isLoading = false, codeListA6 = accessCodes)
                    }
                }
                .catch { Timber.e(it) }
        } else if (type == Access.AccessType.FINGERPRINT.value) {
            flow {
                val lock = device!!
                val model = lock.requireState().model
                val result =
                    if (FirmwareModels.supportBle2FirmwareModels().contains(model)) {
                        lock.lockAccessUseCase.deleteAccess(Access.AccessType.FINGERPRINT.value, code.index) ?: false
                    } else if (FirmwareModels.supportBle3LockFirmwareModels().contains(model)) {
                        lock.credentialUseCase.deleteCredential(code.index)
                    } else false
                emit(result)
            }
                .let { DeleteCodeSecondFlow(it.asSource(), this, code, code.index) }
                .onStart {
                    uiState.update {
                        it.copy(isLoading = true)
                    }
                }
                .onCompletion {
                    uiState.update { state ->
                        state.copy(isLoading = false, codeListA6 = accessCodes)
                    }
                }
                .catch { Timber.e(it) }
        } else if (type == Access.AccessType.FACE.value) {
            flow {
                val lock = device!!
                val model = lock.requireState().model
                val result =
                    if (FirmwareModels.supportBle2FirmwareModels().contains(model)) {
                        lock.lockAccessUseCase.deleteAccess(Access.AccessType.FACE.value, code.index) ?: false
                    } else if (FirmwareModels.supportBle3LockFirmwareModels().contains(model)) {
                        lock.credentialUseCase.deleteCredential(code.index)
                    } else false
                emit(result)
            }
                .let { DeleteCodeThirdFlow(it.asSource(), this, code, code.index) }
                .onStart {
                    uiState.update {
                        it.copy(isLoading = true)
                    }
                }
                .onCompletion {
                    uiState.update { state ->
                        state.copy(isLoading = false, codeListA6 = accessCodes)
                    }
                }
                .catch { Timber.e(it) }
        } else {
            return
        }
        // The lock calls run on Dispatchers.IO. The job belongs to viewModelScope and is not kept
        // in currentJob.
        flow
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Starts enrollment of a card, fingerprint or face at a free slot. A card takes the first
     * index below codeCount held by neither a code nor a card; the other types take the first
     * index below their own count not held by their own type. With codeCount 3 and codes at 0 and
     * 1, a card goes to 2. With no free slot, the entry's current index is sent unchanged. Any
     * other type returns without calling the lock.
     */
    fun deviceGetAccess(accessType: Int) {
        var index = currentCode!!.index
        val flow = if (accessType == Access.AccessType.CARD.value) {
            // Use the first slot not taken by a code or a card
            for (i in 0 until codeCount) {
                if (accessCodes.none { accessCodeItem ->
                        accessCodeItem.index == i &&
                                (accessCodeItem.type == Access.AccessType.CODE.value ||
                                        accessCodeItem.type == Access.AccessType.CARD.value)
                    }) {
                    index = i
                    break
                }
            }
            flow {
                emit(device!!.startCardEnroll(index))
            }
                .onEach { isStarted ->
                    uiState.update {
                        // The dialog opens only when the lock answers with its A9 reading; any other
                        // answer leaves it closed.
                        it.copy(shouldShowEnrollDialog = isStarted is Access.A9)
                    }
                }
                .catch { exception ->
                    Timber.e("deviceGetAccess exception $exception")
                    // A failure shows its message, or the fallback string when there is none. The
                    // enroll dialog stays as it was.
                    uiState.update {
                        it.copy(
                            toastMessage = exception.message
                                ?: application.getString(R.string.connect_to_wifi_state_failed)
                        )
                    }
                }
        } else if (accessType == Access.AccessType.FINGERPRINT.value) {
            for (i in 0 until fingerprintCount) {
                if (accessCodes.none { accessCodeItem ->
                        accessCodeItem.index == i &&
                                accessCodeItem.type == Access.AccessType.FINGERPRINT.value
                    }) {
                    index = i
                    break
                }
            }
            flow {
                emit(device!!.startFingerprintEnroll(index))
            }
                .onEach { isStarted ->
                    uiState.update {
                        it.copy(shouldShowEnrollDialog = isStarted is Access.A9)
                    }
                }
                .catch { exception ->
                    Timber.e("deviceGetAccess exception $exception")
                    uiState.update {
                        it.copy(
                            toastMessage = exception.message
                                ?: application.getString(R.string.connect_to_wifi_state_failed)
                        )
                    }
                }
        } else if (accessType == Access.AccessType.FACE.value) {
            for (i in 0 until faceCount) {
                if (accessCodes.none { accessCodeItem ->
                        accessCodeItem.index == i &&
                                accessCodeItem.type == Access.AccessType.FACE.value
                    }) {
                    index = i
                    break
                }
            }
            flow {
                emit(device!!.startFaceEnroll(index))
            }
                .onEach { isStarted ->
                    uiState.update {
                        it.copy(shouldShowEnrollDialog = isStarted is Access.A9)
                    }
                }
                .catch { exception ->
                    Timber.e("deviceGetAccess exception $exception")
                    uiState.update {
                        it.copy(
                            toastMessage = exception.message
                                ?: application.getString(R.string.connect_to_wifi_state_failed)
                        )
                    }
                }
        } else {
            return
        }
        flow
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Handles an enrollment reading from the lock. The reading's data is turned into a decimal
     * string and handled by the entry's type; any other type is ignored. When the handler asks for
     * it, enrollment stops, using the type of currentCode and the index carried in the reading.
     */
    fun generateAccessA9Data(accessA9Data: Access.AccessA9Data) {
        Timber.d("generateAccessA9Data accessA9Data: $accessA9Data")

        // Puts the previous code back when the lock reports an empty read
        fun restoreCurrentCode(status: Int) {
            if (status == 0) {
                this.currentCode = this.currentCode!!.copy(codeByteArray = this.accessA9Data)
                uiState.update {
                    it.copy(
                        currentCodeA6 = this.currentCode,
                        shouldShowEnrollDialog = false,
                        isEnrolling = false
                    )
                }
            }
        }

        // Returns whether the enrollment is to be stopped afterwards
        fun setAccessA9Data(a9AccessString: String, status: Int): Boolean {
            // A blank reading only resets the entry when status is 0. With any other status
            // nothing changes and the enrollment stays open. A reading already stored in another
            // slot shows the duplicate error; any other non-blank card reading is taken as the
            // code. Both end the enrollment.
            if (a9AccessString.isBlank()) {
                restoreCurrentCode(status)
                return false
            }
            if (isCodeDuplicated(this.currentCode!!.index, this.currentCode!!.type, a9AccessString)) {
                uiState.update { it.copy(shouldShowCodeDuplicatedError = true) }
                return true
            }
            this.accessA9Data = accessA9Data.data
            setCode(accessA9Data.data)
            return true
        }

        // The fingerprint and face handler. A blank reading is handled as for cards. Any other
        // reading is stored and set as the code, but enrollment stops only when it reads 100, so
        // other readings keep it open for further notifications. There is no duplicate check.
        fun setAccessA9DataPlus(a9AccessString: String, status: Int): Boolean {
            if (a9AccessString.isBlank()) {
                restoreCurrentCode(status)
                return false
            }
            this.accessA9Data = accessA9Data.data
            setCode(accessA9Data.data)
            return a9AccessString == "100"
        }

        // Used only to choose the handler. The handlers change this.currentCode, and the stop call
        // afterwards reads that field.
        val currentCode = currentCode!!
        val status = accessA9Data.status
        val a9AccessString = toUnsignedDecimalString(accessA9Data.data)

        val shouldExit = when (currentCode.type) {
            Access.AccessType.CARD.value -> setAccessA9Data(a9AccessString, status)
            Access.AccessType.FINGERPRINT.value -> setAccessA9DataPlus(a9AccessString, status)
            Access.AccessType.FACE.value -> setAccessA9DataPlus(a9AccessString, status)
            else -> return
        }
        if (!shouldExit) return

        deviceExitAccess(this.currentCode!!.type, accessA9Data.index)
    }

    /**
     * Stops enrollment of the given access type, passing the second argument to the lock's stop
     * call as is. onCompletion clears the dialog and the enrolling flag, so this also happens
     * after a failed stop, and errors are only logged.
     */
    fun deviceExitAccess(accessType: Int, type: Int) {
        val flow = if (accessType == Access.AccessType.CARD.value) {
            flow {
                emit(device!!.stopCardEnroll(type))
            }
                .onEach { Timber.d("deviceExitAccess: $it") }
                .onStart { Timber.d("deviceExitAccess start") }
                .onCompletion {
                    uiState.update { state ->
                        state.copy(shouldShowEnrollDialog = false, isEnrolling = false)
                    }
                }
                .catch { Timber.e(it) }
        } else if (accessType == Access.AccessType.FINGERPRINT.value) {
            flow {
                emit(device!!.stopFingerprintEnroll(type))
            }
                .onEach { Timber.d("deviceExitAccess: $it") }
                .onStart { Timber.d("deviceExitAccess start") }
                .onCompletion {
                    uiState.update { state ->
                        state.copy(shouldShowEnrollDialog = false, isEnrolling = false)
                    }
                }
                .catch { Timber.e(it) }
        } else if (accessType == Access.AccessType.FACE.value) {
            flow {
                emit(device!!.stopFaceEnroll(type))
            }
                .onEach { Timber.d("deviceExitAccess: $it") }
                .onStart { Timber.d("deviceExitAccess start") }
                .onCompletion {
                    uiState.update { state ->
                        state.copy(shouldShowEnrollDialog = false, isEnrolling = false)
                    }
                }
                .catch { Timber.e(it) }
        } else {
            return
        }
        flow
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // The names the save collectors of app.accesscode use for the members above: the local store, the
    // application, and the lock's thing name (which the list route keeps in lockName) that the stored
    // entries are filed under.
    val deviceRepository: LocalAccessRepository get() = localAccessRepository
    val context: Application get() = application
    val thingName: String? get() = lockName
    val pinCode: String? get() = lockName

    /**
     * Takes a read-only list, copies it into an ArrayList and calls the ArrayList version, which
     * Kotlin prefers for ArrayList arguments because it is more specific.
     */
    fun toLocalAccessList(thingName: String, list: List<Access.A6>) = toLocalAccessList(thingName, ArrayList(list))

    fun buildLocalAccesses(pin: String, codes: List<Access.A6>) = toLocalAccessList(pin, ArrayList(codes))

    // The names the delete collectors (DeleteCode*) and the fingerprint and face add collectors
    // (AccessSaveFlow, AccessSaveAltFlow) use for the same members.
    val lockAddress: String? get() = lockName
    val accessItem: Access.A6? get() = currentCode
    val code: String? get() = lockName
    val repository: LocalAccessRepository get() = localAccessRepository
    val access get() = commandFlow

    fun addAccessCode(thingName: String, codes: List<Access.A6>) = toLocalAccessList(thingName, ArrayList(codes))

    // The names the list loader (AccessListFlow) uses for the slot readers, the code slot count and
    // the type options.
    suspend fun loadAccessCodes() = getCodeIndexes()
    suspend fun loadCardCodes() = getCardIndexes()
    suspend fun loadFingerprintCodes() = getFingerprintIndexes()
    suspend fun loadFaceCodes() = getFaceIndexes()
    /**
     * Reads and writes codeCount directly, so a value set here bounds the code and card slot
     * searches.
     */
    var accessCodeCount: Int
        get() = codeCount
        set(value) { codeCount = value }
    val codeAccessType get() = codeTypeOption
    val cardAccessType get() = cardTypeOption
    val fingerprintAccessType get() = fingerprintTypeOption
    val faceAccessType get() = faceTypeOption

    // The Java list screens read these as fields: the route's lock name, the list route's model
    // id and firmware model, the entry being created, its name field.
    @JvmField var deviceName: String? = null
    @JvmField var deviceId: Int? = null
    @JvmField var firmwareVersion: String? = null
    @JvmField var detailIndex: Int? = null
    @JvmField var detailName: String? = null
    @JvmField var isCreating = false
    @JvmField var codeName = ""

    // The names the list and detail screens call the members above by.
    val userCodeListIndex get() = lockId
    val userCodeListId get() = lockMac
    val userCodeListFlag get() = isInitialized
    val listIndex get() = lockId
    val listName get() = lockMac
    val listFlag get() = isInitialized
    val uiEvent get() = commandFlow
    val commandResult get() = commandFlow.filterIsInstance<CommandResult>()
    val supportTypes get() = accessTypeOptions
    val typeA get() = codeTypeOption
    val typeB get() = cardTypeOption
    val typeC get() = fingerprintTypeOption
    val typeD get() = faceTypeOption
    fun newCode() = createEmptyCode()
    fun selectCode(code: Access.A6) = initDetail(code)
    fun setScheduleType(ruleType: String) = setRuleType(ruleType)
    fun enableAccess(isChecked: Boolean) = setEnable(isChecked)
    fun setName(name: String) = setCodeName(name)
    fun showAccessTypeList(shouldShow: Boolean) = setShouldShowAccessTypeList(shouldShow)
    fun setAccessTypeListExpanded(shouldShow: Boolean) = setShouldShowAccessTypeList(shouldShow)
    fun showRuleTypeList(shouldShow: Boolean) = setShouldShowTypeList(shouldShow)
    fun setTypeListExpanded(shouldShow: Boolean) = setShouldShowTypeList(shouldShow)
    fun setWeekDay(dayIndex: Int) = toggleWeekDay(dayIndex)
    fun setScheduledStartTime(from: Int) = setFrom(from)
    fun setScheduledEndTime(to: Int) = setTo(to)
    fun setValidRangeStartTime(scheduleFrom: Long) = setScheduleFrom(scheduleFrom)
    fun setValidRangeEndTime(scheduleTo: Long) = setScheduleTo(scheduleTo)
    fun showStartTimeRemind() = checkStartTimeRemind()
    fun handleAccessNotification(accessA9Data: Access.AccessA9Data) = generateAccessA9Data(accessA9Data)
    fun execute(accessA9Data: Access.AccessA9Data) = generateAccessA9Data(accessA9Data)
    fun cancelDeviceGetAccess(accessType: Int, index: Int) = deviceExitAccess(accessType, index)
    fun clearToastMessage() = clearToast()
    fun closeDeleteConfirmDialog() = dismissDeleteConfirmDialog()
    /**
     * Does nothing while no device is set.
     */
    fun closeConnection() { device?.disconnect() }
    fun disconnect() = closeConnection()

    /** A random four-digit PIN, typed in as the code field takes it. */
    fun generateRandomAccessCode() =
        setCode("%04d".format(java.util.Locale.getDefault(), java.security.SecureRandom().nextInt(10000)).digitStringToBytes())

    /**
     * Writes currentCode to the lock (saveAccessToDevice): a new entry goes to the first free slot of its
     * type (codes and cards share theirs), an edited one keeps its slot. A PIN that another code starts
     * with shows the duplicate error and is not sent.
     */
    fun saveAccess() {
        // code stays this snapshot for the rest of the method, so its index keeps the old value,
        // -1 for a new entry. The chosen slot is read through slot instead.
        val code = currentCode!!
        // Only PINs are checked here; card readings are checked in generateAccessA9Data when
        // enrolled. With 1234 stored in another slot, a new 12345 stops here with the duplicate
        // error.
        if (code.type == Access.AccessType.CODE.value &&
            isCodeDuplicated(code.index, code.type, toUnsignedDecimalString(code.codeByteArray))
        ) {
            uiState.update { it.copy(shouldShowCodeDuplicatedError = true) }
            return
        }
        // A mutable holder, so the collectors given slot, and the index lambda below, read the
        // slot chosen here when they run instead of when they are built.
        val slot = Ref.IntRef().apply { element = code.index }
        if (isNewCode) {
            // Codes and cards share slot numbers, so either type blocks a slot for them;
            // fingerprints and faces avoid only their own type. With codeCount 4, a code at 0, a
            // card at 1 and a fingerprint at 2, a new card goes to 2. When every slot is taken,
            // slot keeps code.index.
            val shared = code.type == Access.AccessType.CODE.value || code.type == Access.AccessType.CARD.value
            val count = when (code.type) {
                Access.AccessType.FINGERPRINT.value -> fingerprintCount
                Access.AccessType.FACE.value -> faceCount
                else -> codeCount
            }
            (0 until count).firstOrNull { i ->
                accessCodes.none { it.index == i && (it.type == code.type || (shared && (it.type == Access.AccessType.CODE.value || it.type == Access.AccessType.CARD.value))) }
            }?.let { slot.element = it }
            currentCode = code.copy(index = slot.element)
        }
        // Builds the lock schedule from the rule type. NONE or any other value gives
        // AccessSchedule.None.
        val schedule = when (code.scheduleType) {
            Access.RuleType.PERMANENT.value -> AccessSchedule.Permanent
            Access.RuleType.SINGLE_ENTRY.value -> AccessSchedule.SingleEntry
            Access.RuleType.SCHEDULE.value -> AccessSchedule.ValidTimeRange(code.scheduleFrom, code.scheduleTo)
            // The digits of weekDays are the bits of the lock's mask (normalizeCode read them so).
            Access.RuleType.WEEKLY.value -> AccessSchedule.ScheduleEntry(String.format("%07d", code.weekDays).toInt(2), code.from, code.to)
            else -> AccessSchedule.None
        }
        // Reads slot at call time, for the save flows that take the index as a function.
        val index = { slot.element }
        // Chooses the save path by type and by add or edit. New codes, edited codes, new cards,
        // new fingerprints and new faces each have their own collector. An edited card goes
        // through SaveCardAccessAltFlow. An edited fingerprint or face calls editAccess directly
        // with an empty code, and a null answer counts as false.
        val saved: Flow<Unit> = when {
            code.type == Access.AccessType.CODE.value && isNewCode -> AddCodeSaveCollector(
                v0_2<Boolean>(bodyOf { SaveAccessToDeviceCoroutine(this@ACmdAccessCodeViewModel, slot, code.isEnable, schedule, code.name, code.codeByteArray).saveTo(this) }), this)
            code.type == Access.AccessType.CODE.value -> EditCodeSaveCollector(
                v0_2<Boolean>(bodyOf { emitAll(SaveAccessPasswordFlow(this@ACmdAccessCodeViewModel, index, code.isEnable, schedule, code.name, code.codeByteArray).create() as Flow<Boolean>) }), this, slot, code.type)
            // Each type has its own add and edit collectors: card, fingerprint, face.
            isNewCode && code.type == Access.AccessType.CARD.value -> AddCodeSaveCollectorAlt(v0_2<Boolean>(bodyOf {
                emitAll(SaveCardAccessFlow(this@ACmdAccessCodeViewModel, index, code.isEnable, schedule, code.name, code.codeByteArray).create() as Flow<Boolean>)
            }), this)
            isNewCode && code.type == Access.AccessType.FINGERPRINT.value -> AccessSaveFlow(v0_2<Boolean>(bodyOf {
                SaveFingerprintAction(this@ACmdAccessCodeViewModel, slot, code.isEnable, schedule, code.name).invoke(this)
            }), this)
            // Reached for a new entry whose type is not code, card or fingerprint; validateCode
            // lets such an entry through only when it is a face.
            isNewCode -> AccessSaveAltFlow(v0_2<Boolean>(bodyOf {
                emitAll(SaveFaceAccessFlow(this@ACmdAccessCodeViewModel, index, code.isEnable, schedule, code.name).create() as Flow<Boolean>)
            }), this)
            code.type == Access.AccessType.CARD.value -> SaveAccessFlow(
                SaveCardAccessAltFlow(this, index, code.isEnable, schedule, code.name, code.codeByteArray).create() as Flow<Boolean>, this, slot, code.type)
            else -> flow {
                emit(device!!.lockAccessUseCase.editAccess(code.type, slot.element, code.isEnable, schedule, code.name, ByteArray(0)) ?: false)
            }.let { if (code.type == Access.AccessType.FINGERPRINT.value) SaveAccessMap6Flow(it, this, slot, code.type) else SaveAccessMap7Flow(it, this, slot, code.type) }
        }
        // The loading-state updater is attached here. A new entry then takes
        // SaveAccessErrorStateReset and SaveAccessAddFailureLogger, and an edit takes
        // ResetAccessStateContinuation and SaveAccessErrorLogger.
        val started = m_2(SaveAccessLoadingStateUpdater(this, null), saved)
        val ended = if (isNewCode) l_2(started, SaveAccessErrorStateReset(this, null)) else l_2(started, ResetAccessStateContinuation(this, null))
        // As with deletes, the work runs on Dispatchers.IO in viewModelScope and is not kept in
        // currentJob.
        n_2(ended, if (isNewCode) SaveAccessAddFailureLogger(null) else SaveAccessErrorLogger(null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun saveAccessToDevice() = saveAccess()

    /** The lock's answer to a delete as the delete flows take it. */
    private fun Flow<Boolean>.asSource() = v0_2<Boolean>(bodyOf { emitAll(this@asSource) })

    /** A code's delete: DeleteCodeFlowCollector drops it from the list and the stored list, or shows the failure. */
    private fun Flow<Boolean>.deletedCode(code: Access.A6) =
        flow<Unit> { this@deletedCode.collect(DeleteCodeFlowCollector(this, this@ACmdAccessCodeViewModel, code, code.index)) }

    /**
     * Passes a suspend block with a Boolean collector receiver on as a two-parameter function
     * type, with an unchecked cast. This is the form v0_2 receives throughout this file.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bodyOf(block: suspend FlowCollector<Boolean>.() -> Unit) = block as Function2<*, *, *>


    /**
     * A static entry point for Java callers. It copies the list and calls the ArrayList version of
     * toLocalAccessList.
     */
    companion object {
        @JvmStatic
        fun buildLocalAccessList(viewModel: ACmdAccessCodeViewModel, thingName: String, list: List<Access.A6>) =
            viewModel.toLocalAccessList(thingName, ArrayList(list))
    }
}
