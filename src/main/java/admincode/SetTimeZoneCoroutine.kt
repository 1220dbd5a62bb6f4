/*
 * Sends the lock its time zone over BLE and picks the payload by firmware model. BLE3 Wi-Fi models
 * get command 0xF6 with the UTC offset followed by the zone identifier text. All other models get
 * 0xD9 with the offset followed by its decimal digits. Each branch checks the connection, builds a
 * token-bearing command, runs the exchange on the IO dispatcher behind a logging catch and waits
 * for one reply through single(). The lock is read from viewModel.codeValidator, which must be set
 * first.
 */
package admincode

import app.ble.codec.intToBytesLittleEndian
import app.ble.command.CommandBuilder
import app.ble.flow.ByteFilterFlow
import app.ble.flow.SetTimeZoneExceptionLogger
import app.ble.flow.SetWiFiTimeZoneExceptionLogger
import app.ble.flow.SetWiFiTimeZoneFlow
import app.ble.flow.SetWiFiTimeZoneMapFlow
import app.ble.flow.TimeZoneMapFlow
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import app.ble.error.NotConnectedException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single

class SetTimeZoneCoroutine(
    private val viewModel: AdminCodeViewModel,
    private val uiState: AdminCodeUiState
) {

    suspend operator fun invoke(timeZone: Boolean) {
        val allLock = viewModel.codeValidator!!
        val identifier = uiState.timezone

        val device = allLock.requireState()
        val shouldSetTimeZone = (device.model in FirmwareModels.supportBle3WifiLockFirmwareModels())

        // The offset is taken at the current moment, so zones with daylight saving send different
        // values across the year. ZoneId.of throws DateTimeException for an unknown identifier
        // before any command is sent.
        if (shouldSetTimeZone) {
            allLock.lockTimeUseCase.apply {
                if (!statefulConnection.isConnected) throw NotConnectedException()

                // Offset in seconds followed by the zone id
                val offset = intToBytesLittleEndian(
                    ZonedDateTime.of(LocalDateTime.now(), ZoneId.of(identifier)).offset.totalSeconds
                )
                // For "Asia/Tokyo" the offset is 32400 seconds, and the identifier adds its 10
                // UTF-8 bytes with no length prefix, so the zone name runs to the end of data.
                val timeZone = identifier.toByteArray()
                val data = offset + timeZone

                val command = bleCmdRepository.createCommand(
                    cmd = 0xF6,
                    token = statefulConnection.tokenBytes,
                    data = data
                )
                val command2 = CommandBuilder.build(
                    builder = StringBuilder(),
                    tag = tag,
                    functionName = ".setWiFiTimeZone",
                    confirm = statefulConnection,
                    command = command
                )
                // single() throws if the catch handler emits nothing; its value is discarded, so
                // only completion or an exception reaches the caller.
                SetWiFiTimeZoneMapFlow(ei.x_2(SetWiFiTimeZoneFlow(command2, this)), this)
                    .flowOn(Dispatchers.IO)
                    .catch(SetWiFiTimeZoneExceptionLogger("setWiFiTimeZone"))
                    .single()
            }
        } else {
            allLock.lockTimeUseCase.apply {
                if (!statefulConnection.isConnected) throw NotConnectedException()

                // Offset in seconds followed by its decimal digits as single bytes
                val seconds = ZonedDateTime.of(LocalDateTime.now(), ZoneId.of(identifier)).offset.totalSeconds
                val offset = intToBytesLittleEndian(seconds)
                // Each digit becomes its character code: an offset of 7200 gives "7200" as bytes
                // 55, 50, 48, 48, and a negative offset such as -18000 also sends the minus sign,
                // six bytes in all.
                val seconds2 = seconds.toString().toCharArray().map { it.code.toByte() }.toByteArray()
                val data = offset + seconds2

                val command = bleCmdRepository.createCommand(
                    cmd = 0xD9,
                    token = statefulConnection.tokenBytes,
                    data = data
                )
                val command2 = CommandBuilder.build(
                    builder = StringBuilder(),
                    tag = tag,
                    functionName = ".setTimeZone",
                    confirm = statefulConnection,
                    command = command
                )
                TimeZoneMapFlow(ei.x_2(ByteFilterFlow(command2, this)), this)
                    .flowOn(Dispatchers.IO)
                    .catch(SetTimeZoneExceptionLogger("setTimeZone"))
                    .single()
            }
        }
    }
}
