package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The notifications of the lock's command characteristic, as BleNotificationSource sets them up. */
class NotificationFlow(private val notifications: Flow<ByteArray>, private val source: BleNotificationSource) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) = notifications.collect(collector)
}
