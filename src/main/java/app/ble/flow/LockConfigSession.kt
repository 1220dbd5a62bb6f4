package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleCmdRepository.SettingIndex
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleFrame
import app.ble.endpoint.LockConfig
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/**
 * The settings of one lock family, read with [readCode] and written back whole with [writeCode].
 * The settings block starts with the location (BleCmdRepository.SettingIndex) and the lock
 * direction; the rest of it is laid out by BleCmdRepository.parsePayload. A setter reads the
 * block, changes its bytes and writes it; the lock confirms the write.
 */
abstract class LockConfigSession(
    @JvmField val bleCmdRepository: BleCmdRepository,
    @JvmField val statefulConnection: BleConnectionManager,
    private val readCode: Int,
    private val writeCode: Int,
) {
    abstract val tag: String

    /** The settings last read, kept until cleared. */
    var listener: LockConfig? = null

    /** The settings last read, or read now. */
    suspend fun getLockSetting(): LockConfig = listener ?: fetchLockSetting()

    /** Reads the settings from the lock. */
    suspend fun fetchLockSetting(): LockConfig =
        BleCmdRepository.parsePayload(readCode, readBlock(), 0) as LockConfig

    suspend fun setLocation(latitude: Double, longitude: Double): Boolean = update {
        BleFrame.putCoordinate(it, SettingIndex.LATITUDE_INTEGER.byte, latitude)
        BleFrame.putCoordinate(it, SettingIndex.LONGITUDE_INTEGER.byte, longitude)
    }

    /** Turns auto-lock on or off with its delay in seconds: bytes 21 and 22-23 of the block. */
    suspend fun setAutoLock(seconds: Int, isOn: Boolean): Boolean = update { it[21] = flag(isOn); put16(it, 22, seconds) }

    /** Changes bytes of the settings block and writes it; true when the lock confirms. */
    protected suspend fun update(change: (ByteArray) -> Unit): Boolean {
        val block = readBlock()
        change(block)
        return request(".updateConfig", writeCode, block) { flow -> writeResult(flow) }
    }

    /** Run by the write's result flow once the lock answered: the kept settings are stale now. */
    suspend fun updateConfig() {
        listener = null
    }
    suspend fun awaitReady() = updateConfig()
    suspend fun awaitResult() = updateConfig()

    /** The flow that decodes the lock's answer to the write. */
    protected abstract fun writeResult(replies: Flow<ByteArray>): Flow<Boolean>

    protected fun put16(block: ByteArray, index: Int, value: Int) {
        block[index] = value.toByte()
        block[index + 1] = (value shr 8).toByte()
    }

    private suspend fun readBlock(): ByteArray = request(".getConfig", readCode, byteArrayOf()) { flow ->
        flow.map { BleCmdRepository.payloadOf(bleCmdRepository.decrypt(statefulConnection.getTokenBytes(), it)!!) }
    }.let { it.copyOf(maxOf(it.size, BLOCK_SIZE)) }

    private suspend fun <T> request(name: String, code: Int, payload: ByteArray, result: (Flow<ByteArray>) -> Flow<T>): T {
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        val command = bleCmdRepository.createCommand(code, statefulConnection.getTokenBytes(), payload)
        return statefulConnection.sendBytes("$tag$name", command)
            .let { ResponseFilterFlow(it, bleCmdRepository, statefulConnection, code) }
            .take(1)
            .let(result)
            .flowOn(Dispatchers.IO)
            .catch(TaggedErrorHandler(tag))
            .single()
    }

    companion object {
        /** The least room a block read is padded to (the A0 layout; the 80 block is longer). */
        const val BLOCK_SIZE = 29
        internal fun flag(isOn: Boolean): Byte = if (isOn) 1 else 0
    }
}

