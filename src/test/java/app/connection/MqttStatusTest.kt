/*
 * Checks that ClientStatusCallback feeds a fresh MqttStatefulConnection's status flow and that
 * CredentialsProviderUpdateCoroutine posts CredentialsUpdated there. Each test starts a collector
 * before triggering anything and waits at most 5 s for the expected number of items.
 */
package app.connection

import android.app.Application
import ble.gatt.ClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The AWS IoT client's status changes reach MqttStatefulConnection's status flow as the states the
 * screens compare with, in order; the sign-in coroutine announces the new credentials there.
 */
@RunWith(RobolectricTestRunner::class)
class MqttStatusTest {
    private fun connection() = MqttStatefulConnection(
        AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"),
        IotTopics(),
        RuntimeEnvironment.getApplication() as Application,
    )

    @Test
    fun clientStatusesArriveOnTheStatusFlow() = runBlocking {
        val connection = connection()
        // UNDISPATCHED runs the collector on this thread until it first suspends, so it is
        // subscribed before the first callback fires, and take(4) ends it after the four statuses.
        val received = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { connection.statusFlow.take(4).toList() }
        val callback = ClientStatusCallback(connection)
        callback.onStatusChanged(AWSIotMqttClientStatus.Connecting, null)
        callback.onStatusChanged(AWSIotMqttClientStatus.Connected, null)
        callback.onStatusChanged(AWSIotMqttClientStatus.Reconnecting, null)
        // ConnectionLost carries an exception and must still map to its screen state.
        callback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, RuntimeException("lost"))
        assertEquals(
            listOf(ScreenTags.Connecting.INSTANCE, ScreenTags.Connected.INSTANCE, ScreenTags.Reconnecting.INSTANCE, ScreenTags.ConnectionLost.INSTANCE),
            withTimeout(5000) { received.await() },
        )
    }

    @Test
    fun credentialsUpdateIsAnnounced() = runBlocking {
        val connection = connection()
        val received = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { connection.statusFlow.take(1).toList() }
        @Suppress("UNCHECKED_CAST")
        val update = CredentialsProviderUpdateCoroutine(connection, null) as suspend (Any?) -> Unit
        update(this)
        assertEquals(listOf(ScreenTags.CredentialsUpdated.INSTANCE), withTimeout(5000) { received.await() })
    }
}
