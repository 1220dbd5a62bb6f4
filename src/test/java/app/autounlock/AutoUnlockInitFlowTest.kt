/*
 * Drives AutoUnlockInitFlow against a real AutoUnlockViewModel built on the Robolectric
 * application, with locks stored in the app's device database and the IoT service replaced by a
 * dynamic proxy. The lock and lock provider come from unbuilt, and the test gives the lock a
 * Device snapshot before the flow runs. The disconnect helper runs the flow to completion and
 * waits until the view model subscribes to the chosen connection stream. It then pushes one
 * disconnected state and checks the UI state. A separate test loads a Wi-Fi lock whose registry
 * gives no location.
 */
package app.autounlock

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.accessory.Device
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.ble.endpoint.ConnectionState
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.connection.ScreenTags
import app.error.ToastHttpException
import app.location.LocationStatus
import app.task.GeofenceTaskRunner
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.polidea.rxandroidble2.RxBleClient
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.GeofencingUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.PendingGeofenceTaskUseCase
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

/**
 * Once AutoUnlockInitFlow has loaded a lock, the view model's connection watcher (MQTT for lockType 1, BLE
 * otherwise) turns a Disconnected state into isConnected = false in the UI state.
 */
@RunWith(RobolectricTestRunner::class)
class AutoUnlockInitFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One MQTT connection and one BLE manager serve every test in the class, and the view model is
     * given these same objects, so a state pushed on their flows reaches its watcher.
     */
    private val mqtt = MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app)
    /**
     * The one BleCmdRepository is passed both to the manager and to its BleSessionState, so both
     * work on the same repository.
     */
    private val ble = BleCmdRepository().let { BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), it, BleSessionState(it)) }

    /** The lock and the provider hold some thirty use cases this flow never reads: allocated without constructors. */
    private fun <T> unbuilt(type: Class<T>): T {
        // theUnsafe is a private static field, so it is read by reflection with isAccessible set
        // and a null receiver.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // allocateInstance runs no constructor or field initializer, so every field keeps its JVM
        // default (null, 0, false) until the test sets it.
        return type.cast(unsafe.allocateInstance(type))
    }

    /** Loads a stored lock (with coordinates, so no cloud lookup) and sends [state] on [events] once watched. */
    private fun <S> disconnect(lockType: Int, events: MutableSharedFlow<S>, state: S) = runBlocking {
        val database = DeviceDatabase.getDatabase(app)
        val repository = DeviceRepository(database.userDao(), database.deviceDao())
        // Any call on this proxy throws with the method's name, so the test fails if loading the
        // lock reaches the IoT service.
        val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, m, _ -> error(m.name) }
        val model = AutoUnlockViewModel(app, unbuilt(LockProvider::class.java), ToastHttpException(app), ble, mqtt, repository,
            GeofencingUseCase(app, repository), PendingGeofenceTaskUseCase(), LocationStatus(app), iot as SunionIotService)
        val lock = unbuilt(AllLock::class.java)
        // The doubles 25.03 and 121.56 are the stored coordinates that spare the flow a cloud
        // lookup.
        lock.lockState = Device(1, "AA:01", "X0", "uuid-1", "Door", "Door", "", "", "", true, "A", false, "", "", "", 0,
            "thing-1", "", "", "", "", false, true, false, false, 25.03, 121.56, "", "", "", "", "", "", 0L, 0L)
        // flowOf emits the single lock and completes, so collect returns once the flow has handled
        // it.
        AutoUnlockInitFlow(flowOf(lock), model, lockType, "thing-1").collect {}
        assertTrue(model.stateFlow.value.isConnected)
        // Waits for the view model's watcher to subscribe, since a value emitted before anyone
        // collects could be lost.
        withTimeout(5000) { events.subscriptionCount.first { it > 0 } }
        events.emit(state)
        // Returns as soon as isConnected turns false; the 5 s limit fails the test if the watcher
        // never reacts.
        withTimeout(5000) { model.stateFlow.first { !it.isConnected } }
        // Stops the view model's jobs before the final reads; the disconnect must clear
        // isConnected but leave isAutoUnlockOn true.
        model.cancelJobs()
        assertFalse(model.stateFlow.value.isConnected)
        assertTrue(model.stateFlow.value.isAutoUnlockOn)
    }

    /** A Wi-Fi lock with no stored coordinates and no location in its registry loads, keeping the 0.0 location. */
    @Test
    fun wifiLockWithoutRegistryLocationLoads() = runBlocking {
        val database = DeviceDatabase.getDatabase(app)
        val repository = DeviceRepository(database.userDao(), database.deviceDao())
        // The registry gives model KDW00 and an empty RegistryModel, so it carries no location.
        val registry = RegistryGetResponse("thing-1", "Gate", "", model = "KDW00", KDW00 = RegistryModel())
        // Only getDeviceRegistry is answered; any other IoT call fails the test.
        val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, m, _ ->
            if (m.name == "getDeviceRegistry") registry else error(m.name) }
        val model = AutoUnlockViewModel(app, unbuilt(LockProvider::class.java), ToastHttpException(app), ble, mqtt, repository,
            GeofencingUseCase(app, repository), PendingGeofenceTaskUseCase(), LocationStatus(app), iot as SunionIotService)
        val lock = unbuilt(AllLock::class.java)
        // Both coordinates are null here, so the flow has to ask the registry.
        lock.lockState = Device(1, "AA:01", "X0", "uuid-1", "Gate", "Gate", "", "", "", true, "A", false, "", "", "", 0,
            "thing-1", "", "", "", "", false, true, false, false, null, null, "", "", "", "", "", "", 0L, 0L)
        var loaded = false
        // loaded turns true only if the flow emits at least once.
        AutoUnlockInitFlow(flowOf(lock), model, 1, "thing-1").collect { loaded = true }
        model.cancelJobs()
        assertTrue(loaded)
        // With neither the store nor the registry giving a location, latitude stays 0.0; the delta
        // of 0.0 demands an exact match.
        assertEquals(0.0, model.location!!.latitude, 0.0)
    }

    /**
     * lockType 1 routes the watcher to the MQTT status flow, where ScreenTags.Disconnected is the
     * disconnected state.
     */
    @Test
    fun mqttDisconnectedClearsIsConnected() = disconnect(1, mqtt.statusFlow, ScreenTags.Disconnected.INSTANCE)

    /**
     * Any other lockType, here 0, routes it to the BLE manager's disconnect flow.
     */
    @Test
    fun bleDisconnectedClearsIsConnected() = disconnect(0, ble.disconnectFlow, ConnectionState.DISCONNECTED)
}
