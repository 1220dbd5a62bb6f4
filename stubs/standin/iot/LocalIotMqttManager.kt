// Stand-in: the app's MQTT connection to the AWS IoT broker, as an AWSIotMqttManager whose connection is the
// in-memory broker of DeviceShadows. The SDK's own manager can't be pointed at this machine by a setting: it always
// dials wss://<endpoint>:443 and takes the AWS region from the endpoint's name. This one keeps the members the app
// calls (connect with a credentials provider, subscribe, publish, unsubscribe, disconnect) and their callbacks, and
// accepts only the AWS credentials that the Cognito stand-in issued to a signed-in identity.
package standin.iot

import com.amazonaws.AmazonClientException
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.AWSSessionCredentials
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import standin.signin.Cognito
import java.util.concurrent.Executors

class LocalIotMqttManager(clientId: String) : AWSIotMqttManager(clientId, ENDPOINT) {
    private val deliveries = Executors.newSingleThreadExecutor { Thread(it, "mqtt-standin").apply { isDaemon = true } }
    private val subscribers = HashMap<String, DeviceShadows.Subscriber>()
    private var statusCallback: AWSIotMqttClientStatusCallback? = null

    @Volatile
    var isConnected = false
        private set

    override fun connect(credentialsProvider: AWSCredentialsProvider?, statusCallback: AWSIotMqttClientStatusCallback?) {
        requireNotNull(credentialsProvider) { "credentials provider cannot be null" }
        this.statusCallback = statusCallback
        deliveries.execute {
            statusCallback?.onStatusChanged(AWSIotMqttClientStatus.Connecting, null)
            val failure = runCatching {
                val credentials = credentialsProvider.credentials
                Cognito.credentialsOf(credentials.awsAccessKeyId, (credentials as? AWSSessionCredentials)?.sessionToken)
                    ?: throw AmazonClientException("Not authorized: unknown AWS credentials")
            }.exceptionOrNull()
            isConnected = failure == null
            statusCallback?.onStatusChanged(
                if (failure == null) AWSIotMqttClientStatus.Connected else AWSIotMqttClientStatus.ConnectionLost, failure)
        }
    }

    override fun subscribeToTopic(topic: String, qos: AWSIotMqttQos, callback: AWSIotMqttNewMessageCallback) =
        subscribeToTopic(topic, qos, null, callback)

    @Synchronized
    override fun subscribeToTopic(
        topic: String,
        qos: AWSIotMqttQos,
        subscriptionCallback: AWSIotMqttSubscriptionStatusCallback?,
        callback: AWSIotMqttNewMessageCallback,
    ) {
        checkConnected()
        subscribers.remove(topic)?.let { DeviceShadows.unsubscribe(topic, it) }
        val subscriber = DeviceShadows.Subscriber { arrived, payload ->
            deliveries.execute { callback.onMessageArrived(arrived, payload) }
        }
        subscribers[topic] = subscriber
        DeviceShadows.subscribe(topic, subscriber)
        deliveries.execute { subscriptionCallback?.onSuccess() }
    }

    @Synchronized
    override fun unsubscribeTopic(topic: String) {
        checkConnected()
        subscribers.remove(topic)?.let { DeviceShadows.unsubscribe(topic, it) }
    }

    override fun publishString(str: String, topic: String, qos: AWSIotMqttQos) = publishData(str.toByteArray(), topic, qos)

    override fun publishData(data: ByteArray, topic: String, qos: AWSIotMqttQos) {
        checkConnected()
        deliveries.execute { DeviceShadows.publish(topic, data) }
    }

    @Synchronized
    override fun disconnect(): Boolean {
        subscribers.forEach { (topic, subscriber) -> DeviceShadows.unsubscribe(topic, subscriber) }
        subscribers.clear()
        if (isConnected) {
            isConnected = false
            deliveries.execute { statusCallback?.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, null) }
        }
        return true
    }

    private fun checkConnected() {
        if (!isConnected) throw AmazonClientException("Client is disconnected or not yet connected.")
    }

    companion object {
        /** The broker's name in the form of an AWS IoT endpoint, which the SDK's constructor reads its region from. */
        const val ENDPOINT = "standin.iot.us-west-1.amazonaws.com"
    }
}
