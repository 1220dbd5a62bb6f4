/*
 * Asks the connected lock over BLE for its supported unlock types and emits the decoded answer
 * exactly once. It checks the connection, builds command 0xA4 with the session token and an empty
 * payload, and sends it. It then waits for the first notification that validates against the token
 * and decodes that one on the IO dispatcher. Any failure along that path is logged and rethrown to
 * the collector.
 */
package app.accesscode

import android.util.Log
import app.ble.error.NotConnectedException
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

/**
 * ACmdAccessCodeViewModel.getAccessList 中讀取門鎖支援解鎖類型的流程
 */
class LoadSupportedUnlockTypesFlow(
    private val viewModel: ACmdAccessCodeViewModel,
) {
    public fun create(): Flow<Any?> = flow {
        // device!! throws at collection time when the view model has no device set.
        val device = viewModel.device!!

        device.lockUtilityUseCase.let { deviceConnect ->
            deviceConnect.connection.let { connectionInfo ->
                if (!connectionInfo.isConnected) {
                    // Fails before any command is built or sent when the link is down; the
                    // exception reaches the collector.
                    throw NotConnectedException()
                }

                val sendData = deviceConnect.bleCmdRepository.createCommand(
                    command = 0xA4,
                    tokenBytes = connectionInfo.tokenBytes,
                    data = ByteArray(0)
                )
                // The returned notifications are not read here; the nested flow below filters them
                // for this command's reply.
                val notifications = connectionInfo.sendCommand(
                    "${deviceConnect.tag}.getLockSupportedUnlockTypes",
                    sendData
                )

                // first stops collecting notifications after the first match and throws
                // NoSuchElementException if they end without one; single() then ensures exactly
                // one decoded value is emitted outward.
                emit(
                    flow {
                        // 等待第一筆屬於此指令的回應
                        emit(
                            notifications.first { notification ->
                                deviceConnect.bleCmdRepository.isValidNotification(
                                    deviceConnect.connection.tokenBytes,
                                    notification
                                )
                            }
                        )
                    }
                        .map { notification ->
                            deviceConnect.bleCmdRepository.resolveSupportedUnlockTypes(
                                deviceConnect.connection.tokenBytes,
                                notification
                            )
                        }
                        .flowOn(Dispatchers.IO)
                        .catch { e ->
                            Log.e("getLockSupportedUnlockTypes", "exception: $e")
                            // Rethrowing keeps the error visible to the collector; the log only
                            // records it.
                            throw e
                        }
                        .single()
                )
            }
        }
    }
}