/** The settings of a BLE1 (D command) lock: read 0xD4, write 0xD5. */
class LockConfigD4UseCase(bleCmdRepository: BleCmdRepository, statefulConnection: BleConnectionManager) :
    LockConfigSession(bleCmdRepository, statefulConnection, 0xD4, 0xD5) {
    override val tag: String = LockConfigD4UseCase::class.simpleName ?: "LockConfigD4UseCase"
    override fun writeResult(replies: Flow<ByteArray>): Flow<Boolean> = UpdateConfigFlow(replies, this)
    /** Whether a D4 config's hand side is determined (the home's bolt orientation step reads it as its result). */
    enum class Result { SUCCESS, FAIL }

    /** Auto-lock on or off after [seconds]. */
    suspend fun setSoundValue(seconds: Int, isOn: Boolean) = update { it[21] = flag(isOn); put16(it, 22, seconds) }
    suspend fun setBeepOn(vacationMode: Boolean) = update { it[20] = flag(vacationMode) }
    suspend fun setKeyPressBeep(isOn: Boolean) = update { it[24] = flag(isOn) }
    suspend fun setLockFlag(guidingCode: Boolean) = update { it[25] = flag(guidingCode) }
}

/** The settings of a BLE2 (A command) lock: read 0xA0, write 0xA1. */
class LockConfigA0UseCase(bleCmdRepository: BleCmdRepository, statefulConnection: BleConnectionManager) :
    LockConfigSession(bleCmdRepository, statefulConnection, 0xA0, 0xA1) {
    override val tag: String = LockConfigA0UseCase::class.simpleName ?: "LockConfigA0UseCase"
    override fun writeResult(replies: Flow<ByteArray>): Flow<Boolean> = ConfigUpdateFlow2(replies, this)

    suspend fun setSoundValue(seconds: Int, isOn: Boolean) = update { it[21] = flag(isOn); put16(it, 22, seconds) }
    suspend fun setBeepOn(vacationMode: Boolean) = update { it[20] = flag(vacationMode) }
    suspend fun setKeyPressBeep(volume: Int, isOn: Boolean) = update { it[19] = (if (isOn) volume else 0).toByte() }
    suspend fun setLockOption3(virtualCode: Boolean) = update { it[24] = flag(virtualCode) }
    suspend fun setLockOption2(twoFA: Boolean) = update { it[25] = flag(twoFA) }
    suspend fun setLockFlag(guidingCode: Boolean) = update { it[26] = flag(guidingCode) }
    suspend fun setOption(fastPassage: Boolean) = update { it[27] = flag(fastPassage) }
    suspend fun setLockEnable(operatingSound: Boolean) = update { it[28] = flag(operatingSound) }
}

/** The settings of a BLE3 (8 command) lock: read 0x80, write 0x81. */
class LockConfig80UseCase(bleCmdRepository: BleCmdRepository, statefulConnection: BleConnectionManager) :
    LockConfigSession(bleCmdRepository, statefulConnection, 0x80, 0x81) {
    override val tag: String = LockConfig80UseCase::class.simpleName ?: "LockConfig80UseCase"
    override fun writeResult(replies: Flow<ByteArray>): Flow<Boolean> = ConfigUpdateFlow3(replies, this)

    suspend fun setSoundValue(seconds: Int, isOn: Boolean) = update { it[21] = flag(isOn); put16(it, 22, seconds) }
    suspend fun setBeepOn(vacationMode: Boolean) = update { it[20] = flag(vacationMode) }
    suspend fun setKeyPressBeep(volume: Int, isOn: Boolean) = update { it[18] = (if (isOn) volume else 0).toByte() }
    suspend fun setLockEnable(operatingSound: Boolean) = update { it[19] = flag(operatingSound) }
    suspend fun setLockOption3(virtualCode: Boolean) = update { it[24] = flag(virtualCode) }
    suspend fun setLockOption2(twoFA: Boolean) = update { it[25] = flag(twoFA) }
    suspend fun setLockFlag(guidingCode: Boolean) = update { it[26] = flag(guidingCode) }
    suspend fun setOption(fastPassage: Boolean) = update { it[27] = flag(fastPassage) }
    suspend fun setSabbathMode(isOn: Boolean) = update { it[28] = flag(isOn) }
    suspend fun setPhoneticLanguage(language: Int) = update { it[29] = language.toByte() }
}
