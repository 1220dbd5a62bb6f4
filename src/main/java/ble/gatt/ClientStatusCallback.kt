package ble.gatt

import app.connection.MqttStatefulConnection
import app.connection.ScreenTags
import app.connection.emitConnectedStatus
import app.connection.emitConnectingStatus
import app.connection.emitReconnectingStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Passes the AWS IoT client's status changes on to the connection's status flow, in the order
 * they arrive.
 */
class ClientStatusCallback(private val connection: MqttStatefulConnection) : AWSIotMqttClientStatusCallback {
    private val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + SupervisorJob())

    override fun onStatusChanged(status: AWSIotMqttClientStatus, throwable: Throwable?) {
        scope.launch {
            when (status) {
                AWSIotMqttClientStatus.Connecting -> connection.emitConnectingStatus()
                AWSIotMqttClientStatus.Connected -> connection.emitConnectedStatus()
                AWSIotMqttClientStatus.Reconnecting -> connection.emitReconnectingStatus()
                AWSIotMqttClientStatus.ConnectionLost -> connection.statusFlow.emit(ScreenTags.ConnectionLost.INSTANCE)
            }
        }
    }
}
