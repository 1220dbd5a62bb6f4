package com.vellemex.ikeyconnect.ui.home

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connection.ScreenTags
import app.home.ui.HomeNavHost
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.iot.MqttBroker
import standin.signedIn

/**
 * An 8-command BLE lock (KD01) that the backend lists and this phone's Room does not hold (as after a log in): its page
 * connects to it and shows the state the lock reports, and the page's button locks it and shows it locked.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBleLockTest {
    @get:Rule
    val compose = createComposeRule()

    /** Runs the main looper with its clock until [condition] holds, as the app's main thread would (its delays pass). */
    private fun passing(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aListedBleLocksPageShowsItsStateAndLocksIt() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "kay@example.com")
        MqttBroker.attachPolicy(client.identityId)
        val component = app.generatedComponent() as AppComponent
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        val lock = SimulatedLock.create("KD01", "Porch").apply { locked = false; adminCode = byteArrayOf(1, 3, 5, 7) }
        BleAir.add(app, lock)
        val keys = component.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState()
        runBlocking(Dispatchers.IO) {
            home.sunionIotService.addDevice(DeviceAddRequest.create("app", "Porch", "ble", "KD01", false, BleModel(timeZone = "UTC",
                bluetoothInfo = BluetoothInfo(keys.uuid, keys.broadcastName, lock.macAddress, keys.keyOne, keys.keyTwo))))
        }
        try {
            home.closeGuide()
            compose.setContent { HomeNavHost(home) {} }
            home.mqttClient.credentialsProvider = client
            runBlocking { home.mqttClient.statusFlow.emit(ScreenTags.CredentialsUpdated.INSTANCE) }
            fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            passing("the page shows the lock's state") { shows("Unlocked") }
            compose.onNodeWithText("Lock").performClick()
            passing("the lock locked and shown") { lock.locked && shows("Locked") }
        } finally {
            home.allLock?.closeConnection()
            home.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
        }
    }
}
