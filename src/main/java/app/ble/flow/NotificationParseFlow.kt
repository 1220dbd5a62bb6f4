/*
 * Turns every notification from the notification source into one DeviceExitEvent. The bytes are
 * decrypted with the connection token only to read their type byte. The raw bytes, not the
 * decrypted ones, then go to the repository parser, and the result is cast to the event class for
 * that type. Notifications that fail to decrypt or carry an unlisted type are emitted as
 * DeviceExitEvent.Unhandled, so downstream gets one event for each notification that does not
 * throw.
 */
package app.ble.flow

import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AlertStatus
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.DeviceExitEvent
import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationParseFlow(
    private val source: NotificationFlow,
    private val config: BleNotificationSource,
) : Flow<DeviceExitEvent> {
    /**
     * Each collection wraps the collector anew, so no state carries over between collections.
     */
    override suspend fun collect(collector: FlowCollector<DeviceExitEvent>) {
        source.collect(NotificationParseCollector(collector, config))
    }

    private class NotificationParseCollector(
        private val collector: FlowCollector<DeviceExitEvent>,
        private val config: BleNotificationSource,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Stays Unhandled when decrypt returns null or when the type byte matches no branch
            // below.
            var parseData: DeviceExitEvent = DeviceExitEvent.Unhandled
            // The command byte of the decrypted notification selects the parser result type.
            config.bleCmdRepository.decrypt(config.statefulConnection.getTokenBytes(), value)
                ?.let { data ->
                    val notificationType = data[2].toInt() and 0xff
                    // Masking with 0xff turns the signed byte into 0..255 so the hex cases can
                    // match: a byte of -126 becomes 130, which is 0x82. The decrypted data must
                    // hold at least three bytes, or the index throws.
                    when (notificationType) {
                        // Each branch calls parseResponse with the detected type and the raw
                        // notification, not the decrypted data, and casts the result to the class
                        // expected for that type; a mismatch or null throws and ends the
                        // collection.
                        0x82 -> {
                            parseData = config.bleCmdRepository.parseResponse(
                                config.statefulConnection.getTokenBytes(),
                                notificationType,
                                value,
                                0,
                            ) as StatusReport.FullStatus
                        }
                        0x97 -> {
                            parseData = config.bleCmdRepository
                                .parseResponse(
                                    config.statefulConnection.getTokenBytes(),
                                    notificationType,
                                    value,
                                    0,
                                ) as CredentialCommand.CredentialData
                        }
                        0xa2 -> {
                            parseData = config.bleCmdRepository
                                .parseResponse(
                                    config.statefulConnection.getTokenBytes(),
                                    notificationType,
                                    value,
                                    0,
                                ) as StatusReport.ExtendedStatus
                        }
                        0xa9 -> {
                            parseData = config.bleCmdRepository
                                .parseResponse(
                                    config.statefulConnection.getTokenBytes(),
                                    notificationType,
                                    value,
                                    0,
                                ) as AccessCodeModel.AccessA9Data
                        }
                        0xaf -> {
                            parseData = config.bleCmdRepository
                                .parseResponse(
                                    config.statefulConnection.getTokenBytes(),
                                    notificationType,
                                    value,
                                    0,
                                ) as AlertStatus.AlertMessage
                        }

                        // Like the other branches, this one fetches the token a second time, after
                        // decrypt has already read it once.
                        0xb0 -> parseData = config.bleCmdRepository
                            .parseResponse(
                                config.statefulConnection.getTokenBytes(),
                                notificationType,
                                value,
                                0,
                            ) as StatusReport.VersionStatus
                        0xd6 -> {
                            parseData = config.bleCmdRepository
                                .parseResponse(
                                    config.statefulConnection.getTokenBytes(),
                                    notificationType,
                                    value,
                                    0,
                                ) as StatusReport.ConfigStatus
                        }
                    }
                }
            // Emitted even when nothing was parsed; an exception from decrypt, the indexing or a
            // cast skips this line.
            collector.emit(parseData)

        }
    }
}
