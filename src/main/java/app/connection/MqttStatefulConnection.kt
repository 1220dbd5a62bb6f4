package app.connection

import android.app.Application
import ble.gatt.ClientStatusCallback
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger2

class MqttStatefulConnection(
    private val mqttManager: AWSIotMqttManager,
    private val statusListener: IotTopics,
    application: Application
) {
    @JvmField val statusFlow = MutableSharedFlow<ScreenTags>()
    @JvmField val statusFlowAlias = statusFlow
    val connectionState get() = statusFlow

    private val callback = ClientStatusCallback(this)
    @JvmField var credentialsProvider: AWSCredentialsProvider? = null

    fun connect(): Boolean {
        var isConnected = false
        // Topics are not resubscribed after reconnect, reconnects stop after 99 attempts, and
        // keepalive is 15 seconds.
        mqttManager.setAutoResubscribe(false)
        mqttManager.setAutoReconnect(true)
        mqttManager.setMaxAutoReconnectAttempts(99)
        mqttManager.setKeepAlive(15)
        try {
            mqttManager.connect(credentialsProvider, callback)
            // True only means connect() did not throw, and later state arrives through callback.
            isConnected = true
        }
        catch (e: Exception) {
            Logger2.log("mqtt connect exception " + e.toString())
        }
        return isConnected
    }

    /** Subscribes the signed-in identity's API portal topic (HostSettings.apiPortalTopic); false without an identity. */
    fun subscribeApiPortal(callback: AWSIotMqttNewMessageCallback): Boolean {
        val identityId = (credentialsProvider as? AWSMobileClient)?.identityId ?: return false
        mqttManager.subscribeToTopic(HostSettings.apiPortalTopic(identityId), AWSIotMqttQos.QOS0, IotSubscriptionCallback(), callback)
        return true
    }


}
