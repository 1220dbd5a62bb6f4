package com.vellemex.ikeyconnect

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.connection.ScreenTags
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import io.reactivex.Observable
import kotlinx.coroutines.CancellationException
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import standin.iot.DeviceShadows
import standin.iot.MqttBroker
import standin.signedIn
import standin.until
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** A screen that opens another app keeps the lock's BLE session through onStop for the seconds it asked, no longer. */
    @Test
    fun keepAliveKeepsTheBleSessionThroughOnStop() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val ble = controller.get().statefulConnection
        ble.connectionObservable = Observable.never()

        controller.get().disableDisconnectOnStop(5L)
        controller.pause().stop()
        assertNotNull(ble.connectionObservable)

        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        controller.pause().stop()
        assertNull(ble.connectionObservable)
        controller.destroy()
    }

    /**
     * Log in restarts the app after it announced the credentials, and the new activity's home goes on with that MQTT
     * connection: the old activity's destroy leaves it open (closing it left the new home without its list).
     */
    @Test
    fun aRestartLeavesTheMqttConnectionToTheNewActivity() {
        Backend.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val client = signedIn(ApplicationProvider.getApplicationContext(), "rey@example.com")
        MqttBroker.attachPolicy(client.identityId)
        activity.mqttStatefulConnection.credentialsProvider = client
        activity.mqttStatefulConnection.connect()
        until("MQTT connected", 60_000) { activity.mqttStatefulConnection.statusFlow.replayCache.lastOrNull() == ScreenTags.Connected.INSTANCE }

        assertThrows(CancellationException::class.java) { activity.restartApp() }
        controller.pause().stop().destroy()
        var arrived = false
        activity.mqttManager.subscribeToTopic("restart/test", AWSIotMqttQos.QOS0) { _, _ -> arrived = true }
        until("a message on the connection after the restart", 10_000) { DeviceShadows.publish("restart/test", byteArrayOf(1)); arrived }
        activity.mqttManager.disconnect()
    }
}
